/*
 * View contract: the implementer supplies a Context, receives a whole PinPaiListBean, and gets a
 * StatusValues result via setDateShuaXin.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PinPaiListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface PinPaiListView extends BaseMVPView {
    Context getContext();
    void setPinPaiList(PinPaiListBean bean);
    void setDateShuaXin(StatusValues bean);
}
