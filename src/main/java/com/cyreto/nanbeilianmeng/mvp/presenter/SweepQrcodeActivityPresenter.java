/*
 * Sends a code string to SweepQrcodeActivityModel and shows the outcome on
 * SweepQrcodeActivityView. Offline calls stop with a network_not_connected toast. Otherwise
 * loading is toggled around the request, errors are toasted, and success passes the data part of
 * SweepQrcodeBean to setSweepQrcode.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SweepQrcodeBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SweepQrcodeActivityView;
import com.cyreto.nanbeilianmeng.mvp.model.SweepQrcodeActivityModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SweepQrcodeActivityPresenter extends BaseMVPPresenter<SweepQrcodeActivityView, SweepQrcodeActivityModel> {

	@Override
	protected SweepQrcodeActivityModel createModel() {
		return new SweepQrcodeActivityModel();
	}


    /**
     * The code string is forwarded unchanged, and only bean.getData() reaches the view, so the
     * view never sees the rest of SweepQrcodeBean.
     */
    public void postSweepQrcode(String code){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postSweepQrcode(code, new OnRequestExecute<SweepQrcodeBean>() {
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
            public void onSuccessVO(SweepQrcodeBean bean) {
                mView.setSweepQrcode(bean.getData());
            }
        });

    }

}
