/*
 * Declares the callbacks a presenter drives on this screen: AddBankbean data, a signal that an SMS
 * code was sent, a confirmation status, and a Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AddBankbean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface AddBankView extends BaseMVPView {

    void setData(AddBankbean bean);
    void SmsCodeSuccess();//短信验证码发送

    void setConfirmbank(StatusValues bean);

    Context getContext();
}
