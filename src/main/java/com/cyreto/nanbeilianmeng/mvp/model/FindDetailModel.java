/*
 * Fetches one discover-detail entry by posting its id to index/discoverdetail via OkGoUtils; the
 * response reaches only the OnRequestExecute passed in.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * find 详情
 */
public class FindDetailModel extends BaseMVPModel {

    /**
     * find 详情
     * @param id
     * @param onRequestExecute
     */
    public void postFindDetail(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The id is added with no empty check.
        httpParams.put("id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("index/discoverdetail", API_URl + "index/discoverdetail", httpParams, onRequestExecute);
    }
}
