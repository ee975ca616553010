/*
 * View contract whose implementer supplies a Context and receives one MeMessageDetailBean.DataBean
 * payload.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MeMessageDetailBean;

public interface MeMeaasgeDetailView extends BaseMVPView {
    Context getContext();
    void setMessageDetail(MeMessageDetailBean.DataBean bean);
}
