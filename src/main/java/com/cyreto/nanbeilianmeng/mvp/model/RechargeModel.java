/*
 * Wraps three recharge POSTs. The first fetches recharge info with no fields. The second starts a
 * recharge with an option id, pay way and bank card number. The third confirms a recharge by id
 * plus an SMS captcha. None keeps state, so any id the confirm step needs must be supplied by the
 * caller.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class RechargeModel extends BaseMVPModel {

    public void postRechargeInfo(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/rechargeinfo";
        HttpParams params = new HttpParams();
        // An empty HttpParams is still passed, so this request carries no form fields of its own.
        OkGoUtils.httpPostRequest("mem/rechargeinfo", url, params, httpCallback);
    }

    public void postToPay(String id, String payType,String bankCard, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/recharge";
        HttpParams params = new HttpParams();
        params.put("recharge_id", id);
        params.put("pay_way", payType);
        // All three values are put without empty checks, so null or empty strings still reach
        // params.put.
        params.put("bank_no", bankCard);
        OkGoUtils.httpPostRequest("mem/recharge", url, params, httpCallback);
    }

    public void postToPayConfirm(String id, String smsCode, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/confirmrecharge";
        HttpParams params = new HttpParams();
        // The confirm call sends the key id, not recharge_id as postToPay does.
        params.put("id", id);
        params.put("captcha", smsCode);
        OkGoUtils.httpPostRequest("mem/confirmrecharge", url, params, httpCallback);
    }
}
