/*
 * Pairs MyDaiLiView with a new MyDaiLiModel and adds no requests beyond what BaseMVPPresenter
 * provides.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.MyDaiLiView;
import com.cyreto.nanbeilianmeng.mvp.model.MyDaiLiModel;

public class MyDaiLiPresenter extends BaseMVPPresenter<MyDaiLiView, MyDaiLiModel> {

    public MyDaiLiPresenter() {
    }

    @Override
    protected MyDaiLiModel createModel() {
        return new MyDaiLiModel();
    }
}
