/*
 * View contract: the implementer supplies a Context and receives seven callbacks, three carrying
 * StatusValues, plus a PayIndexBean, a PaySybBean, and RechargeAliPaybean and RechargeWXPaybean
 * DataBeans.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.bean.PaySybBean;
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean;
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface OrderPayView extends BaseMVPView {
    Context getContext();
    /**
     * Three callbacks share StatusValues, so the method name alone separates their outcomes for
     * the implementer.
     */
    void seData(StatusValues bean);

    void seDataDetail(PayIndexBean bean);
    void seDataSyb(StatusValues bean);
    void seDataSybSuccess(PaySybBean bean);
    void seDataSuccess(StatusValues bean);
    void setRechargeAliPay(RechargeAliPaybean.DataBean bean);
    void setRechargeWXPay(RechargeWXPaybean.DataBean bean);
}
