/*
 * Lists the user's favorited stores page by page and removes one store favorite, each as a POST
 * through OkGoUtils.httpPostRequest with its own tag.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MeCollectionShopModel extends BaseMVPModel {
    public void postCollectionShop(int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/collect/store";
        String tag = "collect/store";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * Removal goes to store/collect with the store id under store_id, not to a collect/del
     * endpoint as the goods favorites do, so callers must pass a store id.
     */
    public void postCollectDel(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/store/collect";
        String tag = "store/collect";
        HttpParams params = new HttpParams();
        params.put("store_id", id);  //店铺id
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }
}
