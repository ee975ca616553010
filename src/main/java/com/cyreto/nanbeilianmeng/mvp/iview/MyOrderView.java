/*
 * Marker view contract with no members of its own beyond BaseMVPView.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface MyOrderView extends BaseMVPView {

}
