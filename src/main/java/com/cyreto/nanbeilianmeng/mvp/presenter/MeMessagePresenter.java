/*
 * Fetches a paged list for a MeMessageView. postMeMessag checks connectivity first, then calls
 * MeMessageModel with a callback that shows loading in onStart and hides it in onEnd. The callback
 * toasts error messages and passes the response's data to setMessageList. No page is tracked here;
 * the caller supplies each page number.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MessageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MeMessageView;
import com.cyreto.nanbeilianmeng.mvp.model.MeMessageModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MeMessagePresenter extends BaseMVPPresenter<MeMessageView, MeMessageModel> {

    public MeMessagePresenter() {
    }

    @Override
    protected MeMessageModel createModel() {
        return new MeMessageModel();
    }

    /**
     * When offline, the request is skipped entirely and the only feedback is the
     * network_not_connected toast.
     */
    public void postMeMessag(int page) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMeMessag(page, new OnRequestExecute<MessageBean>() {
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
            public void onSuccessVO(MessageBean bean) {
                // Each successful page is delivered through setMessageList; whether it replaces or
                // extends the list is up to the view.
                mView.setMessageList(bean.getData());
            }
        });

    }
}
