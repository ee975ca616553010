/*
 * Declares a screen that receives a WithdrawalBean.DataBean and, through setTiXianSuccess, a
 * StatusValues result, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.WithdrawalBean;

public interface WithdrawalView extends BaseMVPView{
    void setTiXianDetail(WithdrawalBean.DataBean dataBean);
    void setTiXianSuccess(StatusValues dataBean);
    public Context getContext();
}
