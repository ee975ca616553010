/*
 * Declares a screen that receives a SearchHistoryBean and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SearchHistoryBean;

public interface SearchHistoryView extends BaseMVPView{
    void setSearchHistory(SearchHistoryBean dataBean);
    public Context getContext();
}
