/*
 * Issues the group-buy order detail requests: loading one order and cancelling or deleting it,
 * each as a single POST through OkGoUtils with a freshly built HttpParams.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyOrderPinTuanDetailModel extends BaseMVPModel {

    /**
     * 订单详情
     */
    public void postOrderDetail(String orderId,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // The detail lookup keys the order as "id", while cancel and delete below use "order_id".
        // Those two calls match MyOrderPinTtunFragmentModel's exactly.
        params.put("id", orderId);
        OkGoUtils.httpPostRequest("mem/pindetail", "https://shop.example/api/mem/pindetail", params, execute);
    }

    /**
     * 取消订单
     */
    public void postCancelOrder(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        OkGoUtils.httpPostRequest("pin/cancel", "https://shop.example/api/pin/cancel", params, execute);
    }

    /**
     * 删除订单
     */
    public void postDelOrder(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        OkGoUtils.httpPostRequest("pin/del", "https://shop.example/api/pin/del", params, execute);
    }

}
