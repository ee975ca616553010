/*
 * View contract whose implementer supplies a Context and receives MyBean.DataBean and
 * SignIndexBean.DataBean payloads through separate callbacks.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.SignIndexBean;

public interface MyView extends BaseMVPView {
    Context getContext();
    void seData(MyBean.DataBean bean);
    void seSignData(SignIndexBean.DataBean bean);
}
