/*
 * Serves the shop home page with four requests: goods search, collecting the shop, a coupon list
 * and lingQuCoupnn. Each method returns early with a network_not_connected toast when the view
 * reports no connection; otherwise it passes its arguments straight to ShopHomeModel. The callback
 * wraps the request with loading(true) and loading(false), toasts any error message, and forwards
 * the whole response bean to one view setter per request. No state is kept between calls.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ShopHomeView;
import com.cyreto.nanbeilianmeng.mvp.model.ShopHomeModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class ShopHomePresenter extends BaseMVPPresenter<ShopHomeView, ShopHomeModel> {

    @Override
    protected ShopHomeModel createModel() {
        return new ShopHomeModel();
    }


    /**
     * Passes all eight search parameters to the model unchanged and in the same order, mixing
     * strings with the int values prent, order and sort; the full SearchGoodBean goes to
     * setGoodList.
     */
    public void postSearchOrder(String keyword, String category, int prent, String cat_id, String sortType, int order, int sort, String shop_id) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postSearchOrder(keyword, category, prent, cat_id, sortType, order, sort, shop_id, new OnRequestExecute<SearchGoodBean>() {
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
            public void onSuccessVO(SearchGoodBean bean) {
                mView.setGoodList(bean);
            }
        });


    }


    /**
     * Collects the shop with this shopId; the StatusValues reply is handed to seCollect without
     * its status being checked here.
     */
    public void postCollect(String shopId) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postCollect(shopId, new OnRequestExecute<StatusValues>() {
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
                mView.seCollect(bean);
            }
        });

    }

    /**
     * 优惠券列表
     */
    public void postCoupnn(int shopId, String htpe) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // Unlike the other methods here, the shop id is an int; it and htpe go to the model's
        // postCoupnnList, and the CouponListBean reply goes to setCoupnn.
        mModel.postCoupnnList(shopId, htpe, new OnRequestExecute<CouponListBean>() {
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
            public void onSuccessVO(CouponListBean bean) {
                mView.setCoupnn(bean);
            }
        });


    }


    /**
     * Passes the shopId string to the model's lingQuCoupnn; the StatusValues reply goes unopened
     * to setlingQuCoupnn.
     */
    public void lingQuCoupnn(String shopId) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.lingQuCoupnn(shopId, new OnRequestExecute<StatusValues>() {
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
                mView.setlingQuCoupnn(bean);
            }
        });
    }
}
