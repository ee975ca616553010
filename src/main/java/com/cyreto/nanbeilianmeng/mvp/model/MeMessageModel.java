/*
 * Loads the member's message list one page at a time by posting page to mem/msg through
 * OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MeMessageModel extends BaseMVPModel {
    public void postMeMessag(int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/msg";
        String tag = "mem/msg";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
