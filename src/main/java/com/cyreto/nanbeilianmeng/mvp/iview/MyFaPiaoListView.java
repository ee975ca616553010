/*
 * View contract with the same signatures as MyAddressListView: a Context, MyAddrsssBean.DataBean
 * data and a StatusValues result via seSuccess.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyFaPiaoListView extends BaseMVPView {
    Context getContext();
    void setAddressBean(MyAddrsssBean.DataBean bean);
    void seSuccess(StatusValues bool);
}
