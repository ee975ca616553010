/*
 * Drives a review screen through DoEvaluateModel: it submits a review with text and a star value,
 * and uploads one image by file path. Both methods first ask the view whether the network is
 * connected and, if not, show a network_not_connected toast and send nothing. Otherwise the
 * callback turns the request's start and end into loading(true) and loading(false), toasts any
 * error text, and hands the result to a view method.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.DoEvaluateView;
import com.cyreto.nanbeilianmeng.mvp.model.DoEvaluateModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class DoEvaluatePresenter extends BaseMVPPresenter<DoEvaluateView, DoEvaluateModel> {

    /**
     * Supplies a new DoEvaluateModel each time the base class asks for one.
     */
    @Override
    protected DoEvaluateModel createModel() {
        return new DoEvaluateModel();
    }

    /**
     * All four arguments reach the model unchanged, star included, so any range check on the
     * rating has to happen before this call.
     */
    public void postDoEvaluate(String goodsId, String orderGoodsId, String content, String star) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postDoEvaluate(goodsId, orderGoodsId, content, star, new OnRequestExecute<StatusValues>() {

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
     * The upload result goes to seDataImage rather than seDataShuaxin, so the view can tell an
     * upload reply from a review reply.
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
