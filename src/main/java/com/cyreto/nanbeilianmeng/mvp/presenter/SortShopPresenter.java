/*
 * Fetches shop lists for SortShopView through SortShopModel. postSearchShop sends a page number
 * and a status, while postCollectShop takes no arguments. Both parse a SearchShopBean and pass it
 * to the same setSearchShop method, so the view shows either result in one place. Each call
 * returns early with a network_not_connected toast when offline; otherwise it toggles loading
 * around the request and toasts errors.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SortShopView;
import com.cyreto.nanbeilianmeng.mvp.model.SortShopModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SortShopPresenter extends BaseMVPPresenter<SortShopView, SortShopModel> {

    @Override
    protected SortShopModel createModel() {
        return new SortShopModel();
    }

    /**
     * page and status are passed through unchanged; the presenter keeps no paging state, so the
     * caller tracks which page to request next.
     */
    public void postSearchShop(int page, int status) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postSearchShop(page, status, new OnRequestExecute<SearchShopBean>() {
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
            public void onSuccessVO(SearchShopBean bean) {
                mView.setSearchShop(bean);
            }
        });


    }


    /**
     * Feeds the same setSearchShop as postSearchShop, so the view cannot tell the two sources
     * apart from the call alone.
     */
    public void postCollectShop() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postCollectShop(new OnRequestExecute<SearchShopBean>() {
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
            public void onSuccessVO(SearchShopBean bean) {
                mView.setSearchShop(bean);
            }
        });


    }
}
