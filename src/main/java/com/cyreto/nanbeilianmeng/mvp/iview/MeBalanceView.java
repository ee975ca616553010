/*
 * View contract whose implementer supplies a Context and receives one MyBlanceBean.DataBean
 * payload.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyBlanceBean;

public interface MeBalanceView extends BaseMVPView {
    Context getContext();
    void setMeBalance(MyBlanceBean.DataBean bean);
}
