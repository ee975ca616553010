/*
 * Declares callbacks that deliver an UploadImageBean upload result and a StatusValues result to
 * the view, plus a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface BindWxAliView extends BaseMVPView {

    void seDataImage(UploadImageBean bean);
    void seDataShuaxin(StatusValues bean);
    Context getContext();
}
