/*
 * Requests one page of goods filtered by a tag. It posts the page number and tag as form
 * parameters through OkGoUtils.httpPostRequest, and the outcome reaches the caller only through
 * the supplied OnRequestExecute callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class TeJiaGoodListModel extends BaseMVPModel {

    /**
     * 搜索
     */
    public void postSearchOrder(int page, String tag, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("tag", tag);
        OkGoUtils.httpPostRequest("goods/index", "https://shop.example/api/goods/index", params, execute);
    }

}
