/*
 * Loads goods for SpecialEventView. postSpecialEventOrder checks the network and asks
 * SpecialEventModel for a SpecialGoodBean matching a keyword and an int category. It toggles
 * loading around the request, toasts errors, and passes the whole bean to setGoodList.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SpecialGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SpecialEventView;
import com.cyreto.nanbeilianmeng.mvp.model.SpecialEventModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SpecialEventPresenter extends BaseMVPPresenter<SpecialEventView, SpecialEventModel> {

	@Override
	protected SpecialEventModel createModel() {
		return new SpecialEventModel();
	}


    /**
     * With no connection this toasts network_not_connected and returns before the model is called,
     * so loading is never switched on.
     */
    public void postSpecialEventOrder(String keyword, int category){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postSpecialEventOrder(keyword, category, new OnRequestExecute<SpecialGoodBean>() {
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
            public void onSuccessVO(SpecialGoodBean bean) {
                mView.setGoodList(bean);
            }
        });

    }

}
