/*
 * Requests the points rule data through PointsRuleModel and passes the PointRuleBean to the view's
 * setRecordList. It is guarded by the same offline check with a toast. The callback drives the
 * loading indicator on start and end and toasts any error.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PointRuleBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsRuleView;
import com.cyreto.nanbeilianmeng.mvp.model.PointsRuleModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class PointsRulePresenter extends BaseMVPPresenter<PointsRuleView,PointsRuleModel>{
    @Override
    protected PointsRuleModel createModel() {
        return new PointsRuleModel();
    }

    /**
     * Takes no paging input, and nothing is cached here, so each call repeats the full request.
     */
    public void postPointRule(){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPointRule(new OnRequestExecute<PointRuleBean>() {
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
            public void onSuccessVO(PointRuleBean pointRuleBean) {
                mView.setRecordList(pointRuleBean);
            }
        });
    }
}
