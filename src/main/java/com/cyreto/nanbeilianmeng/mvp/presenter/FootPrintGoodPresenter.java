/*
 * Lists and deletes footprint goods through FootPrintGoodModel: postFootPrintGood fetches one page
 * and postDelFootPrintGood removes one entry by id. Both refuse to run without a network
 * connection and show a network_not_connected toast instead. Each callback switches the view's
 * loading state at start and end and toasts error text. The page result reaches setGoodList as
 * getData(), while the delete result reaches setDataShuaXin whole.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.FootPrintGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.FootPrintGoodView;
import com.cyreto.nanbeilianmeng.mvp.model.FootPrintGoodModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class FootPrintGoodPresenter extends BaseMVPPresenter<FootPrintGoodView, FootPrintGoodModel> {

    @Override
    protected FootPrintGoodModel createModel() {
        return new FootPrintGoodModel();
    }

    /**
     * page is forwarded without any check on its value; whether a result is appended to or
     * replaces the shown list is decided by setGoodList, not here.
     */
    public void postFootPrintGood(int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postFootPrintGood(page, new OnRequestExecute<FootPrintGoodBean>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(FootPrintGoodBean makeRcListBean) {
                    mView.setGoodList(makeRcListBean.getData());
                }
            });
        }
    }

    /**
     * Nothing here removes the entry from the shown list; after setDataShuaXin the view has to
     * drop it or reload the page.
     */
    public void postDelFootPrintGood(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postDelFootPrintGood(id, new OnRequestExecute<StatusValues>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(StatusValues makeRcListBean) {
                    mView.setDataShuaXin(makeRcListBean);
                }
            });
        }
    }

}
