/*
 * Fetches comments for a product from goods/morecom through OkGoUtils.httpPostRequest, sending a
 * fixed comment type along with the goods id.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MoreCommentModel extends BaseMVPModel {
    /**
     * 商品评论
     */
    public void postCommentOrder(String goodId, int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/goods/morecom";
        String tag = "goods/morecom";
        HttpParams params = new HttpParams();
        // 3 is hard-coded, so callers cannot ask for another comment type through this method.
        params.put("type",3);//评论类型
        params.put("goods_id", goodId);  //商品id
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

}
