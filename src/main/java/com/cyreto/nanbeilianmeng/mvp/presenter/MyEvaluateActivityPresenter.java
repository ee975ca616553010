/*
 * Loads a single detail record by id for a MyEvaluateActivityView. postMyEvaluateDetail checks
 * connectivity first and only toasts when offline. When online, it calls MyEvaluateActivityModel
 * with a callback that shows loading in onStart, hides it in onEnd and toasts any error message.
 * The complete MyEvaluateDetailBean goes to seData.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyEvaluateDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyEvaluateActivityView;
import com.cyreto.nanbeilianmeng.mvp.model.MyEvaluateActivityModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyEvaluateActivityPresenter extends BaseMVPPresenter<MyEvaluateActivityView, MyEvaluateActivityModel> {

    public MyEvaluateActivityPresenter() {
    }

    @Override
    protected MyEvaluateActivityModel createModel() {
        return new MyEvaluateActivityModel();
    }

    /**
     * The id goes to the model unchanged; this method does not check it for null or empty.
     */
    public void postMyEvaluateDetail(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMyEvaluateDetail(id, new OnRequestExecute<MyEvaluateDetailBean>() {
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
            public void onSuccessVO(MyEvaluateDetailBean bean) {
                // The view receives the whole response bean rather than its data part, so
                // unwrapping happens in the view.
                mView.seData(bean);
            }
        });
    }
}
