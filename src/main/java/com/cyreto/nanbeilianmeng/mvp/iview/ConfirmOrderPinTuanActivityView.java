/*
 * Declares callbacks for two shapes of order data (ConfirmOrderPinTtuan and ConfirmOrderOne) and
 * the outcome of adding an order. Success arrives as a ConfirmOrderSucessBean and failure as a
 * message string. The view also receives an address bean and exposes a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderOne;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderPinTtuan;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;

public interface  ConfirmOrderPinTuanActivityView extends BaseMVPView {

    void seData(ConfirmOrderPinTtuan.DataBean bean);
    void seDataOne(ConfirmOrderOne.DataBean bean);
    void setAddOrder(ConfirmOrderSucessBean sucessBean);
    void setAddressBean(MyAddrsssBean.DataBean adBean);


    void setAddOrderFail(String mMsg);
    Context getContext();
}
