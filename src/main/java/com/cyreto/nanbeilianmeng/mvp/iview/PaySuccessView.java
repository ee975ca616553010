/*
 * View contract whose implementer supplies a Context and receives one PayIndexBean via seData.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;

public interface PaySuccessView extends BaseMVPView {
    Context getContext();
    void seData(PayIndexBean bean);
}
