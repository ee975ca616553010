/*
 * View contract: the implementer supplies a Context and receives OrderDetailBean data, a
 * GoodDetailBean.DataBean, an AddCarSuccessBean, and two separate StatusValues results.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyOrderDetailView extends BaseMVPView {
    Context getContext();
    void setOrderDetail(OrderDetailBean.DataBean bean);
    void setAddShop(GoodDetailBean.DataBean bean);
    void setAddShopJinJuo(AddCarSuccessBean bean);

    /**
     * Both callbacks take StatusValues, so only the method called, not the argument type, tells
     * the two results apart.
     */
    void seDataShuaxin(StatusValues bean);
    void seDataDeata(StatusValues bean);

}
