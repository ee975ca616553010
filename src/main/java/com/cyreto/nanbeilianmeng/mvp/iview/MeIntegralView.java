/*
 * Marker view contract that adds nothing to BaseMVPView's own members.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface MeIntegralView extends BaseMVPView {

}
