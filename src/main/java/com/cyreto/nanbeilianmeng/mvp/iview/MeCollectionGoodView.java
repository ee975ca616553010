/*
 * View contract: the implementer supplies a Context, receives collected-goods data as
 * CollectGoodBean.DataBean, and gets a StatusValues result from setCollectDel.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.CollectGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MeCollectionGoodView extends BaseMVPView {
    Context getContext();
    void setCollectionGood(CollectGoodBean.DataBean bean);
    void setCollectDel(StatusValues bean);
}
