/*
 * Runs two goods searches for the results screen, each gated on connectivity and wired to the
 * model through an OnRequestExecute callback that toggles loading, toasts errors and passes the
 * whole result bean to a view setter. postSearchOrder sends the full filter set and fills
 * setGoodList; postDirectSearchOrder sends only keyword, page and sort and fills setDirectGoodList
 * with a different bean type.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.DirectSearchGoodsBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchOrderView;
import com.cyreto.nanbeilianmeng.mvp.model.SearchOrderModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SearchOrderPresenter extends BaseMVPPresenter<SearchOrderView, SearchOrderModel> {

    /**
     * Factory hook from BaseMVPPresenter returning a new SearchOrderModel.
     */
    @Override
    protected SearchOrderModel createModel() {
        return new SearchOrderModel();
    }

    /**
     * 商品订单搜搜
     */
    public void postSearchOrder(String keyString, int type, String price_sort, String goods_sort, int page, int rows, String start_price, String end_price) {
        if (mView.isNetworkConnected()) {
            // Eight filter values go to the model unchanged; page and rows are ints while the
            // price bounds and sort keys stay Strings, so no number parsing or range check happens
            // here.
            mModel.postSearchOrder(keyString, type, price_sort, goods_sort, page, rows, start_price, end_price, new OnRequestExecute<SearchGoodBean>() {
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
                public void onSuccessVO(SearchGoodBean bean) {
                    mView.setGoodList(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 商品订单搜搜
     */
    public void postDirectSearchOrder(String keyString, int page, String goods_sort) {
        if (mView.isNetworkConnected()) {
            // No rows argument is sent here, so page size for this search is left to the model.
            mModel.postDirectSearchOrder(keyString, page, goods_sort, new OnRequestExecute<DirectSearchGoodsBean>() {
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
                public void onSuccessVO(DirectSearchGoodsBean bean) {
                    // A separate view setter keeps the two result types apart, since
                    // DirectSearchGoodsBean and SearchGoodBean are different classes.
                    mView.setDirectGoodList(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }
}
