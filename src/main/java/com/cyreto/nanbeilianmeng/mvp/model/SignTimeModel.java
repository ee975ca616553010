/*
 * Handles sign-in with two parameterless POSTs, one to mem/signin and one to mem/tosign. Neither
 * adds fields of its own, and the two differ only in endpoint and tag.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 签到
 */
public class SignTimeModel extends BaseMVPModel {

    public void postSign(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/signin";
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("mem/signin", url, params, httpCallback);
    }

    public void postDoSign(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/tosign";
        HttpParams params = new HttpParams();
        // Nothing here requires postSign to run first; any ordering is up to the caller.
        OkGoUtils.httpPostRequest("mem/tosign", url, params, httpCallback);
    }

}
