/*
 * Declares callbacks that deliver a SearchGoodBean goods list and a CouponListBean to the view.
 * Two further callbacks each pass a StatusValues result, one for a coupon claim and one for
 * collecting. A Context getter is included.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface  DirectHomeView extends BaseMVPView {

    void setGoodList(SearchGoodBean bean);
    void setCoupnn(CouponListBean couponListBean);
    void setlingQuCoupnn(StatusValues bean);
    void seCollect(StatusValues bean);
    Context getContext();
}
