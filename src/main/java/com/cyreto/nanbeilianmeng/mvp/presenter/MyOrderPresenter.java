/*
 * Presenter for the order list screen. Each public method first checks the view's network state,
 * then hands its arguments to a MyOrderModel request and routes the callbacks back to
 * MyOrderListView. Every request turns the view's loading state on in onStart, off in onEnd, and
 * toasts the error text in onError. The list request passes the data part of its response to
 * setOrder. Cancel, delete, confirm receipt and buy-again all report their StatusValues result
 * through the same seDataShuaxin method, while the pay request hands its ConfirmOrderSucessBean to
 * seDataGoPay.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderListView;
import com.cyreto.nanbeilianmeng.mvp.model.MyOrderModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyOrderPresenter extends BaseMVPPresenter<MyOrderListView, MyOrderModel> {
    @Override
    protected MyOrderModel createModel() {
        return new MyOrderModel();
    }

    //订单列表
    public void postMyOrderList(String status, int pageIndex, int pageSize) {
        // When offline, a short toast with the network_not_connected string is shown and the
        // method returns before the model is called, so none of the callbacks run and the loading
        // state is never switched on.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // status, pageIndex and pageSize are passed to the model unchanged; no range, null or
        // empty check is done here.
        mModel.postMyOrderList(status, pageIndex, pageSize, new OnRequestExecute<MyOrderListBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);
            }

            @Override
            public void onSuccessVO(MyOrderListBean bean) {
                // Only the data part of the bean reaches the view, not the whole response.
                mView.setOrder(bean.getData());

            }
        });
    }

    //取消
    public void postCancelOrder(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // order_id is forwarded as given; the same StatusValues callback shape is repeated for
        // delete, confirm receipt and buy-again below.
        mModel.postCancelOrder(order_id, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);

            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                // This success path is shared with the delete, confirm-receipt and buy-again
                // requests, so seDataShuaxin alone does not tell the view which of them completed.
                mView.seDataShuaxin(bean);
            }
        });
    }

    //删除
    public void postDelOrder(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postDelOrder(order_id, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                // A failed delete only toasts; the view gets no seDataShuaxin call, so the list it
                // shows is left as it was.
                mView.ToastShowShort(erroStr);

            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seDataShuaxin(bean);
            }
        });
    }

    //确认收货
    public void postConfirmReceipt(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmReceipt(order_id, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);

            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seDataShuaxin(bean);
            }
        });
    }

    //再次购买
    public void postOrderaddcart(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postOrderaddcart(order_id, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);

            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seDataShuaxin(bean);
            }
        });
    }

    //去支付
    public void postOrderMergerpay(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // Unlike the other order actions, this request expects a ConfirmOrderSucessBean, and the
        // whole bean goes to seDataGoPay rather than seDataShuaxin.
        mModel.postOrderMergerpay(order_id, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);

            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean bean) {
                mView.seDataGoPay(bean);
            }
        });
    }
}
