/*
 * Drives the order-confirmation screen by turning view requests into model calls and feeding the
 * results back to the view. Every public method first checks connectivity through the view and, if
 * offline, shows a short toast and returns without touching the model. Otherwise it passes its
 * arguments unchanged to the matching model method, with an OnRequestExecute callback that
 * switches the loading indicator on in onStart and off in onEnd. Preview requests deliver their
 * payload to seData or seDataOne, order-placing requests deliver a ConfirmOrderSucessBean to
 * setAddOrder, and postSetAddress delivers an address record to setAddressBean. The presenter
 * keeps no state of its own beyond the inherited mView and mModel.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderOne;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderPinTtuan;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ConfirmOrderPinTuanActivityView;
import com.cyreto.nanbeilianmeng.mvp.model.ConfirmOrderPinTuanActivityModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * The generic arguments tie this presenter to one view interface and one model type, so mView and
 * mModel are used here without casts.
 */
public class ConfirmOrderPinTuanActivityPresenter extends BaseMVPPresenter<ConfirmOrderPinTuanActivityView, ConfirmOrderPinTuanActivityModel> {

    @Override
    protected ConfirmOrderPinTuanActivityModel createModel() {
        return new ConfirmOrderPinTuanActivityModel();
    }

    /**
     * Requests the group-buy confirmation preview; the five strings go to the model in the same
     * order and the unwrapped data object goes to seData.
     */
    public void postConfirmOrderPinTuan(String goodsId, String number, String addressId, String invite_code, String memo) {
        // Checking before the call means an offline tap neither shows the loading indicator nor
        // starts a request; the message text comes from the app's string resources.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The anonymous callback captures mView, so the results are delivered to whatever view the
        // presenter holds when the request completes.
        mModel.postConfirmOrderPinTuan(goodsId, number, addressId, invite_code, memo, new OnRequestExecute<ConfirmOrderPinTtuan>() {
            @Override
            public void onStart() {
                // onStart and onEnd form a pair; if onEnd were not reached, the loading indicator
                // set here would stay visible.
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                // For preview requests a failure is only shown as a toast; the view gets no
                // separate failure callback.
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderPinTtuan response) {
                // The view receives only the inner data object, not the response wrapper.
                mView.seData(response.getData());
            }
        });
    }

    /**
     * Points-exchange preview: only the goods id and quantity are sent, with no address, invite
     * code or memo, yet the result uses the same ConfirmOrderPinTtuan type and the same seData
     * path as the group-buy preview.
     */
    public void postConfirmOrderPoint(String goods_id, String number) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmOrderPoint(goods_id, number, new OnRequestExecute<ConfirmOrderPinTtuan>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderPinTtuan response) {
                mView.seData(response.getData());
            }
        });
    }

    /**
     * Places a group-buy order from the preview's parameters; unlike the other order-placing
     * methods, a failure here is toasted instead of going to setAddOrderFail.
     */
    public void postAddPingOrder(String goods_id, String number, String address_id,
                                 String invite_code, String memo){

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddPingOrder(goods_id, number, address_id,invite_code,memo,new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean bean) {
                // Passes the whole success bean, not just its data, so the view can read whatever
                // order result it carries.
                mView.setAddOrder(bean);
            }
        });
    }


    /**
     * Live-stream preview; like the points preview it sends only the goods id and quantity and
     * shows its result through seData.
     */
    public void postConfirmOrderLive(String goods_id, String number) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmOrderLive(goods_id, number, new OnRequestExecute<ConfirmOrderPinTtuan>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderPinTtuan response) {
                mView.seData(response.getData());
            }
        });
    }

    /**
     * Flash-sale preview; sec_id is sent along with the goods id, quantity and memo so the model
     * can identify the sale.
     */
    public void postConfirmOrderMiao(String goods_id, String number, String sec_id, String memo) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmOrderMiao(goods_id, number, sec_id, memo, new OnRequestExecute<ConfirmOrderPinTtuan>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderPinTtuan response) {
                mView.seData(response.getData());
            }
        });
    }


    /**
     * Activity preview; its response type is ConfirmOrderOne, so the result goes to seDataOne
     * rather than seData.
     */
    public void postConfirmOrderHuoDong(String goodsId, String num){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmOrderHuoDong(goodsId, num, new OnRequestExecute<ConfirmOrderOne>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderOne one) {
                mView.seDataOne(one.getData());
            }
        });
    }


    /**
     * Single-item preview with address and invite code; it shares ConfirmOrderOne and seDataOne
     * with the activity preview.
     */
    public void postConfirmOrderOne(String goods_id, String number, String address_id,String invite_code,String memo) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postConfirmOrderOne(goods_id, number, address_id,invite_code,memo, new OnRequestExecute<ConfirmOrderOne>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderOne one) {
                mView.seDataOne(one.getData());
            }
        });
    }

    /**
     * Places a single-item order. The parameter order here (goodsId, num, invite_code, memo,
     * couponId, address_id) differs from postConfirmOrderOne, where address_id comes third, so
     * callers must match this signature exactly; the model receives the same order.
     */
    public void postAddOrderOne(String goodsId, String num, String invite_code, String memo,String couponId,String address_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderOne(goodsId, num, invite_code, memo,couponId,address_id, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                // Order-placing failures go to setAddOrderFail so the view can react to a failed
                // order itself instead of only seeing a toast.
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean s) {
                mView.setAddOrder(s);
            }
        });
    }



    /**
     * 拼团下单
     */
    public void postAddOrderPinTuan(String goodsId, String num, String invite_code, String memo,String address_id) {
        // Unlike postAddPingOrder, this group-buy order call takes no separate address position
        // before the invite code and reports failures through setAddOrderFail.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderPinTuan(goodsId, num, invite_code, memo,address_id, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean s) {
                mView.setAddOrder(s);
            }
        });
    }

    /**
     * 积分兑换下单
     */
    public void postAddOrderPoint(String goodsId, String num,String address_id) {
        // Points orders send only the goods id, quantity and address; no invite code or memo is
        // passed.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderPoint(goodsId, num,address_id, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                // Same failure path as the other order-placing methods, so the view handles
                // points-order failures in one place.
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean s) {
                mView.setAddOrder(s);
            }
        });
    }

    /**
     * 拼团订单详情页
     */
    public void postPingOrder(String goodsId, String num, String invite_code, String memo) {
        // Although it returns preview-style data through seData, failures here go to
        // setAddOrderFail rather than to a toast.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPingOrder(goodsId, num, invite_code, memo, new OnRequestExecute<ConfirmOrderPinTtuan>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderPinTtuan s) {
                mView.seData(s.getData());
            }
        });
    }

    /**
     * 直播详情页确认支付
     */
    public void postAddOrderLive(String goodsId, String num, String invite_code) {
        // Live-stream orders send no memo and no address, only the goods id, quantity and invite
        // code.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderLive(goodsId, num, invite_code, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean s) {

                mView.setAddOrder(s);

            }
        });
    }


    /**
     * 活动
     */
    public void postAddOrderHuoDong(String goodsId, String num, String invite_code, String memo){
        // Activity orders send the goods id, quantity, invite code and memo, with no address
        // field.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderHuoDong(goodsId, num, invite_code, memo, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean s) {

                mView.setAddOrder(s);

            }
        });
    }


    /**
     * 秒杀
     */
    public void postAddOrderMiao(String goodsId, String num, String invite_code, String memo) {
        // The flash-sale order call takes no sec_id, whereas postConfirmOrderMiao does; only the
        // goods id, quantity, invite code and memo reach the model.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddOrderMiao(goodsId, num, invite_code, memo, new OnRequestExecute<ConfirmOrderSucessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                mView.setAddOrderFail(errorInfo);
            }

            @Override
            public void onSuccessVO(ConfirmOrderSucessBean s) {

                mView.setAddOrder(s);

            }
        });
    }

    /**
     * 设置默认地址
     */
    public void postSetAddress(int id) {
        // Takes the address id as an int, unlike the other methods here, which pass all ids as
        // strings.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSetAddress(id, new OnRequestExecute<MyAddrsssBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String errorInfo) {
                // Address failures are toasted rather than sent to setAddOrderFail, so an order
                // left pending elsewhere is not marked as failed.
                mView.ToastShowShort(errorInfo);
            }

            @Override
            public void onSuccessVO(MyAddrsssBean s) {
                // Unwraps the response so the view receives only the address DataBean.
                MyAddrsssBean.DataBean data = s.getData();
                mView.setAddressBean(data);
            }
        });
    }


}
