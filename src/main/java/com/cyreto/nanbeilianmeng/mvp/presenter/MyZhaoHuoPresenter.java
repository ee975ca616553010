/*
 * Presenter for MyZhaoHuoView with two requests to MyZhaoHuoModel: a form submission and an image
 * upload. Both stop with a network_not_connected toast when offline, switch the view's loading
 * state in onStart and onEnd, and toast the error text in onError. A successful submission goes to
 * seDataShuaxin, and a successful upload hands its whole UploadImageBean to seDataImage.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyZhaoHuoView;
import com.cyreto.nanbeilianmeng.mvp.model.MyZhaoHuoModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyZhaoHuoPresenter extends BaseMVPPresenter<MyZhaoHuoView, MyZhaoHuoModel> {
    @Override
    protected MyZhaoHuoModel createModel() {
        return new MyZhaoHuoModel();
    }

    /**
     * All fourteen strings are forwarded to the model in the same order with no validation here,
     * so a caller that swaps two of these same-typed arguments gets no error from this method.
     */
    public void postDoZhaoHuo(String targetType, String contactName, String contactPhone, String valuationFileType, String brand, String chassisNumber, String model, String licensePlateNumber, String type, String guidePrice, String price, String file, String fileId, String need) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postDoZhaoHuo(targetType, contactName, contactPhone, valuationFileType, brand, chassisNumber, model, licensePlateNumber, type, guidePrice, price, file, fileId, need, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seDataShuaxin(bean);
            }
        });
    }

    //上传
    public void postUpload(String image) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postUpload(image, new OnRequestExecute<UploadImageBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);
            }

            @Override
            public void onSuccessVO(UploadImageBean bean) {
                // The whole bean, not its data part, is given to the view.
                mView.seDataImage(bean);
            }
        });
    }
}
