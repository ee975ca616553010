/*
 * Runs a withdrawal screen with two requests: one loads the details to show and the other submits
 * a withdrawal. Each first checks connectivity and toasts a fixed string when offline. It then
 * passes the model a callback that turns loading on and off around the call and toasts error text.
 * The results go to separate view methods, so the view decides how the details and the submit
 * outcome are shown.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.WithdrawalBean;
import com.cyreto.nanbeilianmeng.mvp.iview.WithdrawalView;
import com.cyreto.nanbeilianmeng.mvp.model.WithdrawalModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class WithdrawalPresenter extends BaseMVPPresenter<WithdrawalView, WithdrawalModel> {
    @Override
    protected WithdrawalModel createModel() {
        return new WithdrawalModel();
    }

    public void postWithdrawalInfo() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postWithdrawalInfo(new OnRequestExecute<WithdrawalBean>() {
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
            public void onSuccessVO(WithdrawalBean bean) {
                // Only the data inside WithdrawalBean reaches the view, not the wrapper.
                mView.setTiXianDetail(bean.getData());
            }

        });
    }

    /**
     * All four inputs are strings passed straight to the model, the password among them, with no
     * checks here on amount or account format.
     */
    public void postWithdrawalTiXian(String type, String point, String password, String payaccount) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postWithdrawalTiXian(type, point, password, payaccount, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues values) {
                // The whole StatusValues goes to the view, which handles its message and any
                // follow-up.
                mView.setTiXianSuccess(values);
            }

        });
    }
}
