/*
 * Fetches one page of fund records through FundDetailsModel, filtered by status, type and man_id,
 * and shows the getData() part on FundDetailsView. Without a network connection it only toasts
 * network_not_connected. Otherwise loading is toggled around the request and error text is
 * toasted.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;
import com.cyreto.nanbeilianmeng.mvp.iview.FundDetailsView;
import com.cyreto.nanbeilianmeng.mvp.model.FundDetailsModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class FundDetailsPresenter extends BaseMVPPresenter<FundDetailsView, FundDetailsModel> {

    @Override
    protected FundDetailsModel createModel() {
        return new FundDetailsModel();
    }

    /**
     * The four arguments reach the model unchanged, and the presenter keeps no paging state, so
     * the caller tracks which page to ask for next.
     */
    public void postFundDetails(int page, String status, String type, String man_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postFundDetails(page, status, type, man_id, new OnRequestExecute<ZiJinMingXiBean>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(ZiJinMingXiBean makeRcListBean) {
                    mView.setFundDetails(makeRcListBean.getData());
                }
            });
        }
    }

}
