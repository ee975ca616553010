/*
 * Fetches one page of goods for the given ids through the model and hands the result to the view.
 * The presenter first checks connectivity on the view, then gives the model a callback whose four
 * hooks toggle the view's loading state, toast error text and deliver the parsed SearchGoodBean
 * unchanged.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TeJiaGoodListView;
import com.cyreto.nanbeilianmeng.mvp.model.TeJiaGoodListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class TeJiaGoodListPresenter extends BaseMVPPresenter<TeJiaGoodListView, TeJiaGoodListModel> {
    @Override
    protected TeJiaGoodListModel createModel() {
        return new TeJiaGoodListModel();
    }

    public void postSearchOrder(int page, String ids) {
        // When offline, the model is never called, so no loading indicator appears and only the
        // network message is toasted.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSearchOrder(page, ids, new OnRequestExecute<SearchGoodBean>() {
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
            public void onSuccessVO(SearchGoodBean bean) {
                mView.setGoodList(bean);
            }

        });
    }
}
