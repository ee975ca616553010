/*
 * Builds the form fields for two coupon requests and posts them through OkGoUtils to paths under
 * the inherited API_URl, so the caller's OnRequestExecute callback is the only place the response
 * arrives.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class CoupnnPagerModel extends BaseMVPModel {

    public void postCoupnnList(int page, int status, String store_id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", status, new boolean[0]);//0未使用1使用2已过期
        httpParams.put("page", page, new boolean[0]);
        // store_id is sent only when it is non-empty, so a null or empty store id requests the
        // list without a store filter.
        if (!TextUtils.isEmpty(store_id)) {
            httpParams.put("store_id", store_id, new boolean[0]);
        }
        OkGoUtils.httpPostRequest("coupon/index", API_URl + "coupon/index", httpParams, onRequestExecute);
    }

    /**
     * 领取优惠券
     *
     * @param id
     * @param onRequestExecute
     */
    public void lingQuCoupnn(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // With a null or empty id the request is still posted, just without an id field.
        if (!TextUtils.isEmpty(id))
            httpParams.put("id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("coupon/getcoupon", API_URl + "coupon/getcoupon", httpParams, onRequestExecute);
    }
}
