/*
 * Loads review detail by posting an id to order/comment through OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyEvaluateActivityModel extends BaseMVPModel {
    public void postMyEvaluateDetail(String gId, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/order/comment";
        String tag = "order/comment";
        HttpParams params = new HttpParams();
        // The gId parameter is sent under the key go_id.
        params.put("go_id", gId);

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
