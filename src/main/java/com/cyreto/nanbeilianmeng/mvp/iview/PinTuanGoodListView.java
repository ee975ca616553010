/*
 * Marker view contract; it declares no members of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface PinTuanGoodListView extends BaseMVPView {

}
