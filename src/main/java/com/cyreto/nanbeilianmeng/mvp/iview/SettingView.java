/*
 * Adds no methods of its own beyond those in BaseMVPView.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface SettingView extends BaseMVPView{
}
