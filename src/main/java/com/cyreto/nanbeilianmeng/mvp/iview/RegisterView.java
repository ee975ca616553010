package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;

public interface RegisterView extends BaseMVPView {

    void setAreaDetal(AllAddressBean dataBean);

    /**
     * Carries no payload; it only signals that the call succeeded.
     */
    void SmsCodeSuccess();

    /**
     * The code was not sent (refused, failed or no network).
     */
    void SmsCodeFail();

    Context getContext();
}
