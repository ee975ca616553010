/*
 * Presenter that runs a paged keyword search through NewGoodListModel and shows the results in
 * NewGoodListView, after checking the network and with the loading state on for the length of the
 * request.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.NewGoodListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.NewGoodListView;
import com.cyreto.nanbeilianmeng.mvp.model.NewGoodListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class NewGoodListPresenter extends BaseMVPPresenter<NewGoodListView, NewGoodListModel> {
    @Override
    protected NewGoodListModel createModel() {
        return new NewGoodListModel();
    }


    public void postSearchOrder(int page, String kword) {
        // Offline, the toast replaces the request and setGoodList is not called.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // page and kword go to the model unchanged; an empty keyword is not rejected here.
        mModel.postSearchOrder(page, kword, new OnRequestExecute<NewGoodListBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);
            }

            @Override
            public void onSuccessVO(NewGoodListBean bean) {
                // The whole NewGoodListBean is passed on rather than its data part.
                mView.setGoodList(bean);
            }
        });
    }
}
