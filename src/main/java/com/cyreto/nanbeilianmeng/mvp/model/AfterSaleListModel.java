/*
 * Requests a paged after-sale list, optionally filtered by status, and cancels a single entry by
 * its refund id. Each method builds an HttpParams form and hands it with the callback to
 * OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class AfterSaleListModel extends BaseMVPModel {

    public void postAfterSaleListList(int status, int page, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        // status 0 requests all entries
        if(status != 0) {
            params.put("status", status, new boolean[0]);
        }
        params.put("page",page,new boolean[0]);

        OkGoUtils.httpPostRequest("refund/index","https://shop.example/api/refund/index", params, execute);
    }

    /**
     * The id argument is sent under the key refund_id.
     */
    public void postCancel(String id,OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("refund_id",id,new boolean[0]);

        OkGoUtils.httpPostRequest("refund/cancel","https://shop.example/api/refund/cancel", params, execute);
    }

}
