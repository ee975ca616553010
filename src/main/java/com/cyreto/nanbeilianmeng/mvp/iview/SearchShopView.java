/*
 * Declares a screen that receives a SearchShopBean and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;

public interface SearchShopView extends BaseMVPView{
    void setSearchShop(SearchShopBean searchShopBean);
    public Context getContext();
}
