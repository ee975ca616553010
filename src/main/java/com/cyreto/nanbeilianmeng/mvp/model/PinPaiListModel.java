/*
 * Lists brands, optionally filtered by agent status, and submits an agent application for one
 * brand, each as a POST through OkGoUtils.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class PinPaiListModel extends BaseMVPModel {

    /**
     * 品牌列表（isAgent 为 2 时不筛选）
     */
    public void postPinPaiList(int isAgent,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // An isAgent of 2 drops the filter. So 0 or 1 sends is_agent=0 or is_agent=1, while 2
        // posts with no parameters at all.
        if (isAgent != 2) {
            params.put("is_agent", isAgent);
        }
        OkGoUtils.httpPostRequest("goods/brand", "https://shop.example/api/goods/brand", params, execute);
    }

    /**
     * 品牌申请代理
     */
    public void postShenQing(String brandId, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("brand_id", brandId);
        OkGoUtils.httpPostRequest("goods/brandagent", "https://shop.example/api/goods/brandagent", params, execute);
    }

}
