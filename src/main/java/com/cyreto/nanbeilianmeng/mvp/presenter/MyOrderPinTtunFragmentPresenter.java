/*
 * Serves a group-buy order list fragment by loading one page of orders of a given type, and by
 * cancelling or deleting an order. Each public method checks the view's network state first and
 * shows the network_not_connected toast instead of calling the model when offline. Callbacks
 * toggle the view's loading indicator in onStart and onEnd and toast error messages.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyPinTuanOrderBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderPinTtunFragmentView;
import com.cyreto.nanbeilianmeng.mvp.model.MyOrderPinTtunFragmentModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyOrderPinTtunFragmentPresenter extends BaseMVPPresenter<MyOrderPinTtunFragmentView, MyOrderPinTtunFragmentModel> {


    @Override
    protected MyOrderPinTtunFragmentModel createModel() {
        // Each call returns a new MyOrderPinTtunFragmentModel.
        return new MyOrderPinTtunFragmentModel();
    }
    /*
    * 我的订单
    * */
    public void postMyOrderList(int type, int page) {
        // The offline return comes before the model call, so loading is never set to true and
        // nothing is left to reset.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // type and page are ints passed straight to the model. The list filter that each type
        // value selects is decided outside this presenter.
        mModel.postMyOrderList(type,page, new OnRequestExecute<MyPinTuanOrderBean>() {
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
            public void onSuccessVO(MyPinTuanOrderBean vo) {
                // Only vo.getData() is sent to setOrder. Whether it replaces or extends the shown
                // list for a later page is up to the view.
                MyPinTuanOrderBean.DataBean pageData = vo.getData();
                mView.setOrder(pageData);
            }
        });

    }

    /*
    * 取消订单
    * */
    public void postCancelOrder(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postCancelOrder(id, new OnRequestExecute<StatusValues>() {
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

                // Cancel reports through seDataShuaxin with the raw StatusValues.
                mView.seDataShuaxin(vo);
            }
        });
    }

    /*
    * 删除订单
    * */
    public void postDelOrder(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postDelOrder(id, new OnRequestExecute<StatusValues>() {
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

                // Here a deleted order also goes to seDataShuaxin, so in this fragment the view
                // handles cancel and delete results through one method and cannot tell them apart
                // from the callback.
                mView.seDataShuaxin(vo);
            }
        });
    }
}
