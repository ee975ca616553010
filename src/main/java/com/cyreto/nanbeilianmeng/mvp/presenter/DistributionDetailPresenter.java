/*
 * Fetches one distribution detail record by id through DistributionDetailModel and gives its data
 * part to the view. When the view reports no network, it shows the network toast and makes no
 * request. Otherwise loading(true) is called in onStart and loading(false) in onEnd, and errors
 * appear as short toasts.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.DistributionBean;
import com.cyreto.nanbeilianmeng.mvp.iview.DistributionDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.DistributionDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class DistributionDetailPresenter extends BaseMVPPresenter<DistributionDetailView, DistributionDetailModel> {
    @Override
    protected DistributionDetailModel createModel() {
        return new DistributionDetailModel();
    }

    /**
     * The id is forwarded as a String with no checks. Only bean.getData() reaches
     * setDistributionDetail, so the DistributionBean wrapper goes no further.
     */
    public void postDistributionDetail(String id) {

        if (!mView.isNetworkConnected()) {

            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postDistributionDetail(id,new OnRequestExecute<DistributionBean>() {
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
            public void onSuccessVO(DistributionBean bean) {

                mView.setDistributionDetail(bean.getData());
            }
        });

    }
}
