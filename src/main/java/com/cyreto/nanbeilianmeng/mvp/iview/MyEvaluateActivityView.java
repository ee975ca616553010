package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyEvaluateDetailBean;

/**
 * The only callback delivers a MyEvaluateDetailBean result, and no other payload reaches this view.
 */
public interface MyEvaluateActivityView extends BaseMVPView {
    Context getContext();
    void seData(MyEvaluateDetailBean bean);
}
