/*
 * Loads one page of the group-buy list for its view. postSearchOrder checks connectivity, then
 * asks the model for the given page. The callback toggles loading, toasts errors and passes the
 * whole PinTuanListBean to setGoodList.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PinTuanListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.CollageGoodListView;
import com.cyreto.nanbeilianmeng.mvp.model.CollageGoodListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 拼团列表
 */

public class CollageGoodListPresenter extends BaseMVPPresenter<CollageGoodListView, CollageGoodListModel> {
    @Override
    protected CollageGoodListModel createModel() {
        return new CollageGoodListModel();
    }

    /**
     * 拼团列表
     */
    public void postSearchOrder(int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The page is passed through unchanged, and the presenter stores no paging state between
        // calls.
        mModel.postSearchOrder(page, new OnRequestExecute<PinTuanListBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String e) {
                mView.ToastShowShort(e);
            }

            @Override
            public void onSuccessVO(PinTuanListBean bean) {
                // Unlike the bank list presenter, this passes the whole bean to the view rather
                // than only its data part.
                mView.setGoodList(bean);
            }
        });
    }
}
