/*
 * Sends two requests through PinPaiListModel and reports their results to PinPaiListView: a paged
 * list fetch and a submission keyed by a master string. Each public method first asks the view
 * about connectivity and, when offline, shows a toast and returns without calling the model.
 * Otherwise it passes the model an OnRequestExecute callback. Its onStart and onEnd switch the
 * view's loading state, onError toasts the message, and onSuccessVO hands the decoded bean to a
 * view setter. mView and mModel come from BaseMVPPresenter.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PinPaiListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.PinPaiListView;
import com.cyreto.nanbeilianmeng.mvp.model.PinPaiListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class PinPaiListPresenter extends BaseMVPPresenter<PinPaiListView, PinPaiListModel> {

    /**
     * Factory hook for the base presenter; it builds a new model on every call.
     */
    @Override
    protected PinPaiListModel createModel() {
        return new PinPaiListModel();
    }

    /**
     * pageNo goes to the model unchanged, so 3 asks for page 3; the presenter keeps no page
     * counter, and the caller tracks paging.
     */
    public void postPinPaiList(int pageNo){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPinPaiList(pageNo, new OnRequestExecute<PinPaiListBean>() {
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
            public void onSuccessVO(PinPaiListBean pinPaiListBean) {
                mView.setPinPaiList(pinPaiListBean);
            }
        });
    }

    public void postShenQing(String master){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postShenQing(master, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues statusValues) {
                // The whole StatusValues goes to the view; its message is not toasted here.
                mView.setDateShuaXin(statusValues);
            }
        });
    }
}
