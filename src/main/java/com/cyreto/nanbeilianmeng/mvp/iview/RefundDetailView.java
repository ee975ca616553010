/*
 * Declares what a refund-detail screen must implement: it receives the detail bean, a StatusValues
 * result and an UploadImageBean, and it supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.RefundDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface RefundDetailView extends BaseMVPView{
    void setAfterSaleDetail(RefundDetailBean.DataBean dataBean);
    /**
     * Gets only a StatusValues result, not a refreshed detail bean.
     */
    void seDataShuaxin(StatusValues dataBean);
    void seDataImage(UploadImageBean dataBean);
    public Context getContext();
}
