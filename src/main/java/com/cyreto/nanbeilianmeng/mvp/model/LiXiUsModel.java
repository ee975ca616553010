/*
 * Fetches customer-service contact data from mem/kefu by posting an empty parameter set through
 * OkGoUtils.httpPostRequest; MainModel.postDatePhone sends the identical request.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class LiXiUsModel extends BaseMVPModel {
    public void postDate(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/kefu";
        String tag = "mem/kefu";
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
