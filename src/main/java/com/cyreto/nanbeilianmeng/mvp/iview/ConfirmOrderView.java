/*
 * Declares callbacks for ConfirmOrderBean order data and the outcome of adding an order, delivered
 * as a bean or a failure message. The view also receives a chosen address and coupon results. The
 * coupon-list and coupon-claim results each come with an int position the caller passes back, so
 * the view can tell which entry they belong to.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderBean;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.OrderCouponListBean;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;

public interface ConfirmOrderView extends BaseMVPView {

    void seData(ConfirmOrderBean.DataBean bean);
    void setAddOrder(ConfirmOrderSucessBean sucessBean);
    void setAddressBean(MyAddrsssBean.DataBean adBean);

    void setYouHuiBean(OrderCouponListBean.DataBean bean, int pos);

    void setlingQuCoupnn(YouHuiSuccessBean bean,int pos);
    void setAddOrderFail(String mMsg);
    Context getContext();
}
