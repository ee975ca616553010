/*
 * Fetches one page of the pin/index listing by posting the page number through
 * OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class CollageGoodListModel extends BaseMVPModel {

    public void postSearchOrder(int page,OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("page",page,new boolean[0]);
        OkGoUtils.httpPostRequest("pin/index", "https://shop.example/api/pin/index", params, execute);

    }

}
