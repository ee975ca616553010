/*
 * Posts a page number to the partner withdrawal-list endpoint through OkGoUtils. The method
 * returns nothing; the response or error is delivered to the caller's OnRequestExecute callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class TiXianListModel extends BaseMVPModel {

    /**
     * 获取数据
     */
    public void postTransactionRecord(int page, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.httpPostRequest("mem/partnerwithdrawallist", "https://shop.example/api/mem/partnerwithdrawallist", params, execute);
    }

}
