/*
 * Declares one StatusValues result callback and a Context getter on top of BaseMVPView.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface ChangeLoginPassWordView extends BaseMVPView {
    void seData(StatusValues bean);
    Context getContext();
}
