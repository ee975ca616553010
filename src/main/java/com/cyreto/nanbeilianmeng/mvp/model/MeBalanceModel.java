/*
 * Fetches the member's wallet data from mem/wallet as a POST with empty parameters through
 * OkGoUtils.httpPostRequest; the class holds no state and has this single request.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MeBalanceModel extends BaseMVPModel {

    public void postMeBalance(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/wallet";
        String tag = "mem/wallet";
        HttpParams p = new HttpParams();
        OkGoUtils.httpPostRequest(tag, url, p, onRequestExecute);
    }
}
