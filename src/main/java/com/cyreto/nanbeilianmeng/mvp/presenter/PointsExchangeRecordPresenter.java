/*
 * Loads one page of point orders through PointsExchangeRecordModel and shows the PointOrderBean
 * through the view's setOrderList. The connectivity check comes first, and when offline it ends
 * the call after a toast. The callback maps start and end to the loading indicator and errors to a
 * toast.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PointOrderBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsExchangeRecordView;
import com.cyreto.nanbeilianmeng.mvp.model.PointsExchangeRecordModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class PointsExchangeRecordPresenter extends BaseMVPPresenter<PointsExchangeRecordView,PointsExchangeRecordModel>{

    @Override
    protected PointsExchangeRecordModel createModel() {
        return new PointsExchangeRecordModel();
    }

    /**
     * Only pageNo is passed; this presenter sends no page size, so page 2 is requested as 2 alone.
     */
    public void postPointOrder(int pageNo){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPointOrder(pageNo,new OnRequestExecute<PointOrderBean>() {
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
            public void onSuccessVO(PointOrderBean pointOrderBean) {
                mView.setOrderList(pointOrderBean);
            }
        });
    }
}
