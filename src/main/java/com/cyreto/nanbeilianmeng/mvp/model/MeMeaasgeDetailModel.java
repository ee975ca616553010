/*
 * Loads one message's detail by posting its id to mem/msgdetail through OkGoUtils.httpPostRequest;
 * the paged list comes from MeMessageModel.postMeMessag.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MeMeaasgeDetailModel extends BaseMVPModel {
    public void postMeMessagDetail(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/msgdetail";
        String tag = "mem/msgdetail";
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
