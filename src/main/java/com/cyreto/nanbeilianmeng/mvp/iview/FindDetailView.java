/*
 * Declares one callback delivering FindDetailBean detail data, plus a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.FindDetailBean;

public interface FindDetailView extends BaseMVPView {

    void setFindDetail(FindDetailBean.DataBean bean);

    Context getContext();
}
