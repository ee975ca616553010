/*
 * View contract whose implementer supplies an Android Context and receives six independent
 * payloads: home index data, index goods, a find list, area shops, searched shops and HuoDong
 * shops.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AreaShopBean;
import com.cyreto.nanbeilianmeng.bean.FindListBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexGoodBean;
import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;

public interface HomeViewPagerView extends BaseMVPView {
    Context getContext();
    void seData(HomeIndexBean.DataBean bean);
    void setFindList(FindListBean bean);
    /**
     * Unlike the other callbacks here, this one takes the nested DataDTO type of AreaShopBean.
     */
    void setAreaShop(AreaShopBean.DataDTO bean);
    void setSearchShop(SearchShopBean bean);
    void seHuoDongShop(HuoDongShopBean bean);
    void seDataIndexGood(HomeIndexGoodBean.DataBean bean);



}
