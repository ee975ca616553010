/*
 * View contract extending BaseMVPView: the implementer supplies an Android Context and receives a
 * FootPrintGoodBean.DataBean goods payload and a StatusValues result.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.FootPrintGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface FootPrintGoodView extends BaseMVPView {
    Context getContext();
    void setGoodList(FootPrintGoodBean.DataBean bean);
    void setDataShuaXin(StatusValues bean);

}
