/*
 * Runs three address requests against MyAddressListModel for a MyAddressListView: a paged list
 * fetch, setting a default by id, and deleting by id. Each method first checks connectivity and
 * returns after a toast if it is missing. Otherwise it registers a callback that shows loading in
 * onStart, hides it in onEnd and toasts errors. The list result goes to setAddressBean, while both
 * the set-default and delete results go to the same seSuccess method. The view therefore has to
 * track which action it started if it needs to react differently.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyAddressListView;
import com.cyreto.nanbeilianmeng.mvp.model.MyAddressListModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyAddressListPresenter extends BaseMVPPresenter<MyAddressListView, MyAddressListModel> {

    public MyAddressListPresenter() {
    }

    @Override
    protected MyAddressListModel createModel() {
        return new MyAddressListModel();
    }
    /**
     * Despite its name, this method fetches a page of the list; page is forwarded unchanged to the
     * model's postSetAddress.
     */
    public void postSetAddress(int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSetAddress(page, new OnRequestExecute<MyAddrsssBean>() {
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
            public void onSuccessVO(MyAddrsssBean bean) {
                // Extracts the DataBean part of MyAddrsssBean so the view works with the data
                // section only.
                MyAddrsssBean.DataBean bean1 =bean.getData();
                mView.setAddressBean(bean1 );
            }
        });
    }

    /**
     * Marks the address with this id as default; the StatusValues reply is passed whole to
     * seSuccess.
     */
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
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seSuccess(bean);
            }
        });
    }

    /**
     * Deletes by id and reports through seSuccess exactly as postSetdefault does, so a success
     * callback alone does not say which action finished.
     */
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
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(StatusValues bean) {
                mView.seSuccess(bean);
            }
        });
    }
}
