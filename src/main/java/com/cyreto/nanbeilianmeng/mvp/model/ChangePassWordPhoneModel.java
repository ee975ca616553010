/*
 * Requests an SMS captcha for the phone number, with type "paypass" telling the shared
 * common/captcha endpoint which flow it serves. It is a single form post through
 * OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class ChangePassWordPhoneModel extends BaseMVPModel {

    public void postPayPassSmsCode(String phone, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("mobile",phone,new boolean[0]);
        params.put("type","paypass",new boolean[0]);
        OkGoUtils.httpPostRequest("common/captcha","https://shop.example/api/common/captcha",params,execute);
    }
}
