/*
 * Presenter binding MyYouHuiJuanView to a MyYouHuiJuanModel; createModel returns a new model and
 * no request methods are defined.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.MyYouHuiJuanView;
import com.cyreto.nanbeilianmeng.mvp.model.MyYouHuiJuanModel;

public class MyYouHuiJuanPresenter extends BaseMVPPresenter<MyYouHuiJuanView, MyYouHuiJuanModel> {
    @Override
    protected MyYouHuiJuanModel createModel() {
        return new MyYouHuiJuanModel();
    }
}
