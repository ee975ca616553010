/*
 * Sends two member requests through OkGoUtils: fetching an article by its title and a sign
 * request. Both report only through the caller's OnRequestExecute callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class WebViewtModel extends BaseMVPModel {

    /**
     * 获取数据
     *
     * @param title
     */
    public void postUel(String title, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("title", title);
        OkGoUtils.httpPostRequest("index/art", "https://shop.example/api/index/art", params, execute);
    }

    /**
     * 签约
     */
    public void postQianYue(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // The params object stays empty; the request is sent with no form fields of its own.
        OkGoUtils.httpPostRequest("mem/sign", "https://shop.example/api/mem/sign", params, execute);
    }
}
