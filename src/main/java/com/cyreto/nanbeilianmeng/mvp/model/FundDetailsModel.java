/*
 * Requests a page of account flow records from mem/flow, filtered by pay way, flow type and time.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class FundDetailsModel extends BaseMVPModel {

    public void postFundDetails(int page,String playStatus, String incomeStatus, String selectTime, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The value "全部" leaves that filter out. playStatus and incomeStatus must be non-null,
        // since equals is called on them.
        if (!playStatus.equals("全部"))
            httpParams.put("pay_way", playStatus, new boolean[0]);
        if (!incomeStatus.equals("全部"))
            httpParams.put("flow_type", incomeStatus, new boolean[0]);
        // time and page are always sent, even when neither filter applies.
        httpParams.put("time", selectTime, new boolean[0]);
        httpParams.put("page", page, new boolean[0]);
        OkGoUtils.httpPostRequest("mem/flow", API_URl + "mem/flow", httpParams, onRequestExecute);
    }
}
