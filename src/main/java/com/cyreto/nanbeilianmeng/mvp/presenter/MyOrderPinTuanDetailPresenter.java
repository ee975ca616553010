/*
 * Loads a group-buy order's details and lets the user cancel or delete it, through the group-buy
 * detail model. Each public method checks that the view reports a network connection, and when
 * offline it shows the network_not_connected toast and returns. Callbacks turn the loading
 * indicator on in onStart and off in onEnd, and they toast error messages. Detail data goes to
 * setOrderDetail, cancel results go to seDataShuaxin, and delete results go to seDataDeata.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyOrderPinTuanDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderPinTuanDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.MyOrderPinTuanDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyOrderPinTuanDetailPresenter extends BaseMVPPresenter<MyOrderPinTuanDetailView, MyOrderPinTuanDetailModel> {

    @Override
    protected MyOrderPinTuanDetailModel createModel() {
        // Each call returns a new MyOrderPinTuanDetailModel.
        return new MyOrderPinTuanDetailModel();
    }

    /*
    * 订单详情
    * */
    public void postOrderDetail(String id) {
        // Without this early return the model would be called while offline. With it, no callback
        // runs and the loading state is left untouched.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postOrderDetail(id,  new OnRequestExecute<MyOrderPinTuanDetailBean>() {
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
            public void onSuccessVO(MyOrderPinTuanDetailBean vo) {
                // Only the data part of the response reaches setOrderDetail, and null is passed on
                // unchanged.
                MyOrderPinTuanDetailBean.DataBean list = vo.getData();
                mView.setOrderDetail(list);
            }
        });
    }

    /*
   * 取消订单
   * */
    public void postCancelOrder(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // order_id is forwarded as it is, and an empty id is not rejected here.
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
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(StatusValues vo) {

                // A successful cancel hands the whole StatusValues to seDataShuaxin, and the view
                // decides what to reload.
                mView.seDataShuaxin(vo);
            }
        });
    }

    /*
    * 删除订单
    * */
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
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(StatusValues vo) {

                // Delete uses seDataDeata rather than seDataShuaxin, so the view can react to a
                // removed order in a different way than to a cancelled one.
                mView.seDataDeata(vo);
            }
        });
    }
}
