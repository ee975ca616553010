/*
 * Binds AddKaiPiaoView to a new AddKaiPiaoModel and adds no requests beyond those of the base
 * presenter.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.AddKaiPiaoView;
import com.cyreto.nanbeilianmeng.mvp.model.AddKaiPiaoModel;

public class AddKaiPiaoPresenter extends BaseMVPPresenter<AddKaiPiaoView, AddKaiPiaoModel> {
    @Override
    protected AddKaiPiaoModel createModel() {
        return new AddKaiPiaoModel();
    }

}
