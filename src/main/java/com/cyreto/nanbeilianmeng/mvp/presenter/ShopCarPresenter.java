/*
 * Drives the shopping-cart screen: each public method checks the view's network state, asks
 * ShopCarModel to run one request, and routes the callbacks back to ShopCarView. All four methods
 * share one shape. With no connection they show a short toast from the network_not_connected
 * string and return early, so the model is never called and loading is never switched on. During a
 * request, onStart and onEnd turn the view's loading state on and off, onError toasts the message,
 * and onSuccessVO hands the result to a view method specific to that request. The inherited mView
 * and mModel must be set before any call, since both are used without null checks.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ShopCarView;
import com.cyreto.nanbeilianmeng.mvp.model.ShopCarModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class ShopCarPresenter extends BaseMVPPresenter<ShopCarView, ShopCarModel> {

    @Override
    protected ShopCarModel createModel() {
        return new ShopCarModel();
    }


    /**
     * Loads the cart contents; on success only the DataBean inside ShopCarBean reaches the view
     * through seData, not the whole response.
     */
    public void postShopCarIndex() {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postShopCarIndex(new OnRequestExecute<ShopCarBean>() {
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
            public void onSuccessVO(ShopCarBean bean) {
                ShopCarBean.DataBean list = bean.getData();
                mView.seData(list);
            }
        });
    }


    /**
     * Deletes the cart entries named by cartIds, which is passed to the model unchanged; the full
     * StatusValues reply goes to seDelectCar.
     */
    public void postDelShopCar(String cartIds) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postDelShopCar(cartIds, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues bean) {
                mView.seDelectCar(bean);
            }
        });
    }


    /**
     * Forwards all six string arguments, in the same order, to the model's postUpdcartShopCar; the
     * AddCarSuccessBean reply goes to setAddShopCar.
     */
    public void postAddShopCar(String goodsId, String number, String attr_id, String source, String cart_id, String sign) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postUpdcartShopCar(goodsId, number, attr_id, source, cart_id, sign, new OnRequestExecute<AddCarSuccessBean>() {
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
            public void onSuccessVO(AddCarSuccessBean bean) {
                mView.setAddShopCar(bean);
            }
        });
    }


    /**
     * Requests goods detail for goodId, but the reply is typed as AddCarSuccessBean and success
     * only toasts its message, so no view data is set by this call.
     */
    public void postGetGoodDetail(String goodId) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postGetGoodDetail(goodId, new OnRequestExecute<AddCarSuccessBean>() {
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
            public void onSuccessVO(AddCarSuccessBean bean) {
                mView.ToastShowShort(bean.getMsg());
            }
        });
    }
}
