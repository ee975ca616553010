/*
 * Lists the user's favorited goods page by page and deletes one favorite by id, each as a POST
 * through OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MeCollectionGoodModel extends BaseMVPModel {

    public void postCollectionGood(int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/collect/index";
        String tag = "collect/index";
        HttpParams params = new HttpParams();
        params.put("page",p);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * The favorite's id is sent under id to collect/del, while GoodDetailActivityModel.postCollect
     * sends goods_id to collect/collect.
     */
    public void postCollectDel(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/collect/del";
        String tag = "collect/del";
        HttpParams params = new HttpParams();
        params.put("id", id);

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
