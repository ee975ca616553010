/*
 * View contract: the implementer supplies a Context, gets a StatusValues result via seDataShuaxin,
 * and receives an UploadImageBean via seDataImage.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface MyZhaoHuoView extends BaseMVPView {
    Context getContext();
    void seDataShuaxin(StatusValues bean);
    void seDataImage(UploadImageBean bean);

}
