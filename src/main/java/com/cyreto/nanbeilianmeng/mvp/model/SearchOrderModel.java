/*
 * Builds goods search-result queries: a general listing with many optional filters, and a direct
 * goods listing. Each optional filter is put only when it holds a value the checks accept, so the
 * request carries just the filters the caller set.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 搜索结果列表
 */
public class SearchOrderModel extends BaseMVPModel {

    public void postSearchOrder(String keywords, int page, String catId, String brand, int orderType, int type, String tag, String sCatId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/goods/index";
        HttpParams params = new HttpParams();
        // page is always sent; every other field below is conditional.
        params.put("page", page);

        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }

        if (!TextUtils.isEmpty(catId)) {
            params.put("cat_id", catId);
        }

        // Only the exact string "0" drops brand. Null or empty strings are still put, unlike the
        // isEmpty checks around it.
        if (!"0".equals(brand)) {
            params.put("brand", brand);
        }

        // orderType 0 leaves the field out; any other value, including a negative one, is sent.
        if (orderType != 0) {
            params.put("order_type", orderType);
        }

        // Only 2 and 3 pass; type 0 or 1, for example, leaves the field out entirely.
        if (type == 2 || type == 3) {
            params.put("type", type);
        }

        if (!TextUtils.isEmpty(tag)) {
            params.put("tag", tag);
        }

        if (!TextUtils.isEmpty(sCatId)) {
            params.put("s_cat_id", sCatId);
        }
        OkGoUtils.httpPostRequest("goods/index", url, params, httpCallback);
    }

    /**
     * 获取直营搜索
     */
    public void postDirectSearchOrder(String keywords, int page, String sCatId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/direct/goods";
        HttpParams params = new HttpParams();
        // s_cat_id is put without an empty check here, unlike in postSearchOrder.
        params.put("s_cat_id", sCatId);
        params.put("page", page);

        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        OkGoUtils.httpPostRequest("direct/goods", url, params, httpCallback);
    }
}
