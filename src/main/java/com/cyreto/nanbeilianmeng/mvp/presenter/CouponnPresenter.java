/*
 * Backs a coupon pager view: postCoupnn loads a list of coupons and lingQuCoupnn claims one, both
 * through CoupnnPagerModel. Each call checks connectivity first and, when offline, returns after a
 * network toast without calling the model. Otherwise the callback calls loading(true) in onStart
 * and loading(false) in onEnd and shows any error as a short toast. Replies go to the view whole:
 * the CouponListBean to setCoupnn and the StatusValues to setlingQuCoupnn.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.CoupnnPagerView;
import com.cyreto.nanbeilianmeng.mvp.model.CoupnnPagerModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class CouponnPresenter extends BaseMVPPresenter<CoupnnPagerView, CoupnnPagerModel> {
    @Override
    protected CoupnnPagerModel createModel() {
        return new CoupnnPagerModel();
    }

    /**
     * id, position and keyword are forwarded unchanged to postCoupnnList, with no checks here, so
     * an empty keyword is sent as is.
     */
    public void postCoupnn(int id,int position,String keyword) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCoupnnList(id,position,keyword,new OnRequestExecute<CouponListBean>() {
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
                // The entire CouponListBean is handed over, wrapper included, and no field of it
                // is read here.
                mView.setCoupnn(bean);
            }
        });
    }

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

                // No status field is inspected here; the raw StatusValues goes to the view
                // whatever it reports.
                mView.setlingQuCoupnn(bean);
            }
        });
    }
}
