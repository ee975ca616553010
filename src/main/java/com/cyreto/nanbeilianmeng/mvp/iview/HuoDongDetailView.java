/*
 * View contract whose implementer supplies a Context and receives a HuoDongDetailBean.DataBean
 * through a method named setFundDetails.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.HuoDongDetailBean;

public interface HuoDongDetailView extends BaseMVPView {
    Context getContext();
    void setFundDetails(HuoDongDetailBean.DataBean bean);
}
