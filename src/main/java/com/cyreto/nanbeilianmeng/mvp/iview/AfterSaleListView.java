/*
 * Declares callbacks that deliver an AfterSaleListBean page and a StatusValues result to the view,
 * plus a Context the presenter can use.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AfterSaleListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface AfterSaleListView extends BaseMVPView {

    void setAfterSaleList(AfterSaleListBean.DataBean dataBeans);
    void seDataShuaxin(StatusValues bean);
    Context getContext();
}
