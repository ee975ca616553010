/*
 * Declares a user-info screen that receives a MyBean.DataBean and an UploadImageBean through
 * separate callbacks, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;

public interface UserInfoView extends BaseMVPView{
    void seData(MyBean.DataBean dataBean);
    void seDataImage(UploadImageBean dataBean);
    public Context getContext();
}
