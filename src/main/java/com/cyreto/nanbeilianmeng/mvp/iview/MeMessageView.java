/*
 * View contract whose implementer supplies a Context and receives one MessageBean.DataBean payload
 * through setMessageList.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.MessageBean;

public interface MeMessageView extends BaseMVPView {
    Context getContext();
    void setMessageList(MessageBean.DataBean bean);
}
