/*
 * Requests one page of the new-goods list by posting only the page number through OkGoUtils, with
 * the response handed to the caller's callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class NewGoodListModel extends BaseMVPModel {

    /**
     * 新品列表（keywords 未提交）
     */
    public void postSearchOrder(int pageNum,String keywords,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        OkGoUtils.httpPostRequest("goods/newgoods", "https://shop.example/api/goods/newgoods", params, execute);
    }

}
