/*
 * Binds PinTuanGoodListView to a fresh PinTuanGoodListModel through the base presenter and adds no
 * request methods, so createModel is its only behaviour.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.PinTuanGoodListView;
import com.cyreto.nanbeilianmeng.mvp.model.PinTuanGoodListModel;

public class PinTuanGoodListPresenter extends BaseMVPPresenter<PinTuanGoodListView,PinTuanGoodListModel> {
    @Override
    protected PinTuanGoodListModel createModel() {
        return new PinTuanGoodListModel();
    }
}
