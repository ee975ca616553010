/*
 * Gathers the order-list screen's requests: a paged order list that can be searched by keyword,
 * and per-order actions to cancel, re-add items to the cart, pay, delete and confirm receipt. Each
 * method fills a new HttpParams and passes it to OkGoUtils with the endpoint path, URL and the
 * caller's callback. Nothing is stored between calls.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyOrderModel extends BaseMVPModel {

    /**
     * 获取我的订单列表（status 为 5 时不按状态筛选）
     */
    public void postMyOrderList(String keyword, int status, int pageNum, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // Status 5 serves as the unfiltered case. With status 5 and page 2, the body holds only
        // page=2 and keywords; status 2 adds status=2.
        if (status != 5) {
            params.put("status", status);
        }
        params.put("page", pageNum);
        // Keywords is put on every call, even when empty; no check is made here.
        params.put("keywords", keyword);
        OkGoUtils.httpPostRequest("order/index", "https://shop.example/api/order/index", params, execute);
    }
    /**
     * 取消订单
     */
    public void postCancelOrder(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        OkGoUtils.httpPostRequest("order/cancelorder", "https://shop.example/api/order/cancelorder", params, execute);
    }
    /**
     *  订单商品加入购物车
     */
    public void postOrderaddcart(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // Re-adding to the cart and paying key the order as "order_id", whereas cancel, delete and
        // confirm-receipt use "id".
        params.put("order_id", orderId);
        OkGoUtils.httpPostRequest("cart/orderaddcart", "https://shop.example/api/cart/orderaddcart", params, execute);
    }
    /**
     * 立即付款
     */
    public void postOrderMergerpay(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        OkGoUtils.httpPostRequest("order/mergerpay", "https://shop.example/api/order/mergerpay", params, execute);
    }
    /**
     * 删除订单
     */
    public void postDelOrder(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        OkGoUtils.httpPostRequest("order/delorder", "https://shop.example/api/order/delorder", params, execute);
    }
    /**
     * 确认收货
     */
    public void postConfirmReceipt(String orderId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        OkGoUtils.httpPostRequest("order/confirmreceipt", "https://shop.example/api/order/confirmreceipt", params, execute);
    }

}
