/*
 * Loads the user's coupons page by page, filtered by a status value, from mem/coupon through
 * OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyCouponnFragmentModel extends BaseMVPModel {
    //优惠券
    public void postCoupnnList(int page, int status, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/coupon";
        String tag = "mem/coupon";
        HttpParams params = new HttpParams();
        params.put("page", page);
        // status travels as an int, unchanged, next to page.
        params.put("status", status);

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }
}
