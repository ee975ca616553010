/*
 * Fetches goods search data with a parameterless POST to goods/search. The method is void, so
 * whatever the request yields must come back via the callback it forwards.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 搜索
 */
public class SearchHistoryModel extends BaseMVPModel {

    public void postGoodsSearch(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/goods/search";
        // No fields are added; the call relies only on the URL.
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("goods/search", url, params, httpCallback);
    }

}
