/*
 * Declares a screen that receives a SearchGoodBean goods list and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;

public interface TeJiaGoodListView extends BaseMVPView{
    void setGoodList(SearchGoodBean goodBean);
    public Context getContext();
}
