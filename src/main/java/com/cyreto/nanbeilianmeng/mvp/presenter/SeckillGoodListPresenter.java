/*
 * Loads one page of flash-sale goods for a given id, toggling loading around the request and
 * passing the whole MiaoShaGoodListBean to setGoodList.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SeckillGoodListView;
import com.cyreto.nanbeilianmeng.mvp.model.SeckillGoodListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SeckillGoodListPresenter extends BaseMVPPresenter<SeckillGoodListView, SeckillGoodListModel> {

    /**
     * Factory hook from BaseMVPPresenter returning a new SeckillGoodListModel.
     */
    @Override
    protected SeckillGoodListModel createModel() {
        return new SeckillGoodListModel();
    }

    /**
     *秒杀商品列表
     */
    public void postSearchOrder(String id, int page) {
        if (mView.isNetworkConnected()) {
            mModel.postSearchOrder(id,page, new OnRequestExecute<MiaoShaGoodListBean>() {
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
                    // Errors go to setGoodListFail instead of a toast, so the view decides how to
                    // show them.
                    mView.setGoodListFail(message);
                }

                @Override
                public void onSuccessVO(MiaoShaGoodListBean bean) {
                    mView.setGoodList(bean);
                }
            });
        } else {
            // The offline path only toasts and never calls setGoodListFail, so a view waiting on
            // that callback to reset its state is not told.
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }
}
