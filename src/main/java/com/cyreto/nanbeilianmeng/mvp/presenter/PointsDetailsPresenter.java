/*
 * Fetches one page of point records through PointsDetailsModel and gives the decoded
 * PointRecordBean to the view's setRecordList. An offline check runs before any model call and
 * returns after a toast. The callback ties onStart and onEnd to the loading indicator and onError
 * to a toast.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PointRecordBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsDetailsView;
import com.cyreto.nanbeilianmeng.mvp.model.PointsDetailsModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class PointsDetailsPresenter extends BaseMVPPresenter<PointsDetailsView,PointsDetailsModel>{
    @Override
    protected PointsDetailsModel createModel() {
        return new PointsDetailsModel();
    }

    /**
     * Both paging values go through unchanged. With pageNo 1 and pageSize 20, the model is asked
     * for page 1 at size 20, and nothing here checks the bounds.
     */
    public void postPointRecord(int pageNo,int pageSize){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPointRecord(pageNo, pageSize, new OnRequestExecute<PointRecordBean>() {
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
            public void onSuccessVO(PointRecordBean pointRecordBean) {
                mView.setRecordList(pointRecordBean);
            }
        });
    }
}
