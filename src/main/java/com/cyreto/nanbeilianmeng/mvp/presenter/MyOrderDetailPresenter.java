/*
 * Drives the order detail screen. It loads an order, changes that order by cancelling it, deleting
 * it, confirming receipt or requesting a refund, and it also adds goods to the cart and fetches
 * goods details. Each public method checks that the network is connected, shows a short toast and
 * returns when it is not, and otherwise hands a callback to the model. The callbacks turn loading
 * on and off in onStart and onEnd and show onError messages as toasts. Results are routed to
 * different view methods: cancel, confirm-receipt and refund share seDataShuaxin, while delete
 * uses seDataDeata.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.MyOrderDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyOrderDetailPresenter extends BaseMVPPresenter<MyOrderDetailView, MyOrderDetailModel> {

    @Override
    protected MyOrderDetailModel createModel() {
        // Each call returns a new MyOrderDetailModel.
        return new MyOrderDetailModel();
    }

    /*
    * 订单详情
    * */
    public void postOrderDetail(String id) {
        // This offline guard is repeated in every public method below. A new request method should
        // keep it before calling mModel, or a request would go out without the network check.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postOrderDetail(id,  new OnRequestExecute<OrderDetailBean>() {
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
            public void onSuccessVO(OrderDetailBean vo) {
                // The view receives only vo.getData(), and a null data object is forwarded without
                // a check.
                OrderDetailBean.DataBean list = vo.getData();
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

        // order_id is forwarded unchanged. Whether this order can still be cancelled is left for
        // the server to decide.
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

                // The whole StatusValues goes to seDataShuaxin, the same view method that
                // confirm-receipt and refund use, so the view handles all three results the same
                // way.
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

                // Delete reports through seDataDeata instead of seDataShuaxin, which lets the view
                // treat a removed order differently from one whose state changed.
                mView.seDataDeata(vo);
            }
        });
    }
    /*
   * 确认收货
   * */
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
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(StatusValues vo) {

                // Confirming receipt shares seDataShuaxin with cancel and refund, so its success
                // is handled exactly like theirs.
                mView.seDataShuaxin(vo);
            }
        });
    }
    /*
    * 申请退款
    * */
    public void postRefund(String order_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // Only order_id is sent for a refund. No reason or amount passes through this presenter.
        mModel.postRefund(order_id, new OnRequestExecute<StatusValues>() {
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

                mView.seDataShuaxin(vo);
            }
        });
    }

    /*
   * 加入购物车
   * */
    public void postAddShopCar(String goodId, String model_id,String quantity,String type, String gifting) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // The five cart fields are all strings and are forwarded in this order without parsing. A
        // non-numeric quantity, for example, reaches the model as it is.
        mModel.postAddShopCar(goodId,model_id,quantity,type, gifting, new OnRequestExecute<AddCarSuccessBean>() {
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
            public void onSuccessVO(AddCarSuccessBean vo) {
                // Unlike the order calls, the whole AddCarSuccessBean is handed to
                // setAddShopJinJuo rather than just its data part.
                mView.setAddShopJinJuo(vo);
            }
        });
    }

    /*
    * 获取商品详情
    * */
    public void postGetGoodDetail(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postGetGoodDetail(id, new OnRequestExecute<GoodDetailBean>() {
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
            public void onSuccessVO(GoodDetailBean vo) {
                // Only the goods data object is passed to setAddShop. The view can then use it to
                // pick options before calling postAddShopCar.
                GoodDetailBean.DataBean pageData = vo.getData();
                mView.setAddShop(pageData);
            }
        });
    }

}
