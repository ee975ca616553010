/*
 * Drives the add-bank-card screen through three requests: submitting card details, confirming with
 * a code, and asking for an SMS code. Each method checks connectivity first, then calls the
 * matching AddBankModel method with a callback. That callback toggles the view's loading state,
 * toasts error text and forwards success data to a dedicated view method, so the screen decides
 * the order of the steps.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AddBankbean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.AddBankView;
import com.cyreto.nanbeilianmeng.mvp.model.AddBankModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 添加银行卡显示器
 */
public class AddBankPresenter extends BaseMVPPresenter<AddBankView, AddBankModel> {
    @Override
    protected AddBankModel createModel() {
        return new AddBankModel();
    }

    /**
     * 添加银行卡
     *
     */
    public void postAddBank(String name, String bankno, String type, String mobile, int status) {
        // When offline, the method toasts the network_not_connected string and returns before
        // touching the model, so no callback runs and the loading indicator is never shown.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // The status int is forwarded unchanged, and the whole AddBankbean goes to setData rather
        // than an unwrapped field.
        mModel.postAddBank(name, bankno, type, mobile, status, new OnRequestExecute<AddBankbean>() {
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
            public void onSuccessVO(AddBankbean data) {
                mView.setData(data);
            }

        });

    }

    /**
     * 提交验证码
     *
     */
    public void postAddBankConfirm(String id, String code, String bank_no, int status) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // A successful confirm hands the raw StatusValues to setConfirmbank; checking its status
        // is left to the view.
        mModel.postConfirmbank(id, code, bank_no, status, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues data) {
                mView.setConfirmbank(data);
            }

        });

    }
    /**
     * 短信验证
     *
     */
    public void postBankSmsCode(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postBankSmsCode(id, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues data) {
                // The server message is toasted before SmsCodeSuccess is called, so the user sees
                // the text even if the view's follow-up changes the screen.
                mView.ToastShowShort(data.getMsg());
                mView.SmsCodeSuccess();
            }

        });

    }

}
