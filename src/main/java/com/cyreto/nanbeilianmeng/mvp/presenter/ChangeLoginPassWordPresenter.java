/*
 * Sends a login password change built from the old and new password. Its one request method checks
 * connectivity first, then calls the model with a callback that brackets the request with
 * loading(true) and loading(false). The callback toasts the error text and hands the status bean
 * to the view's seData.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangeLoginPassWordView;
import com.cyreto.nanbeilianmeng.mvp.model.ChangeLoginPassWordModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 修改登陆密码
 */
public class ChangeLoginPassWordPresenter extends BaseMVPPresenter<ChangeLoginPassWordView, ChangeLoginPassWordModel> {
    @Override
    protected ChangeLoginPassWordModel createModel() {
        return new ChangeLoginPassWordModel();
    }

    public void postChangePassWordOldPas(String oldPassword, String newPassword) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // Both passwords are passed through as typed; no check is made here that they are
        // non-empty or that they differ.
        mModel.postChangePassWordOldPas(oldPassword, newPassword, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String e) {
                mView.ToastShowShort(e);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seData(bean);
            }
        });
    }
}
