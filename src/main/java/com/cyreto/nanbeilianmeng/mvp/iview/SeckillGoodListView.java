/*
 * Declares a screen that receives a MiaoShaGoodListBean on success or a message string on failure,
 * and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;

public interface SeckillGoodListView extends BaseMVPView{
    void setGoodList(MiaoShaGoodListBean dataBean);
    /**
     * Failure arrives as a plain String, not a bean.
     */
    void setGoodListFail(String message);
    public Context getContext();
}
