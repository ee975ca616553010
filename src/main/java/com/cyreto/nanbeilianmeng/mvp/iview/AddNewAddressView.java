/*
 * Declares the view callbacks for receiving an AllAddressBean of street data and a StatusValues
 * result, plus a Context for the presenter.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface AddNewAddressView extends BaseMVPView {

    void setStreet(AllAddressBean allAddressBean);
    void setData(StatusValues statusValues);


    Context getContext();
}
