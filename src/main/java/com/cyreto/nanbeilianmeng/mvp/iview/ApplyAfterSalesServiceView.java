/*
 * Declares callbacks that deliver three kinds of result to the view: an uploaded-image result
 * (UploadImageBean), ShouHouBean detail data and a StatusValues result. Also exposes a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface ApplyAfterSalesServiceView extends BaseMVPView {

    void seDataImage(UploadImageBean bean);
    void seDataDetail(ShouHouBean.DataBean bean);
    void seDataShuaxin(StatusValues bean);
    Context getContext();
}
