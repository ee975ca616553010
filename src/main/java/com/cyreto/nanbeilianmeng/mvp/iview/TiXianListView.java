/*
 * Declares a screen that receives a TiXianListBean.DataBean through setTransactionRecord and
 * supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.TiXianListBean;

public interface TiXianListView extends BaseMVPView{
    void setTransactionRecord(TiXianListBean.DataBean dataBean);
    public Context getContext();
}
