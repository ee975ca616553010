/*
 * Loads one page of a transaction list for the view. After a connectivity check, the model posts
 * the page request and reports back through a callback that turns loading on and off around the
 * call and toasts any error message. On success it passes only the inner data of the
 * TiXianListBean to the view.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.TiXianListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TiXianListView;
import com.cyreto.nanbeilianmeng.mvp.model.TiXianListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class TiXianListPresenter extends BaseMVPPresenter<TiXianListView, TiXianListModel> {
    @Override
    protected TiXianListModel createModel() {
        return new TiXianListModel();
    }

    public void postTransactionRecord(int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postTransactionRecord(page, new OnRequestExecute<TiXianListBean>() {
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
            public void onSuccessVO(TiXianListBean bean) {
                // Only the data part reaches the view, so the view works with what getData returns
                // rather than with the whole bean.
                mView.setTransactionRecord(bean.getData());
            }

        });
    }
}
