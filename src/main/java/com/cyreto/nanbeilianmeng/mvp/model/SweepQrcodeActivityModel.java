/*
 * Posts a scanned pack_id to order/scan; this is the only request this model makes.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 扫一扫页面
 */
public class SweepQrcodeActivityModel extends BaseMVPModel {

    public void postSweepQrcode(String pack_id, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/order/scan";
        HttpParams params = new HttpParams();
        // pack_id goes out exactly as passed, with no trimming or empty check here.
        params.put("pack_id", pack_id);
        OkGoUtils.httpPostRequest("order/scan", url, params, httpCallback);
    }

}
