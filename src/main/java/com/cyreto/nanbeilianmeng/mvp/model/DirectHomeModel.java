/*
 * Posts the direct-shop screen's requests: a filtered goods search, the store's coupon list, a
 * coupon claim and a store favourite. Each call builds its own HttpParams and hands it to
 * OkGoUtils together with an OnRequestExecute callback, so no state is shared between calls.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class DirectHomeModel extends BaseMVPModel {

    //获取直观商城数据
    public void postSearchOrder(String id, String keywords, int page, String cat_id, String brand, int orderType, int type, String tag, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page, new boolean[0]);
        if (!TextUtils.isEmpty(id))
            httpParams.put("id", id, new boolean[0]);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords, new boolean[0]);
        if (!TextUtils.isEmpty(cat_id))
            httpParams.put("cat_id", cat_id, new boolean[0]);
        // brand is skipped only when it equals the string "0"; null or empty values are not
        // filtered out here, and equals on the literal never throws.
        if (!"0".equals(brand))
            httpParams.put("brand", brand, new boolean[0]);
        // An orderType of 0, and any type other than 2 or 3, leaves that field out of the request.
        // For example, type 1 sends no type field, while type 3 sends type=3.
        if (orderType != 0)
            httpParams.put("order_type", orderType, new boolean[0]);
        if (type == 2 || type == 3)
            httpParams.put("type", type, new boolean[0]);
        if (!TextUtils.isEmpty(tag))
            httpParams.put("tag", tag, new boolean[0]);
        OkGoUtils.httpPostRequest("direct/directDetail", API_URl + "direct/directDetail", httpParams, onRequestExecute);
    }

    /**
     * 获取优惠卷列表
     *
     * @param status
     * @param onRequestExecute
     */
    public void postCoupnnList(int status, String id, OnRequestExecute onRequestExecute) {
        // Unlike the paged coupon list, this call sends no page field, and it adds store_id only
        // when id is non-empty.
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", status, new boolean[0]);
        if (!TextUtils.isEmpty(id))
            httpParams.put("store_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("coupon/index", API_URl + "coupon/index", httpParams, onRequestExecute);
    }

    //领取优惠卷
    public void lingQuCoupnn(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(id))
            httpParams.put("id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("coupon/getcoupon", API_URl + "coupon/getcoupon", httpParams, onRequestExecute);
    }

    //直观店铺收藏
    public void postCollect(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("store_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("direct/directcollect", API_URl + "direct/directcollect", httpParams, onRequestExecute);
    }
}
