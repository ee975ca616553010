/*
 * Connects the first step of the password change flow to a new ChangePassWordOneModel through
 * createModel; it declares no request methods of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordOneView;
import com.cyreto.nanbeilianmeng.mvp.model.ChangePassWordOneModel;

/**
 * 修改密码
 */

public class ChangePassWordOnePresenter extends BaseMVPPresenter<ChangePassWordOneView, ChangePassWordOneModel> {
    @Override
    protected ChangePassWordOneModel createModel() {
        return new ChangePassWordOneModel();
    }
}
