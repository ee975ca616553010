/*
 * Posts one request for an activity's detail by id, optionally with a purchase quantity, through
 * OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class HuoDongDetailModel extends BaseMVPModel {
    public void postHuoDongDetail(String id, String sett_number, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/storeactdetail";
        String tag = "index/storeactdetail";
        HttpParams p = new HttpParams();
        p.put("id", id);
        // buy_number is added only for a non-empty sett_number; with null or "" the server
        // receives only the id.
        if (!TextUtils.isEmpty(sett_number)) { //购买数量
            p.put("buy_number", sett_number);
        }
        OkGoUtils.httpPostRequest(tag, url, p, onRequestExecute);
    }
}
