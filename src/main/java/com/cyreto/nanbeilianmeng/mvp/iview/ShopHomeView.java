/*
 * Declares a shop-home screen that receives goods, a coupon list and StatusValues results for the
 * seCollect and setlingQuCoupnn callbacks, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface ShopHomeView extends BaseMVPView{
    void setGoodList(SearchGoodBean searchGoodBean);
    void setCoupnn(CouponListBean searchGoodBean);

    void seCollect(StatusValues dataBean);
    public Context getContext();

    /**
     * Gets only a StatusValues result, not an updated CouponListBean.
     */
    void setlingQuCoupnn(StatusValues statusValues);
}
