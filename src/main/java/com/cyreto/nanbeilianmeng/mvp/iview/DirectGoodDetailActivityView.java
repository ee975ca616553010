/*
 * Declares callbacks for GoodDetailBean data, a StatusValues collect result, a coupon claim result
 * and a DirectChetBean.DirectChetBean2 for the chat-add call. setScore takes no arguments, so it
 * only signals an event. A Context getter is also provided.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.DirectChetBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;

public interface DirectGoodDetailActivityView extends BaseMVPView {

    void seGoodData(GoodDetailBean.DataBean dataBean);
    void seCollect(StatusValues bean);
    void setScore();
    void setAddchat(DirectChetBean.DirectChetBean2 chetBean2);
    void setlingQuCoupnn(YouHuiSuccessBean bean);
    Context getContext();
}
