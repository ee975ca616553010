/*
 * Serves a single store's page. It loads a paged goods listing for that store with optional
 * filters, collects the store, lists coupons by status, optionally for that store, and claims a
 * coupon by id. The listing follows the same filter rules as SearchOrderModel.postSearchOrder,
 * except that it adds the store id and has no s_cat_id.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 商店首页
 */
public class ShopHomeModel extends BaseMVPModel {

    public void postSearchOrder(String shopId, String keywords, int page, String catId, String brand, int orderType, int type, String tag, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/store/detail";
        HttpParams params = new HttpParams();
        params.put("page", page);

        // The store id is optional; an empty shopId posts to store/detail without an id field.
        if (!TextUtils.isEmpty(shopId)) {
            params.put("id", shopId);
        }

        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }

        if (!TextUtils.isEmpty(catId)) {
            params.put("cat_id", catId);
        }

        // Only the exact string "0" drops brand; null or empty still reach params.put.
        if (!"0".equals(brand)) {
            params.put("brand", brand);
        }

        if (orderType != 0) {
            params.put("order_type", orderType);
        }

        // type is sent only for 2 or 3; a value of 1, for example, is dropped.
        if (type == 2 || type == 3) {
            params.put("type", type);
        }

        if (!TextUtils.isEmpty(tag)) {
            params.put("tag", tag);
        }
        OkGoUtils.httpPostRequest("store/detail", url, params, httpCallback);
    }

    public void postCollect(String id, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/store/collect";
        HttpParams params = new HttpParams();
        params.put("store_id", id);
        OkGoUtils.httpPostRequest("store/collect", url, params, httpCallback);
    }

    public void postCoupnnList(int status,String shopId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/coupon/index";
        HttpParams params = new HttpParams();
        // status is always sent as given; the store filter is added only for a non-empty shopId.
        params.put("status", status);

        if (!TextUtils.isEmpty(shopId)) {
            params.put("store_id", shopId);
        }

        OkGoUtils.httpPostRequest("coupon/index", url, params, httpCallback);
    }

    public void lingQuCoupnn(String id, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/coupon/getcoupon";
        HttpParams params = new HttpParams();
        // A null or empty id still sends the claim request, just without an id field.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        OkGoUtils.httpPostRequest("coupon/getcoupon", url, params, httpCallback);
    }
}
