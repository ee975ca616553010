/*
 * Declares a screen that receives two different result beans, SearchGoodBean and
 * DirectSearchGoodsBean, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.DirectSearchGoodsBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;

public interface SearchOrderView extends BaseMVPView{
    void setGoodList(SearchGoodBean searchGoodBean);
    /**
     * Has its own bean type, so an implementer must handle both result shapes separately.
     */
    void setDirectGoodList(DirectSearchGoodsBean directSearchGoodsBean);
    public Context getContext();
}
