/*
 * Saves a new or edited address and looks up the streets for an area. Each method first checks
 * connectivity, then calls AddNewAddressModel with a callback. That callback shows loading on
 * start, hides it on end, toasts error messages and passes success data to setData or setStreet.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.AddNewAddressView;
import com.cyreto.nanbeilianmeng.mvp.model.AddNewAddressModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class AddNewAddressPresenter extends BaseMVPPresenter<AddNewAddressView, AddNewAddressModel> {

    @Override
    protected AddNewAddressModel createModel() {
        return new AddNewAddressModel();
    }

    /**
     * 新增或修改地址
     */
    public void postSetAddressAdd(String contacts, String phone, String province, String city,
                                  String area, String street, String dressDetail, String zipCode, int isdefault, String addressId) {
        // Offline calls stop here after a toast; the model is never reached and loading is not
        // toggled.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }

        // All ten fields are forwarded in the same order. A single call serves both adding and
        // editing, with addressId passed through unchanged, and the StatusValues result goes
        // straight to setData.
        mModel.postSetAddressAdd(contacts, phone, province, city, area, street, dressDetail, zipCode, isdefault, addressId, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues data) {
                mView.setData(data);
            }

        });

    }

    /**
     * 获取街道
     */
    public void postGetstreet(String areaCode) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The areaCode is passed through unchecked, and the full AllAddressBean reaches setStreet,
        // leaving it to the view to pull the street list out.
        mModel.postGetstreet(areaCode, new OnRequestExecute<AllAddressBean>() {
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
            public void onSuccessVO(AllAddressBean allAddressBean) {
                mView.setStreet(allAddressBean);
            }

        });

    }
}
