/*
 * Submits a password change by one of two routes: an SMS code with two copies of the new password,
 * or the old password with a new one. Both methods check connectivity, call the matching model
 * method, turn loading on and off from the callback and toast error text. Both report success to
 * the same seData method, so the view handles the results of either route in one place.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordTwoView;
import com.cyreto.nanbeilianmeng.mvp.model.ChangePassWordTwoModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 修改密码——(手机号/老密码)
 */

public class ChangePassWordTwoPresenter extends BaseMVPPresenter<ChangePassWordTwoView, ChangePassWordTwoModel> {
    @Override
    protected ChangePassWordTwoModel createModel() {
        return new ChangePassWordTwoModel();
    }

    /**
     * Sends a password change checked by phone code; password1 and password2 go to the model as
     * two separate values, with no equality check here.
     */
    public void postChangePassWordPhone(String phoneCode, String password1, String password2) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The callback body is the same as the old-password route below, so a success from either
        // reaches seData.
        mModel.postChangePassWordPhone(phoneCode, password1, password2, new OnRequestExecute<StatusValues>() {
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

    /**
     * 修改密码
     */
    public void postChangePassWordOldPas(String oldPassword, String passwordTwo) {
        // Offline, this toasts and returns early, the same as the phone route, and the model is
        // not called.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postChangePassWordOldPas(oldPassword, passwordTwo, new OnRequestExecute<StatusValues>() {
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
                // Success hands the status bean to seData unchanged; the view reads the outcome
                // from it.
                mView.seData(bean);
            }
        });
    }
}
