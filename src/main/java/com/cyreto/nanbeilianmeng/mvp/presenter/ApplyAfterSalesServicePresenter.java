/*
 * Handles the after-sale application form. It uploads an image, submits a new application or a
 * change to one, and loads details for either case. Every method checks connectivity first, then
 * calls ApplyAfterSalesServiceModel with a callback. That callback shows loading on start, hides
 * it on end, toasts the error text and sends the result to the view. Submits and detail loads
 * share the view methods seDataShuaxin and seDataDetail, so the view cannot tell new from change
 * results by the callback alone.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ApplyAfterSalesServiceView;
import com.cyreto.nanbeilianmeng.mvp.model.ApplyAfterSalesServiceModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class ApplyAfterSalesServicePresenter extends BaseMVPPresenter<ApplyAfterSalesServiceView, ApplyAfterSalesServiceModel> {
    @Override
    protected ApplyAfterSalesServiceModel createModel() {
        return new ApplyAfterSalesServiceModel();
    }
    /**
     * 上传图片
     */
    public void postUpload(String filePath) {
        // Offline, a toast is shown and the method returns without calling the model or toggling
        // loading.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postUpload(filePath, new OnRequestExecute<UploadImageBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String mag) {
                mView.ToastShowShort(mag);

            }

            @Override
            public void onSuccessVO(UploadImageBean uploadImageBean) {
                // The whole UploadImageBean goes to seDataImage; this presenter keeps no record of
                // uploaded images, and images for submission arrive later as a separate string
                // argument.
                mView.seDataImage(uploadImageBean);
            }
        });
    }

    /**
     * 申请服务
     */
    public void postDoShenQing(String order_id, String type, String money, String reason, String description, String images, String mobile, String true_name, String keywords) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The nine fields are forwarded in order, keyed by order_id; the images string is passed
        // as given, without being built from upload results here.
        mModel.postDoShenQing(order_id, type, money, reason, description, images, mobile, true_name, keywords, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues values) {
                mView.seDataShuaxin(values);
            }
        });
    }
    /**
     * 获取详情
     */
    public void postShenQingDetail(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postShenQingDetail(id, new OnRequestExecute<ShouHouBean>() {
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
            public void onSuccessVO(ShouHouBean shouHouBean) {
                // Only getData() of the ShouHouBean reaches seDataDetail, the same view method
                // used for change details.
                mView.seDataDetail(shouHouBean.getData());
            }
        });
    }
    /**
     * 修改服务
     */
    public void postDoChangeShenQing(String after_sale_id, String type, String money, String reason, String description, String images, String mobile, String true_name, String keywords) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // Unlike a new application, this call is keyed by after_sale_id. Its other eight fields
        // match postDoShenQing, and success goes to the same seDataShuaxin handler.
        mModel.postDoChangeShenQing(after_sale_id, type, money, reason, description, images, mobile, true_name, keywords, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues values) {
                mView.seDataShuaxin(values);
            }
        });
    }
    /**
     * 获取修改详情
     */
    public void postChangeShenQingDetail(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // This runs the same flow as postShenQingDetail but through the model's change-detail
        // request, reusing its loading, error and result handling.
        mModel.postChangeShenQingDetail(id, new OnRequestExecute<ShouHouBean>() {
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
            public void onSuccessVO(ShouHouBean shouHouBean) {
                // Passing getData() to seDataDetail lets the view fill the form the same way
                // whether it is showing a new or a changed application.
                mView.seDataDetail(shouHouBean.getData());
            }
        });
    }

}
