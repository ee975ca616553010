/*
 * View contract whose implementer supplies a Context and receives a PointMainBean via setGoodList.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PointMainBean;

public interface PointsMallFragmentView extends BaseMVPView {
    Context getContext();
    void setGoodList(PointMainBean model);
}
