/*
 * Declares callbacks that deliver an UploadImageBean upload result and a StatusValues result, plus
 * a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface FeedbackView extends BaseMVPView {

    void seDataImage(UploadImageBean bean);
    void seDataShuaxin(StatusValues bean);
    Context getContext();
}
