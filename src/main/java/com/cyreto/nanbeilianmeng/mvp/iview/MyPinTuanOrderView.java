/*
 * Empty view contract that only inherits what BaseMVPView declares.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface MyPinTuanOrderView extends BaseMVPView {
}
