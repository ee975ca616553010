/*
 * Handles phone login and the region list. postLogiSmsCode asks for a verification code for a
 * mobile number, and toLogin posts that number together with a code under mobile and captcha.
 * postRegionIndex posts empty params to region/index. Every request goes through
 * OkGoUtils.httpPostRequest and no state is kept.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class LoginModel extends BaseMVPModel {
    public void toLogin(String phone, String yanzhen, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/common/login";
        String tag = "common/login";
        HttpParams params = new HttpParams();
        params.put("mobile", phone);  //手机号
        params.put("captcha", yanzhen);  //验证码
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * type is fixed to login, the only captcha type this class ever sends.
     */
    public void postLogiSmsCode(String phone, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/common/captcha";
        String tag = "common/captcha";
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("type", "login");  //验证码类型
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * Identical tag, URL and empty params as MainModel.postRegionIndex.
     */
    public void postRegionIndex(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/region/index";
        String tag = "region/index";
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
