/*
 * Loads comments for a MoreCommentView, paged and keyed by an id. postCommentOrder checks
 * connectivity, then passes both values to MoreCommentModel. Its callback shows loading in
 * onStart, hides it in onEnd and toasts error messages. On success it unwraps the response down to
 * its comment list.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MoreCommentBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MoreCommentView;
import com.cyreto.nanbeilianmeng.mvp.model.MoreCommentModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MoreCommentPresenter extends BaseMVPPresenter<MoreCommentView, MoreCommentModel> {

    public MoreCommentPresenter() {
    }

    @Override
    protected MoreCommentModel createModel() {
        return new MoreCommentModel();
    }

    /**
     * Both id and page reach the model unchanged; the presenter keeps neither between calls.
     */
    public void postCommentOrder(String id,int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCommentOrder(id, page, new OnRequestExecute<MoreCommentBean>() {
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
            public void onSuccessVO(MoreCommentBean bean) {
                // Unwraps two levels, getData() then getComment(), so the view gets only the
                // comment list and none of the other fields of the data part.
                mView.setCommentList(bean.getData().getComment());
            }
        });
    }

}
