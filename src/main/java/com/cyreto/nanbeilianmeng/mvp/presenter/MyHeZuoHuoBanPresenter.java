/*
 * Loads a filtered, paged partner list and submits a withdrawal request, both through the partner
 * model. The two public methods check connectivity on the view before calling the model and show
 * the network_not_connected toast when offline. Their callbacks drive the view's loading indicator
 * from onStart and onEnd and toast any error message.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.HeZuoBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyHeZuoHuoBanView;
import com.cyreto.nanbeilianmeng.mvp.model.MyHeZuoHuoBanModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyHeZuoHuoBanPresenter extends BaseMVPPresenter<MyHeZuoHuoBanView, MyHeZuoHuoBanModel> {

    @Override
    protected MyHeZuoHuoBanModel createModel() {
        return new MyHeZuoHuoBanModel();
    }
    /*
    * 合作伙伴
    * */
    public void postyHeZuoList(String keyword, String level, int current_page) {

        // The offline branch returns before the model is called, so neither the loading indicator
        // nor any callback is triggered.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // keyword, level and current_page are forwarded in this order with no checking. An empty
        // keyword or level is sent as it is.
        mModel.postyHeZuoList(keyword,level,current_page, new OnRequestExecute<HeZuoBean>() {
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
            public void onSuccessVO(HeZuoBean vo) {
                // Only the data part of the response is handed to setHeZuoHuoList, and a null
                // value is not filtered out.
                HeZuoBean.DataBean list = vo.getData();
                mView.setHeZuoHuoList(list);
            }
        });
    }
    /*
    * 提现
    * */
    public void postTxian(String id, String account,String text) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // id, account and text are passed through unchanged; any validation of the account or text
        // happens outside this presenter.
        mModel.postTxian(id, account,text, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues vo) {
                // A successful withdrawal only shows the server's message. No view method is
                // called to reload data, so any refresh after it must be started elsewhere.
                mView.ToastShowShort(vo.getMsg());
            }
        });
    }
}
