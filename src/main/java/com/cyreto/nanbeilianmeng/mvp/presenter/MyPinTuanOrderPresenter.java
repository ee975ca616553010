/*
 * Presenter binding MyPinTuanOrderView to a MyPinTuanOrderModel; it adds no request methods, only
 * createModel, which returns a new model instance.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.MyPinTuanOrderView;
import com.cyreto.nanbeilianmeng.mvp.model.MyPinTuanOrderModel;

public class MyPinTuanOrderPresenter extends BaseMVPPresenter<MyPinTuanOrderView, MyPinTuanOrderModel> {
    @Override
    protected MyPinTuanOrderModel createModel() {
        return new MyPinTuanOrderModel();
    }
}
