/*
 * Handles three requests through RealNameModel: submitting the identity and bank details, reading
 * back a stored record, and uploading an image. Each request first checks the network through the
 * view and returns after a toast when offline. Every callback switches the loading state on start
 * and end and toasts errors. A successful submission toasts the server message and then navigates
 * through goMainActivity. The detail and upload results are passed to view setters.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.RealMeDetainBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.RealNameView;
import com.cyreto.nanbeilianmeng.mvp.model.RealNameModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class RealNamePresenter extends BaseMVPPresenter<RealNameView,RealNameModel> {
    @Override
    protected RealNameModel createModel() {
        return new RealNameModel();
    }

    /**
     * All ten strings go to the model in the same order, with no validation or trimming in the
     * presenter.
     */
    public void postRealName(String realName, String idNo, String idcardFront, String idcardVerso,
                             String bankCard, String bankName, String bankCardName,String mobile,
                             String verCode,String address){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postRealName(realName, idNo, idcardFront, idcardVerso,bankCard,bankName,
                bankCardName,mobile,verCode,address, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues statusValues) {
                // The server message is toasted first, then the view is told to navigate.
                mView.ToastShowShort(statusValues.getMsg());
                mView.goMainActivity();
            }
        });
    }



    public void postRealNameDetail(){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postRealNameDetail(new OnRequestExecute<RealMeDetainBean>() {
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
            public void onSuccessVO(RealMeDetainBean realMeDetainBean) {
                // Only getData() of the detail bean reaches setRenZhenDetail.
                mView.setRenZhenDetail(realMeDetainBean.getData());
            }
        });
    }


    /**
     * mPickImageUrl is an int tag. The anonymous callback captures it and hands it back with the
     * result, so the view can tell which pick an upload belongs to. With two uploads tagged 1 and
     * 2, each result returns with its own tag whichever finishes first.
     */
    public void postUpload(int mPickImageUrl,String url){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postUpload(mPickImageUrl,url, new OnRequestExecute<UploadImageBean>() {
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
            public void onSuccessVO(UploadImageBean uploadImageBean) {
                // The same tag that was passed in is returned with the UploadImageBean.
                mView.seDataImage(mPickImageUrl,uploadImageBean);
            }
        });
    }

}
