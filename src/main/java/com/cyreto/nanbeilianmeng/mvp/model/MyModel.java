/*
 * Posts two parameterless requests for the member's home page: one fetches its information and one
 * signs in. Each sends an empty HttpParams and leaves the response to the callback it hands to
 * OkGoUtils.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyModel extends BaseMVPModel {
    /**
     * 我的首页信息
     */
    public void postMyIndex(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("mem/index", "https://shop.example/api/mem/index", params, execute);
    }

    /**
     * 签到
     */
    public void postSign(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("mem/signin", "https://shop.example/api/mem/signin", params, execute);
    }
}
