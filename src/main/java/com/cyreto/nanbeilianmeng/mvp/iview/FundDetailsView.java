/*
 * View contract whose implementer supplies an Android Context and receives one
 * ZiJinMingXiBean.DataBean payload through setFundDetails.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;

public interface FundDetailsView extends BaseMVPView {
    Context getContext();
    void setFundDetails(ZiJinMingXiBean.DataBean bean);
}
