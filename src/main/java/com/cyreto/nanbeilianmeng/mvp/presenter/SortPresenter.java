/*
 * Loads the category list for SortView in one request. After a network check, SortModel fetches a
 * SortBean and the loading state is toggled around the request. Errors become toasts, and the list
 * inside the bean's data reaches the view.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SortBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SortView;
import com.cyreto.nanbeilianmeng.mvp.model.SortModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

import java.util.ArrayList;

public class SortPresenter extends BaseMVPPresenter<SortView, SortModel> {

    @Override
    protected SortModel createModel() {
        return new SortModel();
    }

    public void postCategoryIndex() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postCategoryIndex(new OnRequestExecute<SortBean>() {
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
            public void onSuccessVO(SortBean bean) {
                SortBean.DataBean list = bean.getData();
                // The raw ArrayList cast matches setSort's parameter and needs getList() to return
                // an ArrayList instance at runtime.
                mView.setSort((ArrayList) list.getList());

            }
        });


    }

}
