/*
 * Requests the full category list with a single parameterless POST to category/index and forwards
 * the callback unchanged.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 全部分类
 */
public class SortModel extends BaseMVPModel {

    public void postCategoryIndex(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/category/index";
        // Empty params mean no filters are sent from this code.
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("category/index", url, params, httpCallback);
    }

}
