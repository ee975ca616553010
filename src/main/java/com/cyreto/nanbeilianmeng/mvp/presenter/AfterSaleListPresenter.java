/*
 * Loads a paged, status-filtered after-sale list and cancels an application. Both methods check
 * connectivity, then call AfterSaleListModel with a callback. That callback toggles the view's
 * loading indicator, toasts errors and forwards success results.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AfterSaleListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.AfterSaleListView;
import com.cyreto.nanbeilianmeng.mvp.model.AfterSaleListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class AfterSaleListPresenter extends BaseMVPPresenter<AfterSaleListView, AfterSaleListModel> {
    @Override
    protected AfterSaleListModel createModel() {
        return new AfterSaleListModel();
    }

    /**
     * 获取数据
     */
    public void postAfterSaleListList(int page, int status) {
        // Without a connection the method toasts and returns, so no request is made and the list
        // is left unchanged.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAfterSaleListList(page, status, new OnRequestExecute<AfterSaleListBean>() {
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
            public void onSuccessVO(AfterSaleListBean afterSaleListBean) {
                // Only getData() is forwarded, so the view receives the list content without the
                // surrounding response fields.
                mView.setAfterSaleList(afterSaleListBean.getData());
            }

        });
    }
    /**
     * 取消申请
     */
    public void postCancel(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCancel(id, new OnRequestExecute<StatusValues>() {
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
                // Cancel success passes the raw StatusValues to seDataShuaxin, which leaves any
                // list refresh to the view.
                mView.seDataShuaxin(data);
            }

        });
    }

}
