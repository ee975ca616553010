/*
 * Sends the order checkout requests: a preview and order creation for buying one item directly, a
 * preview and order creation from cart entries, an address list page, the coupons available for a
 * store and total, and coupon claiming. Optional values such as remark and coupon id are added
 * only when non-empty, so the server never receives blank keys for them. Both order-creating
 * methods post to order/addorder and differ only in their keys.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class ConfirmOrderModel extends BaseMVPModel {

    /**
     * type is sent as gg_id, num as number, and the two else_unit values unconditionally, even
     * when empty.
     */
    public void postConfirmOrderOne(String goodsId, String type, String num, String yUnitId, String yUnitPriceId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("goods_id",goodsId,new boolean[0]);
        params.put("gg_id",type,new boolean[0]);
        params.put("number",num,new boolean[0]);
        params.put("else_unit_id",yUnitId,new boolean[0]);
        params.put("else_unit_price_id",yUnitPriceId,new boolean[0]);

        OkGoUtils.httpPostRequest("order/buyoneconfirm","https://shop.example/api/order/buyoneconfirm", params, execute);
    }

    /**
     * This is the direct-buy branch of order/addorder, keyed by goods_id, gg_id and add_id, while
     * postAddOrder uses cart_id and address_id.
     */
    public void postAddOrderOne(String goodId, String typeId, String addId, String remark, String couponId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("goods_id",goodId,new boolean[0]);
        params.put("gg_id",typeId,new boolean[0]);
        params.put("add_id",addId,new boolean[0]);
        if(!TextUtils.isEmpty(remark)){
            params.put("beizhu",remark,new boolean[0]);
        }
        if(!TextUtils.isEmpty(couponId)){
            params.put("coupon_id",couponId,new boolean[0]);
        }

        OkGoUtils.httpPostRequest("order/addorder","https://shop.example/api/order/addorder", params, execute);
    }

    /**
     * cartId goes under id; a non-empty couponid adds coupon_id to the preview request.
     */
    public void postConfirmOrder(String cartId, String couponid, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("id",cartId,new boolean[0]);
        if(!TextUtils.isEmpty(couponid)){
            params.put("coupon_id",couponid,new boolean[0]);
        }

        OkGoUtils.httpPostRequest("cart/account","https://shop.example/api/cart/account", params, execute);
    }

    /**
     * The page number is the only parameter sent to address/index.
     */
    public void postSetAddress(int page,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page",page,new boolean[0]);
        OkGoUtils.httpPostRequest("address/index", "https://shop.example/api/address/index",params,execute);
    }

    /**
     * For example, remark "" and couponId "12" send cart_id, address_id and coupon_id, but no
     * beizhu key.
     */
    public void postAddOrder(String cartId, String addressId, String remark, String couponId,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("cart_id",cartId,new boolean[0]);
        params.put("address_id",addressId,new boolean[0]);
        if(!TextUtils.isEmpty(remark)){
            params.put("beizhu",remark,new boolean[0]);
        }

        if(!TextUtils.isEmpty(couponId)){
            params.put("coupon_id",couponId,new boolean[0]);
        }
        OkGoUtils.httpPostRequest("order/addorder", "https://shop.example/api/order/addorder",params,execute);
    }

    /**
     * total is sent as the string given, so any number formatting happens before this call.
     */
    public void postGetYouhui(String id, String total, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("store_id",id,new boolean[0]);
        params.put("total",total,new boolean[0]);
        OkGoUtils.httpPostRequest("coupon/mem", "https://shop.example/api/coupon/mem",params,execute);
    }

    /**
     * With a null or empty allId the request is posted with no parameters at all.
     */
    public void lingQuCoupnn(String allId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(allId)){
            params.put("id",allId,new boolean[0]);
        }
        OkGoUtils.httpPostRequest("coupon/getcoupon", "https://shop.example/api/coupon/getcoupon",params,execute);
    }
}
