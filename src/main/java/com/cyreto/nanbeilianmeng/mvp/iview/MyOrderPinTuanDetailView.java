/*
 * View contract: the implementer supplies a Context, receives MyOrderPinTuanDetailBean.DataBean,
 * and gets two StatusValues results told apart only by which method is called.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyOrderPinTuanDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyOrderPinTuanDetailView extends BaseMVPView {
    Context getContext();
    void setOrderDetail(MyOrderPinTuanDetailBean.DataBean bean);
    void seDataShuaxin(StatusValues bean);
    void seDataDeata(StatusValues bean);

}
