/*
 * Sends an id to order/express through OkGoUtils and delivers the response to the caller's
 * OnRequestExecute; the id is added with no empty check.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class DistributionDetailModel extends BaseMVPModel {

    public void postDistributionDetail(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("order/express", API_URl + "order/express", httpParams, onRequestExecute);
    }
}
