/*
 * Loads one HuoDong detail record for the detail screen. postHuoDongDetail checks the view's
 * network state and toasts and returns when offline. Otherwise it asks the model for the record
 * identified by id and category. Its callback toggles the loading indicator, toasts errors and
 * hands only the data section to setFundDetails.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.HuoDongDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.HuoDongDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.HuoDongDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class HuoDongDetailPresenter extends BaseMVPPresenter<HuoDongDetailView, HuoDongDetailModel> {
    @Override
    protected HuoDongDetailModel createModel() {
        return new HuoDongDetailModel();
    }

    /**
     * Both id and category are Strings passed through as given; how they form the request is up to
     * the model.
     */
    public void postHuoDongDetail(String id, String category) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postHuoDongDetail(id, category, new OnRequestExecute<HuoDongDetailBean>() {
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
            public void onSuccessVO(HuoDongDetailBean bean) {
                mView.setFundDetails(bean.getData()); // 设置商品详情
            }
        });
    }
}
