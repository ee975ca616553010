/*
 * Loads goods for the points mall through PointsMallFragmentModel and fills the view through
 * setGoodList. An offline check ends the call with a toast before the model is reached. The
 * loading indicator follows onStart and onEnd, and error messages are toasted.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PointMainBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsMallFragmentView;
import com.cyreto.nanbeilianmeng.mvp.model.PointsMallFragmentModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class PointsMallFragmentPresenter extends BaseMVPPresenter<PointsMallFragmentView,PointsMallFragmentModel>{
    @Override
    protected PointsMallFragmentModel createModel() {
        return new PointsMallFragmentModel();
    }

    /**
     * Calls the model's postPointOrder and forwards pageNo and type untouched; the presenter
     * neither filters nor maps type.
     */
    public void postSearchOrder(int pageNo, int type)
    {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPointOrder(pageNo, type, new OnRequestExecute<PointMainBean>() {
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
            public void onSuccessVO(PointMainBean goodListBean) {
                mView.setGoodList(goodListBean);
            }
        });
    }
}
