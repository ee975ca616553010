/*
 * Declares one callback delivering DistributionBean detail data, plus a Context for the presenter.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.DistributionBean;

public interface DistributionDetailView extends BaseMVPView {

    void setDistributionDetail(DistributionBean.DataBean bean);
    Context getContext();
}
