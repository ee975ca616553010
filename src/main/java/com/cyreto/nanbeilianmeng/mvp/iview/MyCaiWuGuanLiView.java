/*
 * Marker view contract declaring no members beyond those of BaseMVPView.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface MyCaiWuGuanLiView extends BaseMVPView {
}
