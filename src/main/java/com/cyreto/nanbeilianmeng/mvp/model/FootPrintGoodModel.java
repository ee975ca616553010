/*
 * Loads the browsing-history list page by page and deletes history entries, each by posting
 * HttpParams through OkGoUtils.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * 足迹
 */
public class FootPrintGoodModel extends BaseMVPModel {

    public void postFootPrintGood(int page,OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // Only page is sent, so the paging state lives with the caller.
        httpParams.put("page", page, new boolean[0]);
        OkGoUtils.httpPostRequest("mem/history", API_URl + "mem/history", httpParams, onRequestExecute);
    }

    /**
     * 删除足迹
     * @param ids
     * @param onRequestExecute
     */
    public void postDelFootPrintGood(String ids, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The ids argument is sent as one string under the singular key id.
        httpParams.put("id", ids, new boolean[0]);
        OkGoUtils.httpPostRequest("mem/delhistory", API_URl + "mem/delhistory", httpParams, onRequestExecute);
    }
}
