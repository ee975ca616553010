package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

/**
 * Declares nothing beyond what BaseMVPView requires.
 */
public interface  CouponListView extends BaseMVPView {


}
