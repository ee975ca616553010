/*
 * View contract whose implementer supplies a Context and receives a PointRecordBean through
 * setRecordList.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PointRecordBean;

public interface PointsDetailsView extends BaseMVPView {
    Context getContext();
    void setRecordList(PointRecordBean model);
}
