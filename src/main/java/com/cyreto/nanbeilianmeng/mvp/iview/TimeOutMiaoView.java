/*
 * Declares the same methods as SeckillGoodListView: it receives a MiaoShaGoodListBean, or a String
 * message on failure, and supplies a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;

public interface TimeOutMiaoView extends BaseMVPView{
    void setGoodList(MiaoShaGoodListBean dataBean);
    void setGoodListFail(String message);
    public Context getContext();
}
