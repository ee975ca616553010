/*
 * Serves a goods detail screen, sending detail, collect, postShenQing, chat, coupon-claim and
 * score requests through DirectGoodDetailActivityModel. Every public method follows one pattern.
 * If the view reports no network, it shows a toast and returns. Otherwise it starts the model call
 * with a callback that calls loading(true) in onStart and loading(false) in onEnd and shows errors
 * as short toasts. The success hooks differ: two forward the bean's data part, two forward the
 * whole bean, one toasts the server message, and getscore ignores the reply and only calls
 * setScore.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.DirectChetBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.iview.DirectGoodDetailActivityView;
import com.cyreto.nanbeilianmeng.mvp.model.DirectGoodDetailActivityModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class DirectGoodDetailActivityPresenter extends BaseMVPPresenter<DirectGoodDetailActivityView, DirectGoodDetailActivityModel> {
    @Override
    protected DirectGoodDetailActivityModel createModel() {
        return new DirectGoodDetailActivityModel();
    }

    /**
     * Loads the detail for a goods id. Only the inner GoodDetailBean.DataBean reaches seGoodData;
     * the wrapper is dropped.
     */
    public void postGoodDate(String id) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postGoodDate(id,new OnRequestExecute<GoodDetailBean>() {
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
            public void onSuccessVO(GoodDetailBean bean) {

                GoodDetailBean.DataBean data = bean.getData();
                mView.seGoodData(data);
            }
        });
    }

    /**
     * Sends a collect request for the id and passes the whole StatusValues to seCollect, so
     * reading the status is left to the view.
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

    /**
     * This method has no dedicated view setter. On success the server's own message is shown as a
     * toast, so apart from loading the view state is not touched.
     */
    public void postShenQing(String goodId) {
        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postShenQing(goodId,new OnRequestExecute<StatusValues>() {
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

                // The toast text comes entirely from the reply's msg field, even though the
                // request succeeded.
                mView.ToastShowShort(bean.getMsg());
            }
        });
    }

    /**
     * The model method is spelled addchat. On success only the data part of DirectChetBean is
     * passed to setAddchat.
     */
    public void addChat(String id) {


        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.addchat(id,new OnRequestExecute<DirectChetBean>() {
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
            public void onSuccessVO(DirectChetBean bean) {
                mView.setAddchat(bean.getData());
            }
        });
    }

    /**
     * Same claim flow as in the confirm presenter, with a YouHuiSuccessBean result, but there is
     * no position argument, and setlingQuCoupnn receives the bean alone.
     */
    public void lingQuCoupnn(String id) {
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

                mView.setlingQuCoupnn(bean);
            }
        });
    }

    /**
     * The reply is typed as GoodDetailBean, but none of its contents are read. Success only calls
     * setScore() with no arguments.
     */
    public void getscore(String goodId) {
        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.getscore(goodId,new OnRequestExecute<GoodDetailBean>() {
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
            public void onSuccessVO(GoodDetailBean bean) {
                mView.setScore();
            }
        });
    }
}
