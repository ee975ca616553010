/*
 * Drives a profile screen through three independent model requests: loading member info, saving
 * edited fields and uploading an image. Each public method follows the same path. It checks
 * connectivity on the view and toasts a fixed message when offline, then passes a callback that
 * toggles loading and toasts any error. The methods share no state beyond the view and model, and
 * the code does not link an upload result to a later edit.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.UserInfoView;
import com.cyreto.nanbeilianmeng.mvp.model.UserInfoModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class UserInfoPresenter extends BaseMVPPresenter<UserInfoView, UserInfoModel> {
    @Override
    protected UserInfoModel createModel() {
        return new UserInfoModel();
    }

    /**
     * Fetches the member's info and, on success, hands only the inner data bean to the view
     * through seData.
     */
    public void postMemInfo() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMemInfo(new OnRequestExecute<MyBean>() {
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
            public void onSuccessVO(MyBean bean) {
                MyBean.DataBean dataBean = bean.getData();
                mView.seData(dataBean);

            }

        });
    }

    /**
     * Sends all five profile fields exactly as given, with no local checks, so empty or null
     * values reach the model unchanged.
     */
    public void postEditMemInfo(String logo, String name, String height, String weight, String sex) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postEditMemInfo(logo , name , height , weight , sex, new OnRequestExecute<StatusValues>() {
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
                // Shows the server's message and then asks the view to close itself. The status is
                // not inspected here, so any response routed to onSuccessVO closes the screen.
                mView.ToastShowShort(bean.getMsg());
                mView.finishMe();
            }

        });
    }

    /**
     * Uploads the file at path and gives the full UploadImageBean to the view through seDataImage,
     * which must read the result itself.
     */
    public void postUpload(String path) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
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
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(UploadImageBean bean) {

                mView.seDataImage(bean);
            }

        });
    }
}
