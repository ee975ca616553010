/*
 * View contract: the implementer supplies a Context and receives a ReplenishmentBean, a
 * GoodDetailBean.DataBean via setAddShop, and an AddCarSuccessBean via seDataShuaxin.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.ReplenishmentBean;

public interface QuickReplenishmentView extends BaseMVPView {
    Context getContext();
    void setQuickReplenishment(ReplenishmentBean bean);
    void setAddShop(GoodDetailBean.DataBean bean);

    /**
     * Unlike the order views, seDataShuaxin here takes an AddCarSuccessBean rather than
     * StatusValues.
     */
    void seDataShuaxin(AddCarSuccessBean bean);

}
