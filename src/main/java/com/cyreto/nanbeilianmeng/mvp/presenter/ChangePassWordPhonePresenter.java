/*
 * Requests an SMS verification code for a phone number during a password change. The single method
 * checks connectivity, then calls the model with a callback that toggles loading and toasts either
 * the error text or the server's message.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordPhoneView;
import com.cyreto.nanbeilianmeng.mvp.model.ChangePassWordPhoneModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 修改密码——手机
 */

public class ChangePassWordPhonePresenter extends BaseMVPPresenter<ChangePassWordPhoneView, ChangePassWordPhoneModel> {
    @Override
    protected ChangePassWordPhoneModel createModel() {
        return new ChangePassWordPhoneModel();
    }

    /**
     * 获取验证码
     */
    public void postPayPassSmsCode(String phone) {
        // Offline, this toasts and returns early, so no code request is sent and loading stays
        // off.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPayPassSmsCode(phone, new OnRequestExecute<StatusValues>() {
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
                // On success only the message from the status bean is toasted, and the view gets
                // no success callback of its own.
                mView.ToastShowShort(bean.getMsg());
            }
        });
    }
}
