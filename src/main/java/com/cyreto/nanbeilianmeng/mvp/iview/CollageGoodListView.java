/*
 * Declares one callback delivering a PinTuanListBean goods list, plus a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PinTuanListBean;

public interface CollageGoodListView extends BaseMVPView {

    void setGoodList(PinTuanListBean pinTuanListBean);

    Context getContext();
}
