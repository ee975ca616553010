/*
 * Runs phone verification through RealPhoneModel: request an SMS code, then submit the mobile
 * number with that code. Both calls stop with a toast when the view reports no network. Both wire
 * loading to start and end and toast any error. The presenter keeps no state between the two
 * steps, so the caller must pass the same mobile number to each.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.RealPhoneView;
import com.cyreto.nanbeilianmeng.mvp.model.RealPhoneModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class RealPhonePresenter extends BaseMVPPresenter<RealPhoneView,RealPhoneModel> {
    @Override
    protected RealPhoneModel createModel() {
        return new RealPhoneModel();
    }

    public void postSmsCode(String mobile){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSmsCode(mobile, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(StatusValues registerBean) {
                // The StatusValues body is ignored; success only triggers SmsCodeSuccess.
                mView.SmsCodeSuccess();
            }
        });
    }

    /**
     * mobile and mSmsCoded are forwarded unchanged; the code is not checked here.
     */
    public void postMombileauth(String mobile,String mSmsCoded){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMombileauth(mobile,mSmsCoded, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(StatusValues registerBean) {
                // The server message is shown before goMainActivity is called.
                mView.ToastShowShort(registerBean.getMsg());
                mView.goMainActivity();
            }
        });
    }
}
