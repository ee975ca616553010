/*
 * View contract whose implementer supplies a Context and receives a whole PointOrderBean via
 * setOrderList.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PointOrderBean;

public interface PointsExchangeRecordView extends BaseMVPView {
    Context getContext();
    void setOrderList(PointOrderBean model);
}
