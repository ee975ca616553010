/*
 * Runs three shop searches that differ only in the model method they call and whether a page size
 * is sent. Each checks connectivity, toggles loading in onStart and onEnd, toasts errors, and
 * passes the whole SearchShopBean to the same setSearchShop. Because all three share that setter,
 * the view cannot tell from a result which search produced it.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchShopView;
import com.cyreto.nanbeilianmeng.mvp.model.SearchShopModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SearchShopPresenter extends BaseMVPPresenter<SearchShopView, SearchShopModel> {

    /**
     * Factory hook from BaseMVPPresenter returning a new SearchShopModel.
     */
    @Override
    protected SearchShopModel createModel() {
        return new SearchShopModel();
    }

    /**
     * 商家搜搜
     */
    public void postSearchShop(String keyString, int page, int rows) {
        // Offline calls toast the network_not_connected string and never reach the model, here and
        // in both methods below.
        if (mView.isNetworkConnected()) {
            // Only this search sends rows; the other two send keyword and page alone.
            mModel.postSearchShop(keyString, page, rows, new OnRequestExecute<SearchShopBean>() {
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
                public void onSuccessVO(SearchShopBean bean) {
                    mView.setSearchShop(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    public void posDaiLihShop(String keyString, int page) {
        if (mView.isNetworkConnected()) {
            // Same result type and view setter as postSearchShop; only the model method differs.
            mModel.posDaiLihShop(keyString, page, new OnRequestExecute<SearchShopBean>() {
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
                public void onSuccessVO(SearchShopBean bean) {
                    mView.setSearchShop(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    public void posDirectShop(String keyString, int page) {
        if (mView.isNetworkConnected()) {
            // Third variant with the same callback body, so a change to how results or errors are
            // shown has to be made in all three methods.
            mModel.posDirectShop(keyString, page, new OnRequestExecute<SearchShopBean>() {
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
                public void onSuccessVO(SearchShopBean bean) {
                    mView.setSearchShop(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }
}
