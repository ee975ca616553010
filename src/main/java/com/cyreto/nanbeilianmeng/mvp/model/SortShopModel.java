/*
 * Lists stores page by page, using the same is_act rule as SearchShopModel but no keywords. It
 * also fetches collected stores from collect/store.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 全部商铺
 */
public class SortShopModel extends BaseMVPModel {

    public void postSearchShop(int page, int isAct, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/store/index";
        HttpParams params = new HttpParams();
        params.put("page", page);
        // isAct 2 omits is_act; 0 or 1, for example, is sent.
        if (isAct!=2){
            params.put("is_act", isAct);
        }
        OkGoUtils.httpPostRequest("store/index", url, params, httpCallback);

    }
    public void postCollectShop(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/collect/store";
        HttpParams params = new HttpParams();
        // No page field is sent, so this call cannot request a later page.
        OkGoUtils.httpPostRequest("collect/store", url, params, httpCallback);
    }
}
