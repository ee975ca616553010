/*
 * Requests a paged address list, marks an address as the default and deletes an address, each by
 * passing a request to the address-list model with a callback that reports back to the view. Every
 * public method first asks the view whether the network is connected. When it is not, the method
 * shows the network_not_connected string as a short toast and returns without sending anything.
 * Within each callback, onStart turns the view's loading indicator on, onEnd turns it off, and
 * onError shows the model's message unchanged as a toast.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyAddressListView;
import com.cyreto.nanbeilianmeng.mvp.model.MyAddressListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyFaPiaoListPresenter extends BaseMVPPresenter<MyAddressListView, MyAddressListModel> {

    /**
     * Each call returns a fresh MyAddressListModel, so no model state is shared between presenter
     * instances.
     */
    @Override
    protected MyAddressListModel createModel() {
        return new MyAddressListModel();
    }

    /*
    * 地址列表
    * */
    public void postSetAddress(int pageNumber) {
        // Returning here means no callback runs, so the loading indicator is never switched on for
        // an offline attempt and needs no reset.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // pageNumber goes to the model unchanged. Paging rules such as the first page number or
        // the page size belong to the model or the server.
        mModel.postSetAddress(pageNumber, new OnRequestExecute<MyAddrsssBean>() {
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
            public void onSuccessVO(MyAddrsssBean vo) {
                // Only vo.getData() reaches the view, and a null data object is passed on as it
                // is.
                MyAddrsssBean.DataBean list = vo.getData();
                mView.setAddressBean(list);
            }
        });
    }
    /*
    * 设置默认
    * */
    public void postSetdefault(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postSetdefault(id, new OnRequestExecute<StatusValues>() {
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
                // Set-default and delete both report success through seSuccess with the raw
                // StatusValues, so the view cannot tell from this call alone which action
                // finished.
                mView.seSuccess(vo);
            }
        });
    }
    /*
    * 删除地址
    * */
    public void postDelAddress(String id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        mModel.postDelAddress(id, new OnRequestExecute<StatusValues>() {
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
                mView.seSuccess(vo);
            }
        });
    }
}
