/*
 * Requests one page of the MiaoSha goods list and routes the outcome to the view. A connectivity
 * check guards the request, and the model's callback shows and hides loading around it, then
 * delivers either the whole bean or the error text.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.TimeOutMiaoView;
import com.cyreto.nanbeilianmeng.mvp.model.TimeOutMiaoModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class TimeOutMiaoPresenter extends BaseMVPPresenter<TimeOutMiaoView, TimeOutMiaoModel> {
    @Override
    protected TimeOutMiaoModel createModel() {
        return new TimeOutMiaoModel();
    }

    public void postSearchOrder(int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSearchOrder(page, new OnRequestExecute<MiaoShaGoodListBean>() {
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
                // Unlike the sibling presenters, this one sends errors to a dedicated view method
                // rather than a toast, so the view can handle a failed page itself.
                mView.setGoodListFail(msg);
            }

            @Override
            public void onSuccessVO(MiaoShaGoodListBean bean) {
                mView.setGoodList(bean);
            }

        });
    }
}
