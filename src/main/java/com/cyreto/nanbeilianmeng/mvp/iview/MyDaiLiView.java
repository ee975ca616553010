/*
 * Empty view contract; implementers need only satisfy BaseMVPView.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface MyDaiLiView extends BaseMVPView {

}
