/*
 * Drives the bank card list screen through two requests, loading a page and deleting one card.
 * Each method first asks the view whether the network is connected, then hands the request to the
 * model with a callback that turns loading on in onStart and off in onEnd. The same callback
 * toasts error text and passes the result to a view setter. The list request gives the view only
 * the data part of the returned bean, while the delete request passes the whole status bean on.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.BankListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.BankListView;
import com.cyreto.nanbeilianmeng.mvp.model.BankListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 银行卡列表
 */
public class BankListPresenter extends BaseMVPPresenter<BankListView, BankListModel> {
    @Override
    protected BankListModel createModel() {
        return new BankListModel();
    }

    /**
     * 银行卡列表
     */
    public void postSetBankList(int page) {
        // Offline, the network_not_connected string is toasted and the method returns before the
        // model is called, so loading is never turned on.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The page value goes to the model unchanged, and this presenter keeps no page counter, so
        // the caller decides which page to ask for.
        mModel.postSetBankList(page, new OnRequestExecute<BankListBean>() {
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
            public void onSuccessVO(BankListBean bean) {
                // Only getData() reaches the view, so whatever that returns, null included, is
                // what the list receives.
                mView.setBankListBean(bean.getData());
            }
        });
    }

    /**
     * 删除银行卡
     */
    public void postDelBankList(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postDelBankList(id, new OnRequestExecute<StatusValues>() {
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
                // The whole status bean is handed back so the view can read the server's result
                // itself.
                mView.seSuccess(bean);
            }
        });
    }

}
