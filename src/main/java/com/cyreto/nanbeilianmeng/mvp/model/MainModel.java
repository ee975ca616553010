/*
 * Sends parameterless POSTs for the main screen: region list, customer-service info, chat token,
 * cart contents and common/qdt. Each method creates empty HttpParams and calls
 * OkGoUtils.httpPostRequest with its own tag, with no shared state, so the calls are independent.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MainModel extends BaseMVPModel {

    /**
     * Same tag and URL as LoginModel.postRegionIndex.
     */
    public void postRegionIndex(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/region/index";
        String tag = "region/index";
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }

    /**
     * Same request as LiXiUsModel.postDate.
     */
    public void postDatePhone(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/kefu";
        String tag = "mem/kefu";
        HttpParams params = new HttpParams();

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    public void getChatToken(OnRequestExecute onRequestExecute){
        String url = "https://mall.example/api/chat/gettoken";
        String tag = "chat/gettoken";
        HttpParams params = new HttpParams();

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * Posts to cart/index without an id, while GoodDetailActivityModel.postAddOrder posts to the
     * same endpoint with one.
     */
    public void postShopCarIndex(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/cart/index";
        String tag = "cart/index";
        HttpParams params = new HttpParams();

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    public void  postCommomQdt(OnRequestExecute onRequestExecute){
        String url = "https://mall.example/api/common/qdt";
        String tag = "common/qdt";
        HttpParams params = new HttpParams();

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
