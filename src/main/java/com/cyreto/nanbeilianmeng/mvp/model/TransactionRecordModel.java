/*
 * Fetches one page of wallet records by posting only the page number through OkGoUtils. The parsed
 * response or error is handed to the caller's OnRequestExecute callback instead of being returned.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class TransactionRecordModel extends BaseMVPModel {

    /**
     * 获取数据
     */
    public void postTransactionRecord(int page, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.httpPostRequest("mem/walletrecord", "https://shop.example/api/mem/walletrecord", params, execute);
    }

}
