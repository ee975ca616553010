/*
 * Issues the order-detail screen's server calls: fetching one order, cancelling, deleting,
 * confirming receipt, requesting a refund, loading a product's replenishment detail and adding it
 * to the cart. Every method builds a fresh HttpParams, puts its arguments under fixed keys and
 * posts them through OkGoUtils with the endpoint path and full URL. The class keeps no fields, so
 * the calls are independent and any ordering between them is left to the caller.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyOrderDetailModel extends BaseMVPModel {

    /**
     * 订单详情
     */
    public void postOrderDetail(String orderId,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // All four order actions here key the order as "id", while the group-buy models send
        // "order_id" for cancel and delete, so the key has to match the endpoint rather than the
        // caller.
        params.put("id", orderId);
        OkGoUtils.httpPostRequest("order/orderinfo", "https://shop.example/api/order/orderinfo", params, execute);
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

    /**
     * 申请退款
     */
    public void postRefund(String refundId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // The refund id goes under "go_id", not "id", so it is a separate value from the orderId
        // that the other order actions take.
        params.put("go_id", refundId);
        OkGoUtils.httpPostRequest("order/refund", "https://shop.example/api/order/refund", params, execute);
    }

    /**
     * 获取商品详情
     */
    public void postGetGoodDetail(String productId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("goods_id", productId);
        OkGoUtils.httpPostRequest("mem/replenishmentdeatil", "https://shop.example/api/mem/replenishmentdeatil", params, execute);
    }
    /**
     * 添加到购物车
     */
    public void postAddShopCar(String goodsId, String ggId, String number, String elseUnitId, String elseUnitPriceId, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("gg_id", ggId);
        params.put("number", number);
        params.put("else_unit_id", elseUnitId);
        params.put("else_unit_price_id", elseUnitPriceId);
        // All five cart fields are put as given, with no emptiness checks. This matches
        // QuickReplenishmentModel.postAddShopCar, which posts the same keys to the same endpoint.
        OkGoUtils.httpPostRequest("cart/addcart", "https://shop.example/api/cart/addcart", params, execute);

    }
}
