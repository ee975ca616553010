/*
 * Loads the list of goods searched before: when connected it calls SearchHistoryModel with a
 * callback that toggles loading in onStart and onEnd, toasts errors and passes the whole
 * SearchHistoryBean to setSearchHistory; when offline it only toasts the network_not_connected
 * string.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SearchHistoryBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchHistoryView;
import com.cyreto.nanbeilianmeng.mvp.model.SearchHistoryModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SearchHistoryPresenter extends BaseMVPPresenter<SearchHistoryView, SearchHistoryModel> {

    /**
     * Factory hook from BaseMVPPresenter returning a new SearchHistoryModel.
     */
    @Override
    protected SearchHistoryModel createModel() {
        return new SearchHistoryModel();
    }

    /**
     * 搜索过商品
     */
    public void postGoodsSearch() {
        // The method takes no arguments, so which history is returned is decided entirely by the
        // model.
        if (mView.isNetworkConnected()) {
            mModel.postGoodsSearch(new OnRequestExecute<SearchHistoryBean>() {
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
                public void onSuccessVO(SearchHistoryBean bean) {
                    mView.setSearchHistory(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }
}
