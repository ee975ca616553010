/*
 * Binds a WeChat or Alipay account and uploads a file for this screen. All three methods share one
 * shape: a connectivity check on the view, then a model call whose callback shows loading at
 * start, hides it at end, toasts any error message and passes the success bean to the view. Both
 * bind calls take a name and a url and report success through the same seDataShuaxin method, so
 * that call alone does not tell the view which bind finished. The upload result goes to
 * seDataImage instead.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.BindWxAliView;
import com.cyreto.nanbeilianmeng.mvp.model.BindWxAliModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

/**
 * 绑定支付宝/微信
 */
public class BindWxAliPresenter extends BaseMVPPresenter<BindWxAliView, BindWxAliModel> {
    @Override
    protected BindWxAliModel createModel() {
        return new BindWxAliModel();
    }

    /**
     * 绑定微信
     */
    public void postBindWx(String name, String url) {
        // Offline, a toast is shown and the model is never called, so neither loading nor
        // seDataShuaxin fires.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The name and url are forwarded as given; nothing here checks them for null or empty
        // values.
        mModel.postBindWx(name, url, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String e) {
                mView.ToastShowShort(e);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seDataShuaxin(bean);
            }
        });
    }

    /**
     * 绑定支付宝
     */
    public void postBindAli(String name, String url) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // Same flow as the WeChat bind, differing only in the model method called.
        mModel.postBindAli(name, url, new OnRequestExecute<StatusValues>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String e) {
                mView.ToastShowShort(e);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seDataShuaxin(bean);
            }
        });
    }

    /**
     * 上传
     */
    public void postUpload(String filePath) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The filePath is passed to the model as given; this presenter does not check that the
        // file exists.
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
            public void onError(String e) {
                mView.ToastShowShort(e);
            }

            @Override
            public void onSuccessVO(UploadImageBean bean) {
                // The upload bean is handed over whole, and the view decides which fields to read
                // from it.
                mView.seDataImage(bean);
            }
        });
    }
}
