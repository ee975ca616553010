/*
 * Requests one page of points records. It sends both page and type with no sentinel value, so
 * every type, including 0, reaches the server as given.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class PointsDetailsModel extends BaseMVPModel {

    /**
     * 积分明细
     */
    public void postPointRecord(int pageNum, int type, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        params.put("type", type);
        OkGoUtils.httpPostRequest("integral/record", "https://shop.example/api/integral/record", params, execute);
    }


}
