/*
 * Declares a screen that receives a ShouHouBean.DataBean detail, a StatusValues result and an
 * UploadImageBean, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface ShouHouChangeView extends BaseMVPView{
    void seDataDetail(ShouHouBean.DataBean dataBean);
    void seDataShuaxin(StatusValues dataBean);
    void seDataImage(UploadImageBean dataBean);
    public Context getContext();
}
