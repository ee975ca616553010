/*
 * Posts a mobile number to a captcha-sending endpoint, or posts that number together with a
 * captcha to a mobile-auth endpoint. Each method builds a fresh HttpParams and passes a tag
 * matching the URL tail, the full URL and the callback to OkGoUtils.httpPostRequest. The code
 * enforces no order between the two calls.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class RealPhoneModel extends BaseMVPModel {

    public void postSmsCode(String phone, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/yunsendcaptcha";
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        OkGoUtils.httpPostRequest("mem/yunsendcaptcha", url, params, httpCallback);
    }

    public void postMombileauth(String phone, String code, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/mobileauth";
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        // The code argument goes out under the key captcha.
        params.put("captcha", code);
        OkGoUtils.httpPostRequest("mem/mobileauth", url, params, httpCallback);
    }
}
