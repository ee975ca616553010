/*
 * Declares callbacks that deliver a CouponListBean and a StatusValues result for a coupon claim,
 * plus a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface CoupnnPagerView extends BaseMVPView {


    void setCoupnn(CouponListBean couponListBean);
    void setlingQuCoupnn(StatusValues bean);
    Context getContext();
}
