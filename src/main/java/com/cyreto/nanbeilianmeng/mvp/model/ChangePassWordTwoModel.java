/*
 * Changes the payment password in one of two ways: by phone and SMS captcha to mem/setpaypass, or
 * by old password to mem/setpaypassold. Each method sends the new password twice, and neither
 * depends on the other.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class ChangePassWordTwoModel extends BaseMVPModel {

    /**
     * yzm is the captcha value and is sent under the key captcha.
     */
    public void postChangePassWordPhone(String phone, String yzm, String newPassWord, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("mobile",phone,new boolean[0]);
        params.put("captcha",yzm,new boolean[0]);
        params.put("pass",newPassWord,new boolean[0]);
        params.put("confirm_pass",newPassWord,new boolean[0]);

        OkGoUtils.httpPostRequest("mem/setpaypass","https://shop.example/api/mem/setpaypass",params,execute);
    }

    /**
     * newPass also fills confirm_pass, so this method cannot report a mismatch itself.
     */
    public void postChangePassWordOldPas(String oldPass, String newPass, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("old_pass",oldPass,new boolean[0]);
        params.put("pass",newPass,new boolean[0]);
        params.put("confirm_pass",newPass,new boolean[0]);

        OkGoUtils.httpPostRequest("mem/setpaypassold","https://shop.example/api/mem/setpaypassold",params,execute);
    }
}
