/*
 * View contract: the implementer supplies a Context, receives collected-shop data typed as
 * SearchShopBean.DataBean, and gets a StatusValues result from setCollectionShopDel.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MeCollectionShopView extends BaseMVPView {
    Context getContext();
    void setCollectionShop(SearchShopBean.DataBean bean);
    void setCollectionShopDel(StatusValues bean);
}
