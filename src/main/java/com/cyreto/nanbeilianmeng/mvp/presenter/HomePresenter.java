/*
 * Drives the home screen's network requests. Each public method first asks the view whether the
 * network is connected. When it is not, the method shows the not-connected string as a short toast
 * and returns before the model is called. Otherwise it hands the call to HomeModel with a callback
 * that shows the loading indicator on start, hides it on end and toasts any error message. On
 * success the callback passes parsed data to the view or, for the region submission, writes a
 * marker into Constant. The methods keep no state of their own and none depends on another having
 * run first.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.HomeView;
import com.cyreto.nanbeilianmeng.mvp.model.HomeModel;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.utils.Utils;

public class HomePresenter extends BaseMVPPresenter<HomeView, HomeModel> {
    @Override
    protected HomeModel createModel() {
        return new HomeModel();
    }

    /**
     * Searches with the typed keyword and page number and hands the whole MiaoShaGoodListBean to
     * setGoodList unchanged, so any paging or appending is left to the view.
     */
    public void postSearchOrder(String write_key, int page) {
        // The offline check happens before the model call, so no loading callbacks fire and the
        // view only sees the toast.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSearchOrder(write_key, page, new OnRequestExecute<MiaoShaGoodListBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(MiaoShaGoodListBean bean) {
                mView.setGoodList(bean);
            }
        });
    }

    public void postHomeIndex() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postHomeIndex(new OnRequestExecute<HomeIndexBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(HomeIndexBean bean) {
                // Only the data section reaches the view; the rest of the response is dropped
                // here.
                HomeIndexBean.DataBean data = bean.getData();
                mView.seData(data);
            }
        });
    }

    /**
     * Sends the region string to the server; on success the view receives nothing beyond the
     * loading and error feedback.
     */
    public void postMemAddress(String region_info) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMemAddress(region_info, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                // Stores today's date immediately followed by the current token, e.g. date D and
                // token T give the single string DT, so the marker differs after either a day
                // change or a token change.
                Constant.setAddressTime(Utils.getCurrentDate() + Constant.getToken());
            }
        });
    }

    public void postMyIndex() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMyIndex(new OnRequestExecute<MyBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(MyBean bean) {
                // Same unwrapping as postHomeIndex, but delivered through seMyData so this result
                // stays apart from the index data.
                MyBean.DataBean data = bean.getData();
                mView.seMyData(data);

            }
        });
    }
}
