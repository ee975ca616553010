/*
 * View contract whose implementer supplies a Context and receives a whole NewGoodListBean.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.NewGoodListBean;

public interface NewGoodListView extends BaseMVPView {
    Context getContext();
    void setGoodList(NewGoodListBean bean);
}
