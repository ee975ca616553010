/*
 * View contract whose implementer supplies a Context and is notified through SmsCodeSuccess, which
 * carries no payload.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface LoginView extends BaseMVPView {
    Context getContext();
    void SmsCodeSuccess();
}
