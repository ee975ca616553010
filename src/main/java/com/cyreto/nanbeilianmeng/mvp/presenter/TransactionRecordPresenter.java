/*
 * Loads a page of transaction records. The view is checked for connectivity, then the model posts
 * the page number and answers through a callback. That callback turns loading on at the start and
 * off at the end, toasts error text, and hands the view the data inside TransactionRecordBean.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.TransactionRecordBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TransactionRecordView;
import com.cyreto.nanbeilianmeng.mvp.model.TransactionRecordModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class TransactionRecordPresenter extends BaseMVPPresenter<TransactionRecordView, TransactionRecordModel> {
    @Override
    protected TransactionRecordModel createModel() {
        return new TransactionRecordModel();
    }

    public void postTransactionRecord(int page) {
        // Returning here means the model is not called at all, so the page argument is dropped and
        // nothing is retried.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postTransactionRecord(page, new OnRequestExecute<TransactionRecordBean>() {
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
            public void onSuccessVO(TransactionRecordBean bean) {
                mView.setTransactionRecord(bean.getData());
            }

        });
    }
}
