/*
 * Runs three paged shop searches: stores, mem/agent and direct/direct. Each adds keywords only
 * when non-empty and always sends page. Only the store search has the extra is_act switch.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 搜索店铺
 */
public class SearchShopModel extends BaseMVPModel {

    public void postSearchShop(String keywords, int page, int isAct, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/store/index";
        HttpParams params = new HttpParams();

        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }

        params.put("page", page);

        // The value 2 omits is_act; any other int, for example 0 or 1, is sent as given.
        // SortShopModel applies the same rule.
        if (isAct!=2){
            params.put("is_act", isAct);
        }

        OkGoUtils.httpPostRequest("store/index", url, params, httpCallback);
    }

    public void posDaiLihShop(String keywords, int page,  OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/agent";
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        params.put("page", page);
        OkGoUtils.httpPostRequest("mem/agent", url, params, httpCallback);
    }

    /**
     * Takes the same parameters and applies the same rules as posDaiLihShop; only the endpoint and
     * tag differ.
     */
    public void posDirectShop(String keywords, int page,  OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/direct/direct";
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        params.put("page", page);
        OkGoUtils.httpPostRequest("direct/direct", url, params, httpCallback);
    }

}
