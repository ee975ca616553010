/*
 * Fetches a KeFuBean for the LiXiUs view. postDate returns early with a toast when the view
 * reports no network. Otherwise it calls the model and passes the full bean to setData. The start
 * and end callbacks show and hide the loading indicator, and errors appear as toasts.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.KeFuBean;
import com.cyreto.nanbeilianmeng.mvp.iview.LiXiUsView;
import com.cyreto.nanbeilianmeng.mvp.model.LiXiUsModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class LiXiUsPresenter extends BaseMVPPresenter<LiXiUsView, LiXiUsModel> {
    @Override
    protected LiXiUsModel createModel() {
        return new LiXiUsModel();
    }

    /**
     * Takes no arguments, so every call requests the same data.
     */
    public void postDate() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postDate( new OnRequestExecute<KeFuBean>() {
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
            public void onSuccessVO(KeFuBean bean) {
                mView.setData(bean);
            }
        });
    }



}
