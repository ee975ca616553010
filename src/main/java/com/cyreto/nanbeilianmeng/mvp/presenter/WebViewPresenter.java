/*
 * Obtains a URL bean for a web page screen through one of two requests: one keyed by a type string
 * and one with no arguments. Both follow the same path. A connectivity check toasts and returns
 * when offline, then a model call runs whose callback shows loading, toasts errors, and on success
 * passes the WebViewBean to the view's serUrlBean.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.WebViewBean;
import com.cyreto.nanbeilianmeng.mvp.iview.WebViewView;
import com.cyreto.nanbeilianmeng.mvp.model.WebViewtModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class WebViewPresenter extends BaseMVPPresenter<WebViewView, WebViewtModel> {
    @Override
    protected WebViewtModel createModel() {
        return new WebViewtModel();
    }

    /**
     * The type string goes to the model as it is, and the choice of page it selects is made there.
     */
    public void postUel(String type) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postUel(type, new OnRequestExecute<WebViewBean>() {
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
            public void onSuccessVO(WebViewBean bean) {
                mView.serUrlBean(bean);
            }

        });
    }

    /**
     * This request sends its result to the same view method as postUel, so whichever request
     * finishes last decides the bean the view holds.
     */
    public void postQianYue() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postQianYue(new OnRequestExecute<WebViewBean>() {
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
            public void onSuccessVO(WebViewBean bean) {
                mView.serUrlBean(bean);
            }

        });
    }
}
