/*
 * Requests one page of the points exchange-order history by posting the page number to
 * integral/order through OkGoUtils, with the response going to the caller's callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class PointsExchangeRecordModel extends BaseMVPModel {

    /**
     * 兑换记录
     */
    public void postPointOrder(int pageNum, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        OkGoUtils.httpPostRequest("integral/order", "https://shop.example/api/integral/order", params, execute);
    }


}
