/*
 * Connects a MeCollectionShopView to two requests on MeCollectionShopModel: a paged list fetch
 * answered with a SearchShopBean, and a delete by id answered with StatusValues. Each method
 * checks connectivity first and returns after a toast if there is none. Otherwise its callback
 * shows loading in onStart, hides it in onEnd and toasts any error text. The presenter has no
 * explicit constructor and holds no paging state of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MeCollectionShopView;
import com.cyreto.nanbeilianmeng.mvp.model.MeCollectionShopModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MeCollectionShopPresenter extends BaseMVPPresenter<MeCollectionShopView, MeCollectionShopModel> {


    @Override
    protected MeCollectionShopModel createModel() {
        return new MeCollectionShopModel();
    }

    /**
     * Calls the model's postCollectionShop; the page number is passed through unchanged, and the
     * list data goes to setCollectionShop.
     */
    public void postCollectShop(int page) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCollectionShop(page, new OnRequestExecute<SearchShopBean>() {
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
                mView.setCollectionShop(bean.getData());
            }
        });

    }
    /**
     * Mirrors the delete in MeCollectionGoodPresenter but reports through setCollectionShopDel on
     * this view.
     */
    public void postCollectDel(String id) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCollectDel(id, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues message) {
                // The parameter named message is the full StatusValues result, not a text string.
                mView.setCollectionShopDel(message);
            }
        });

    }

}
