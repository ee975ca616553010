/*
 * View contract whose implementer supplies a Context and receives a whole CouponListBean through
 * setCoupnn.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;

public interface MyCouponnFragmentView extends BaseMVPView {
    Context getContext();
    void setCoupnn(CouponListBean b);
}
