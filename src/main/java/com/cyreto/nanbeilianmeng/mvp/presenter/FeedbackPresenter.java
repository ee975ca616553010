/*
 * Backs a feedback form through FeedbackModel with two calls: submitting the feedback and
 * uploading one image by path. Each call is skipped with a network_not_connected toast when the
 * view reports no connection. Otherwise the callback toggles the view's loading state at start and
 * end, toasts error text, and sends submission results to seDataShuaxin and upload results to
 * seDataImage.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.FeedbackView;
import com.cyreto.nanbeilianmeng.mvp.model.FeedbackModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class FeedbackPresenter extends BaseMVPPresenter<FeedbackView, FeedbackModel> {

    @Override
    protected FeedbackModel createModel() {
        return new FeedbackModel();
    }

    /**
     * imgGroup is one string handed to the model unchanged; the presenter does not build it from
     * postUpload results, so the caller has to gather those itself.
     */
    public void postFeedback(String contact, String content, String imgGroup, String type) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postFeedback(contact, content, imgGroup, type, new OnRequestExecute<StatusValues>() {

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
                    mView.seDataShuaxin(makeRcListBean);
                }
            });
        }
    }

    /**
     * The network check runs before the model is touched, so with no connection neither
     * loading(true) nor loading(false) reaches the view.
     */
    public void postUpload(String path) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postUpload(path, new OnRequestExecute<UploadImageBean>() {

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
                public void onSuccessVO(UploadImageBean makeRcListBean) {
                    mView.seDataImage(makeRcListBean);
                }
            });
        }
    }

}
