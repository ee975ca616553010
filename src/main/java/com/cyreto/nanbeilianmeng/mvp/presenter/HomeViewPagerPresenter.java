/*
 * Loads the content behind the home page's pager tabs: shop searches, category index data,
 * category goods, HuoDong shops, a shop's find list and area shops. Each method follows one
 * pattern. When the view reports no network it toasts the not-connected string and returns before
 * touching the model. Otherwise it passes its arguments to the matching HomeViewPagerModel call
 * with a callback that shows the loading indicator on start, hides it on end, toasts error
 * messages and forwards the success result to a dedicated view setter. The requests share no
 * presenter state, so they may be issued in any order, though all of them toggle the same loading
 * flag on the view.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AreaShopBean;
import com.cyreto.nanbeilianmeng.bean.FindListBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexGoodBean;
import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.iview.HomeViewPagerView;
import com.cyreto.nanbeilianmeng.mvp.model.HomeViewPagerModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class HomeViewPagerPresenter extends BaseMVPPresenter<HomeViewPagerView, HomeViewPagerModel> {
    @Override
    protected HomeViewPagerModel createModel() {
        return new HomeViewPagerModel();
    }



    /**
     * page and pageSize are passed to the model unchecked; the whole SearchShopBean reaches
     * setSearchShop.
     */
    public void postSearchShop(int page, int pageSize) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSearchShop(page, pageSize, new OnRequestExecute<SearchShopBean>() {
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
    }



    /**
     * Same endpoint name as HomePresenter.postHomeIndex but scoped by cate_id, so each category
     * gets its own index data; only the data section is forwarded.
     */
    public void postHomeIndex( int cate_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postHomeIndex( cate_id, new OnRequestExecute<HomeIndexBean>() {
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
            public void onSuccessVO(HomeIndexBean bean) {
                HomeIndexBean.DataBean data = bean.getData();
                mView.seData(data);
            }
        });
    }

    /**
     * Goods listing for category cate_id, fetched as a separate request from postHomeIndex and
     * delivered through its own setter.
     */
    public void postHomeIndexGood(int cate_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postHomeIndexGood( cate_id, new OnRequestExecute<HomeIndexGoodBean>() {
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
            public void onSuccessVO(HomeIndexGoodBean bean) {
                mView.seDataIndexGood(bean.getData());
            }
        });
    }

    /**
     * Paged like postSearchShop; the full HuoDongShopBean goes to seHuoDongShop without
     * unwrapping.
     */
    public void postHuoDongShop(int page, int pageSize) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postHuoDongShop(page, pageSize, new OnRequestExecute<HuoDongShopBean>() {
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
            public void onSuccessVO(HuoDongShopBean bean) {
                mView.seHuoDongShop(bean);
            }
        });
    }
    /**
     * Queries by both shop_id and cate_id; the whole FindListBean reaches setFindList.
     */
    public void posFindList(int shop_id, int cate_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.posFindList( shop_id, cate_id, new OnRequestExecute<FindListBean>() {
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
            public void onSuccessVO(FindListBean bean) {
                mView.setFindList(bean);
            }
        });
    }

    /**
     * order_field is passed through untouched, so its valid values are whatever the model and
     * server accept.
     */
    public void postArea(int area_id, String order_field) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postArea( area_id, order_field, new OnRequestExecute<AreaShopBean>() {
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
            public void onSuccessVO(AreaShopBean bean) {
                // Only the DataDTO section is forwarded; the view never sees the response wrapper.
                AreaShopBean.DataDTO data = bean.getData();
                mView.setAreaShop( data);
            }
        });
    }


}
