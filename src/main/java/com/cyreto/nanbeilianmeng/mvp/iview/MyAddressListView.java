/*
 * View contract: the implementer supplies a Context, receives MyAddrsssBean.DataBean address data,
 * and gets a StatusValues result through seSuccess.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyAddressListView extends BaseMVPView {
    Context getContext();
    void setAddressBean(MyAddrsssBean.DataBean bean);
    void seSuccess(StatusValues bool);
}
