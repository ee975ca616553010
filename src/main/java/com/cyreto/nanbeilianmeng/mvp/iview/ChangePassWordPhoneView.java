/*
 * Adds an argument-free SMS-code success callback and a Context getter.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface ChangePassWordPhoneView extends BaseMVPView {

    void SmsCodeSuccess();
    Context getContext();
}
