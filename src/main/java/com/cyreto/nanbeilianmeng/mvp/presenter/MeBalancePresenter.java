/*
 * Requests the data for a MeBalanceView. postMeBalance first checks connectivity, then hands the
 * request to MeBalanceModel with a callback that drives the view. That callback shows loading in
 * onStart, hides it in onEnd, toasts any error message and passes the response's data part to
 * setMeBalance.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyBlanceBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MeBalanceView;
import com.cyreto.nanbeilianmeng.mvp.model.MeBalanceModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MeBalancePresenter extends BaseMVPPresenter<MeBalanceView, MeBalanceModel> {

    public MeBalancePresenter() {
    }

    @Override
    protected MeBalanceModel createModel() {
        return new MeBalanceModel();
    }

    public void postMeBalance (){

        // With no connection the model is never called, so no loading callback runs and the view
        // only sees the network_not_connected toast.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMeBalance(new OnRequestExecute<MyBlanceBean>() {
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
            public void onSuccessVO(MyBlanceBean bean) {
                // Only the data part of MyBlanceBean reaches the view; the wrapper around it is
                // not passed on.
                mView.setMeBalance(bean.getData());
            }
        });

    }
}
