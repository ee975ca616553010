/*
 * Declares a screen that receives a SpecialGoodBean goods list and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SpecialGoodBean;

public interface SpecialEventView extends BaseMVPView {

    void setGoodList(SpecialGoodBean searchGoodBean);
        public Context getContext();
}
