/*
 * View contract: the implementer supplies a Context, takes two payload-free notifications, and
 * receives RealMeDetainBean data and UploadImageBean results.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.RealMeDetainBean;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface RealNameView extends BaseMVPView {
    Context getContext();
    void goMainActivity();
    void setRenZhen();
    void setRenZhenDetail(RealMeDetainBean.DataBean bean);
    /**
     * Pairs each UploadImageBean with an int type chosen by the caller.
     */
    void seDataImage(int type, UploadImageBean bean);

}
