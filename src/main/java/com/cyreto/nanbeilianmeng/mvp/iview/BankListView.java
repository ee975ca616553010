/*
 * Declares callbacks that deliver BankListBean data and a StatusValues result to the view, and a
 * Context getter for the presenter.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.BankListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface BankListView extends BaseMVPView {

    void setBankListBean(BankListBean.DataBean bean);
    void seSuccess(StatusValues bean);
    Context getContext();
}
