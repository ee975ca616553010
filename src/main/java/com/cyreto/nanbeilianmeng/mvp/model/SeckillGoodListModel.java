/*
 * Loads one page of flash-sale goods, optionally narrowed by a category value, through a single
 * POST to miao/index.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 秒杀分类列表
 */
public class SeckillGoodListModel extends BaseMVPModel {

    public void postSearchOrder(String cat, int page, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/miao/index";
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(cat)) {
            // The cat argument is sent under the key start_id, and only when non-empty. page is
            // sent regardless.
            params.put("start_id", cat);
        }
        params.put("page", page);
        OkGoUtils.httpPostRequest("miao/index", url, params, httpCallback);
    }
}
