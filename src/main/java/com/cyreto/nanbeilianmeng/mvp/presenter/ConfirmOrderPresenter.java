/*
 * Drives the order confirmation screen. Each public method first asks the view whether the network
 * is up, then starts a ConfirmOrderModel request with an anonymous OnRequestExecute callback, the
 * only path a reply takes back to the view. Every callback calls loading(true) in onStart and
 * loading(false) in onEnd. The two confirm methods both fill the view's seData slot, and the two
 * add-order methods share the setAddOrder and setAddOrderFail pair. The coupon methods carry a
 * groupPosition through the callback, so the reply returns with the index it was asked for.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderBean;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.OrderCouponListBean;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ConfirmOrderView;
import com.cyreto.nanbeilianmeng.mvp.model.ConfirmOrderModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * Pairs ConfirmOrderView with ConfirmOrderModel. The mView and mModel fields used below are
 * inherited from BaseMVPPresenter, and createModel is the hook that supplies the model object.
 */
public class ConfirmOrderPresenter extends BaseMVPPresenter<ConfirmOrderView, ConfirmOrderModel> {

    @Override
    protected ConfirmOrderModel createModel() {
        // Returns a new model with no arguments, so no state from this presenter is handed to it.
        return new ConfirmOrderModel();
    }

    /**
     * Cart-based confirmation that sends the cart, address, coupon, buyer note and pay type. On
     * success only the inner data of ConfirmOrderBean goes to seData, the same slot that
     * postConfirmOrder fills.
     */
    public void postConfirmOrderOne(String cartId,String addressId,String couponId,String buyerNote,String payType) {


        // The offline check runs before any request. When it fails, the model is never called and
        // no loading state is shown; the view only gets a toast built from the
        // network_not_connected string resource.
        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The anonymous callback captures mView, and its four hooks are the only way this
        // request's outcome reaches the UI.
        mModel.postConfirmOrderOne(cartId,addressId,couponId,buyerNote,payType,new OnRequestExecute<ConfirmOrderBean>() {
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
                // A failure is shown as a short toast of the error text, and data the view already
                // holds is left alone.
                mView.ToastShowShort(e);
            }

            @Override
            public void onSuccessVO(ConfirmOrderBean bean) {
                mView.seData(bean.getData());
            }
        });

    }

    /**
     * Submits the order. Errors go to setAddOrderFail instead of a toast, which lets the view
     * react to a failed order itself. On success the whole ConfirmOrderSucessBean, not just its
     * data, is passed to setAddOrder.
     */
    public void postAddOrderOne(String cartId,String addressId,String couponId,String buyerNote,String payType) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderOne(cartId,addressId,couponId,buyerNote,payType,new OnRequestExecute<ConfirmOrderSucessBean>() {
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
                mView.setAddOrderFail(e);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean bean) {

                mView.setAddOrder(bean);

            }
        });

    }

    /**
     * Single-item variant that forwards only the goods id and quantity, both as strings. The
     * result lands in the same seData slot as postConfirmOrderOne, so both flows feed one view
     * method.
     */
    public void postConfirmOrder(String goodId, String num) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmOrder(goodId,num,new OnRequestExecute<ConfirmOrderBean>() {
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
            public void onSuccessVO(ConfirmOrderBean bean) {
                mView.seData(bean.getData());
            }
        });

    }

    /**
     * Takes the address id as an int, unlike the String ids used elsewhere in this class, and
     * forwards it unchanged to the model.
     */
    public void postSetAddress(int id) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSetAddress(id,new OnRequestExecute<MyAddrsssBean>() {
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
            public void onSuccessVO(MyAddrsssBean bean) {

                // Only the inner DataBean is passed on; the outer MyAddrsssBean wrapper goes no
                // further.
                MyAddrsssBean.DataBean data = bean.getData();
                mView.setAddressBean(data);

            }
        });

    }

    /**
     * Same as postAddOrderOne but without a pay type. It reports through the same setAddOrder and
     * setAddOrderFail methods, so those view methods receive results from both order paths.
     */
    public void postAddOrder(String cartId, String addressId, String couponId, String buyerNote) {
        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrder(cartId,addressId,couponId,buyerNote,new OnRequestExecute<ConfirmOrderSucessBean>() {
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
                mView.setAddOrderFail(e);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean bean) {
                mView.setAddOrder(bean);
            }
        });

    }

    /**
     * groupPosition is not sent to the model. The callback captures it and returns it with the
     * coupon data, so a call made with groupPosition 2 ends in setYouHuiBean(data, 2). The postion
     * and cartIds strings are forwarded as given.
     */
    public void postGetYouhui(String postion,String cartIds,int groupPosition) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postGetYouhui(postion,cartIds,new OnRequestExecute<OrderCouponListBean>() {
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
            public void onSuccessVO(OrderCouponListBean bean) {

                OrderCouponListBean.DataBean data = bean.getData();
                mView.setYouHuiBean(data,groupPosition);

            }
        });

    }

    /**
     * Claims the coupon with the given id. groupPosition again passes through the callback
     * unchanged, reaching setlingQuCoupnn together with the whole YouHuiSuccessBean.
     */
    public void lingQuCoupnn(String id,int groupPosition) {

        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.lingQuCoupnn(id,new OnRequestExecute<YouHuiSuccessBean>() {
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
            public void onSuccessVO(YouHuiSuccessBean bean) {

                mView.setlingQuCoupnn(bean,groupPosition);

            }
        });
    }
}
