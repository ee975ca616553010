/*
 * Loads one detail record by id through FindDetailModel and shows it on FindDetailView. With no
 * network, the view gets a network_not_connected toast and no request is made. Otherwise loading
 * is shown and hidden around the request, errors are toasted, and the result is unwrapped before
 * display.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.FindDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.FindDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.FindDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class FindDetailPresenter extends BaseMVPPresenter<FindDetailView, FindDetailModel> {

    @Override
    protected FindDetailModel createModel() {
        return new FindDetailModel();
    }

    public void postFindDetail(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postFindDetail(id, new OnRequestExecute<FindDetailBean>() {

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

                // Only the getData() part of the FindDetailBean reaches setFindDetail; the rest of
                // the response wrapper is dropped.
                @Override
                public void onSuccessVO(FindDetailBean makeRcListBean) {
                    mView.setFindDetail(makeRcListBean.getData());
                }
            });
        }
    }

}
