/*
 * View contract whose implementer supplies a Context and receives one whole KeFuBean via setData.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.KeFuBean;

public interface LiXiUsView extends BaseMVPView {
    Context getContext();
    void setData(KeFuBean bean);
}
