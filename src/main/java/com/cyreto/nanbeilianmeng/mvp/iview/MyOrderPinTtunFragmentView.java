/*
 * View contract whose implementer supplies a Context, receives MyPinTuanOrderBean.DataBean order
 * data, and gets a StatusValues result via seDataShuaxin.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyPinTuanOrderBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyOrderPinTtunFragmentView extends BaseMVPView {
    Context getContext();
    void setOrder(MyPinTuanOrderBean.DataBean bean);

    void seDataShuaxin(StatusValues bean);
}
