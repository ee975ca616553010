/*
 * Lists the user's bank cards one page at a time and unbinds a card by its number. Both methods
 * pass an HttpParams form and the callback to OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class BankListModel extends BaseMVPModel {

    public void postSetBankList(int page, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("page",page,new boolean[0]);
        OkGoUtils.httpPostRequest("mem/bank", "https://shop.example/api/mem/bank",params,execute);
    }

    /**
     * The number argument is sent as card_no to mem/unbindbankcard.
     */
    public void postDelBankList(String number, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("card_no",number,new boolean[0]);
        OkGoUtils.httpPostRequest("mem/unbindbankcard", "https://shop.example/api/mem/unbindbankcard",params,execute);
    }
}
