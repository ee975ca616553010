/*
 * Connects SignTimeView to SignTimeModel with two requests that take no arguments: postSign reads
 * SignIndexBean data and postDoSign sends an action that returns StatusValues. Both return early
 * with a network_not_connected toast when offline. Both bracket the request with loading(true) and
 * loading(false) and toast any error message. The presenter keeps no state between them, so the
 * view decides whether to call postSign again after postDoSign.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.SignIndexBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.SignTimeView;
import com.cyreto.nanbeilianmeng.mvp.model.SignTimeModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class SignTimePresenter extends BaseMVPPresenter<SignTimeView, SignTimeModel> {

	@Override
	protected SignTimeModel createModel() {
		return new SignTimeModel();
	}

    /**
     * On success this unwraps bean.getData() and hands only that payload to seSignData.
     */
    public void postSign() {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postSign(new OnRequestExecute<SignIndexBean>() {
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
            public void onSuccessVO(SignIndexBean bean) {
                mView.seSignData(bean.getData());

            }
        });
    }


    /**
     * The StatusValues reply goes unopened to seDoSignData.
     */
    public void postDoSign() {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postDoSign(new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues bean) {
                mView.seDoSignData(bean);
            }
        });
    }
}
