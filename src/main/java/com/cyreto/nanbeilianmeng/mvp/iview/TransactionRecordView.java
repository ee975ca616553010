/*
 * Declares a screen that receives a TransactionRecordBean.DataBean through setTransactionRecord
 * and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.TransactionRecordBean;

public interface TransactionRecordView extends BaseMVPView{
    void setTransactionRecord(TransactionRecordBean.DataBean dataBean);
    public Context getContext();
}
