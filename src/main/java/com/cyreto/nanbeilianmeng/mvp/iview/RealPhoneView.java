/*
 * View contract that supplies a Context and gets two payload-free notifications, goMainActivity
 * and SmsCodeSuccess.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface RealPhoneView extends BaseMVPView {
    Context getContext();
    void goMainActivity();
    void SmsCodeSuccess();
}
