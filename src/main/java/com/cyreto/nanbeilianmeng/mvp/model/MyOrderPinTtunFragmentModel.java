/*
 * Backs the group-buy order list: a paged list with an optional status filter, plus cancel and
 * delete actions on a single group-buy order. Each call builds its request fresh and posts it
 * through OkGoUtils with the caller's callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyOrderPinTtunFragmentModel extends BaseMVPModel {

    /**
     * 获取拼团订单列表（status 为 0 时不按状态筛选）
     */
    public void postMyOrderList(int status, int pageNum, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // Here 0 means no status filter, unlike MyOrderModel, where 5 does. Status 0 with page 1
        // sends only page=1; status 3 adds status=3.
        if (status != 0) {
            params.put("status", status);
        }
        params.put("page", pageNum);
        OkGoUtils.httpPostRequest("mem/pin", "https://shop.example/api/mem/pin", params, execute);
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
