/*
 * Drives a home screen offering goods search, coupon listing, coupon claiming and collecting, all
 * through DirectHomeModel. Each method checks connectivity first and, when offline, returns after
 * a network toast with no request made. Otherwise the callback calls loading(true) in onStart and
 * loading(false) in onEnd, shows any error text as a toast and hands the whole response bean to
 * the matching view setter.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.DirectHomeView;
import com.cyreto.nanbeilianmeng.mvp.model.DirectHomeModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class DirectHomePresenter  extends BaseMVPPresenter<DirectHomeView, DirectHomeModel> {
    @Override
    protected DirectHomeModel createModel() {
        return new DirectHomeModel();
    }

    /**
     * All eight filter arguments are forwarded in the same order. page and size are ints, passed
     * unchanged, so for example page 1 and size 10 reach the model exactly as given. The full
     * SearchGoodBean, not just its data, goes to setGoodList.
     */
    public void postSearchOrder(String keyword, String field, int price, String brand, String cid, int page, int size, String order) {
        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The argument order must match the model's signature. field, brand, cid and order are all
        // Strings, so swapping two of them would still compile.
        mModel.postSearchOrder( keyword,  field,  price,  brand,  cid,  page,  size,  order,new OnRequestExecute<SearchGoodBean>() {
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
            public void onSuccessVO(SearchGoodBean bean) {
                mView.setGoodList(bean);
            }
        });
    }
    /**
     * Unlike CouponnPresenter.postCoupnn, this takes only a page and a keyword and uses the
     * model's two-argument postCoupnnList.
     */
    public void postCoupnn(int page,String keyWord) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCoupnnList(page,keyWord,new OnRequestExecute<CouponListBean>() {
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
            public void onSuccessVO(CouponListBean bean) {
                mView.setCoupnn(bean);
            }
        });
    }

    /**
     * The claim reply here is a StatusValues, as in CouponnPresenter, not the YouHuiSuccessBean
     * that the detail and confirm presenters receive.
     */
    public void lingQuCoupnn(String id) {

        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.lingQuCoupnn(id,new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues bean) {

                mView.setlingQuCoupnn(bean);
            }
        });
    }

    /**
     * Same collect flow as on the detail screen: the raw StatusValues goes to seCollect without
     * any status check here.
     */
    public void postCollect(String id) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCollect(id,new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues bean) {

                mView.seCollect(bean);
            }
        });
    }
}
