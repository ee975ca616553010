/*
 * Declares a screen that receives a SweepQrcodeBean.DataBean and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SweepQrcodeBean;

public interface SweepQrcodeActivityView extends BaseMVPView{
   void setSweepQrcode(SweepQrcodeBean.DataBean dataBean);
    Context getContext();

}
