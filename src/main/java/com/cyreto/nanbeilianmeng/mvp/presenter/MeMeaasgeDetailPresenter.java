/*
 * Loads one entry by id for a MeMeaasgeDetailView. postMeMessagDetail checks connectivity,
 * toasting and returning early when there is none. Otherwise it calls MeMeaasgeDetailModel with a
 * callback that shows loading in onStart, hides it in onEnd and toasts any error. On success the
 * callback gives the response's data part to setMessageDetail.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MeMessageDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MeMeaasgeDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.MeMeaasgeDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MeMeaasgeDetailPresenter extends BaseMVPPresenter<MeMeaasgeDetailView, MeMeaasgeDetailModel> {

    public MeMeaasgeDetailPresenter() {
    }

    @Override
    protected MeMeaasgeDetailModel createModel() {
        return new MeMeaasgeDetailModel();
    }

    /**
     * The id is passed to the model exactly as received; it is not checked here.
     */
    public void postMeMessagDetail(String id) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMeMessagDetail(id, new OnRequestExecute<MeMessageDetailBean>() {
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
            public void onSuccessVO(MeMessageDetailBean bean) {
                // Only getData() of the MeMessageDetailBean is handed on, so the view never sees
                // the wrapper.
                mView.setMessageDetail(bean.getData());
            }
        });

    }
}
