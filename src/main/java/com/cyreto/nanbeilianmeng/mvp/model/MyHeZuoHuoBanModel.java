/*
 * Lists partners filtered by time and street id, page by page, and submits a partner withdrawal.
 * Both calls post through OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyHeZuoHuoBanModel extends BaseMVPModel {
    /**
     * time and townId are put in as given, with no empty check like the coupon and activity models
     * use, while page is always an int.
     */
    public void postyHeZuoList(String time, String townId, int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/partner";
        String tag = "mem/partner";
        HttpParams params = new HttpParams();
        params.put("time", time);//时间
        params.put("town_id", townId);//街道id
        params.put("page", p);  //页数

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * type names the withdrawal method and bankId goes out under bank_no.
     */
    public void postTxian(String type, String bankId, String jine, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/partnerwithdrawal";
        String tag = "mem/partnerwithdrawal";
        HttpParams params = new HttpParams();
        params.put("type", type);//提现方式
        params.put("bank_no", bankId);//银行卡id
        params.put("time", jine);
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

}
