/*
 * Posts a single page number to the miao/miss endpoint through OkGoUtils. Unlike the tagged goods
 * search, there is no filter parameter, and results reach the caller's OnRequestExecute.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class TimeOutMiaoModel extends BaseMVPModel {

    /**
     * 搜索
     */
    public void postSearchOrder(int page, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.httpPostRequest("miao/miss", "https://shop.example/api/miao/miss", params, execute);
    }

}
