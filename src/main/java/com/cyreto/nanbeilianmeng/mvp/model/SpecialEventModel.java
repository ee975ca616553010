/*
 * Loads one page of a special-event listing by posting page and id to special/index.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 专题活动
 */
public class SpecialEventModel extends BaseMVPModel {
    public void postSpecialEventOrder(String cat, int page, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/special/index";
        HttpParams params = new HttpParams();
        params.put("page", page);
        // cat is posted as id with no empty check, so a null or empty value is still put.
        params.put("id", cat);
        OkGoUtils.httpPostRequest("special/index", url, params, httpCallback);
    }
}
