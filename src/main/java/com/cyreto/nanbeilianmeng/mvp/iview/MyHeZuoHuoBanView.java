/*
 * View contract: the implementer supplies a Context, receives HeZuoBean.DataBean data, and gets a
 * StatusValues result via setTiXianData.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.HeZuoBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface MyHeZuoHuoBanView extends BaseMVPView {
    Context getContext();
    void setHeZuoHuoList(HeZuoBean.DataBean bean);
    void setTiXianData(StatusValues bean);
}
