/*
 * View contract whose implementer supplies a Context and receives a PointRuleBean through a method
 * named setRecordList.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PointRuleBean;

public interface PointsRuleView extends BaseMVPView {
    Context getContext();
    void setRecordList(PointRuleBean model);
}
