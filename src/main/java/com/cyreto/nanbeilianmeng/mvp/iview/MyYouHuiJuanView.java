/*
 * Declares nothing itself; an implementer satisfies it by implementing BaseMVPView alone.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface MyYouHuiJuanView extends BaseMVPView {

}
