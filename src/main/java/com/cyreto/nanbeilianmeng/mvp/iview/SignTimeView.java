/*
 * Declares a screen that receives SignIndexBean.DataBean data and a StatusValues result from
 * seDoSignData, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SignIndexBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface SignTimeView extends BaseMVPView{
    void seSignData(SignIndexBean.DataBean dataBean);
    void seDoSignData(StatusValues dataBean);
    public Context getContext();
}
