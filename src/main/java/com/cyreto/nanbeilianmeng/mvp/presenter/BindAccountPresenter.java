package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.BindAccountView;
import com.cyreto.nanbeilianmeng.mvp.model.BindAccountModel;

/**
 * Has no request methods; it only pairs BindAccountView with a new BindAccountModel.
 */
public class BindAccountPresenter extends BaseMVPPresenter<BindAccountView, BindAccountModel>{

    @Override
    protected BindAccountModel createModel() {
        return new BindAccountModel();
    }
}
