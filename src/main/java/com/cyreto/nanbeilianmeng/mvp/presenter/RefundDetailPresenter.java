/*
 * Backs the after-sale detail screen with four network calls that share one pattern: check
 * connectivity, call the matching RefundDetailModel method with an OnRequestExecute callback, show
 * loading in onStart, hide it in onEnd, toast the message in onError and hand the result to the
 * view in onSuccessVO. Offline, no request is made and the network_not_connected string is
 * toasted. The shipping and appeal calls report through the same seDataShuaxin hook, so the view
 * handles both results alike.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.RefundDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.RefundDetailView;
import com.cyreto.nanbeilianmeng.mvp.model.RefundDetailModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class RefundDetailPresenter extends BaseMVPPresenter<RefundDetailView, RefundDetailModel> {

    /**
     * Factory hook from BaseMVPPresenter; each call returns a new RefundDetailModel.
     */
    @Override
    protected RefundDetailModel createModel() {
        return new RefundDetailModel();
    }

    /**
     * 售后详情
     */
    public void postAfterSaleDetail(String id) {
        // Without a connection the model is never called, so no loading state is shown and none of
        // the callbacks run.
        if (mView.isNetworkConnected()) {
            mModel.postAfterSaleDetail(id, new OnRequestExecute<RefundDetailBean>() {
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
                    mView.ToastShowShort(message);
                }

                @Override
                public void onSuccessVO(RefundDetailBean bean) {
                    // Only the data part of the detail bean is passed on; a null data part reaches
                    // setAfterSaleDetail as null.
                    mView.setAfterSaleDetail(bean.getData());
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 售后发货
     */
    public void postAfterSaleFahuo(String id, String s_type, String img, String send_no) {
        if (mView.isNetworkConnected()) {
            // All four Strings go to the model as given; no argument is checked or trimmed here.
            mModel.postAfterSaleFahuo(id, s_type, img, send_no, new OnRequestExecute<StatusValues>() {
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
                    // Errors are only toasted and seDataShuaxin is not called, so the view learns
                    // of a failed shipment only through the toast.
                    mView.ToastShowShort(message);
                }

                @Override
                public void onSuccessVO(StatusValues bean) {
                    // Shared with postAfterSaleShenSu: the view gets the raw StatusValues and
                    // cannot tell from this call which request produced it.
                    mView.seDataShuaxin(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 售后申诉
     */
    public void postAfterSaleShenSu(String id, String img, String remark, String sp_info) {
        if (mView.isNetworkConnected()) {
            mModel.postAfterSaleShenSu(id, img, remark, sp_info, new OnRequestExecute<StatusValues>() {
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
                    mView.ToastShowShort(message);
                }

                @Override
                public void onSuccessVO(StatusValues bean) {
                    mView.seDataShuaxin(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 上传图片
     */
    public void postUpload(String img) {
        if (mView.isNetworkConnected()) {
            // img is passed on as a String; the resulting UploadImageBean goes whole to
            // seDataImage, not just its data part.
            mModel.postUpload(img, new OnRequestExecute<UploadImageBean>() {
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
                    mView.ToastShowShort(message);
                }

                @Override
                public void onSuccessVO(UploadImageBean bean) {
                    mView.seDataImage(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }
}
