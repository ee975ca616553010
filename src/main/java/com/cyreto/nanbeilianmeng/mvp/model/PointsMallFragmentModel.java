/*
 * Requests one page of points-mall goods, with an optional sort type, through OkGoUtils and the
 * caller's callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class PointsMallFragmentModel extends BaseMVPModel {

    /**
     * 兑换商品列表（orderType 为 0 时不传排序）
     */
    public void postPointOrder(int pageNum, int orderType, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        // Zero means no sort is sent. With page 3 and orderType 0, only page=3 goes out; orderType
        // 2 adds order_type=2.
        if(orderType != 0){
            params.put("order_type", orderType);
        }
        OkGoUtils.httpPostRequest("integral/index", "https://shop.example/api/integral/index", params, execute);
    }
}
