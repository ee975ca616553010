/*
 * View contract whose implementer supplies a Context and receives MyOrderListBean order data, a
 * StatusValues result via seDataShuaxin, and a ConfirmOrderSucessBean via seDataGoPay.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyOrderListView extends BaseMVPView {
    Context getContext();
    void setOrder(MyOrderListBean.DataBean bean);
    void seDataShuaxin(StatusValues bean);
    void seDataGoPay(ConfirmOrderSucessBean bena);
}
