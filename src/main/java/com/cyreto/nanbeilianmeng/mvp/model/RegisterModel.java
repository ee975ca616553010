/*
 * Backs registration with four calls: fetch the region list, fetch streets for a pid, request a
 * captcha of type register for a phone, and submit the registration form. toRegister posts the
 * area and street fields alongside the captcha. The class holds no state between calls, so every
 * value must be passed in by the caller.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class RegisterModel extends BaseMVPModel {

    /**
     * street is the first parameter but is put sixth. Because every argument is a String, a
     * swapped argument at a call site compiles fine and sends the wrong field. referrer is sent as
     * invite_code.
     */
    public void toRegister(String street, String name, String phone, String smsCode, String referrer, String area, String address, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/common/register";
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("mobile", phone);
        params.put("captcha", smsCode);
        params.put("invite_code", referrer);
        params.put("area", area);
        params.put("street", street);
        params.put("address", address);
        OkGoUtils.httpPostRequest("common/register", url, params, httpCallback);
    }

    public void postRegionIndex(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/region/index";
        HttpParams params = new HttpParams();
        // No fields are added; the region list comes from the endpoint alone.
        OkGoUtils.httpPostRequest("region/index", url, params, httpCallback);
    }

    public void postAreaDetail(String pid, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/region/getstreet";

        HttpParams params = new HttpParams();
        // pid is posted as given, with no empty check.
        params.put("pid", pid);

        OkGoUtils.httpPostRequest("region/getstreet", url, params, httpCallback);
    }

    public void postRegisterSmsCode(String phone, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/common/captcha";
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        // Adds the fixed field type=register. RealPhoneModel's captcha call posts only the mobile,
        // to a different endpoint.
        params.put("type", "register");
        OkGoUtils.httpPostRequest("common/captcha", url, params, httpCallback);
    }

}
