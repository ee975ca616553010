/*
 * Declares what a recharge screen must implement: it receives recharge details, WeChat, AliPay and
 * bank payment beans, and a StatusValues result, and it supplies an Android Context through
 * getContext.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean;
import com.cyreto.nanbeilianmeng.bean.RechargeInfoBean;
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface RechargeView extends BaseMVPView {

    void setRechargeDetail(RechargeInfoBean.DataBean dataBean);

    void setRechargeWXPay(RechargeWXPaybean.DataBean dataBean);

    void setRechargeAliPay(RechargeAliPaybean.DataBean dataBean);

    /**
     * Takes the same RechargeAliPaybean.DataBean type as setRechargeAliPay, so bank and AliPay
     * results share one payload shape.
     */
    void setRechargeBank(RechargeAliPaybean.DataBean dataBean);
    void setRechargeSuccess(StatusValues dataBean);

    Context getContext();
}
