/*
 * Builds and posts the requests behind a product detail screen: fetching regular and points-priced
 * product data, joining a group buy, favoriting, adding to the cart, loading the cart, applying as
 * a brand agent, claiming a coupon and opening a chat with a store. Each method fills a fresh
 * HttpParams with the caller's values under fixed server field names. It then hands the params to
 * OkGoUtils.httpPostRequest with a tag that mirrors the endpoint path, along with the caller's
 * OnRequestExecute. No state is kept between calls, so the methods can run in any order.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class GoodDetailActivityModel extends BaseMVPModel {
    /**
     * The product id goes out under goods_id exactly as passed, with no empty check, unlike
     * lingQuCoupnn.
     */
    public void postGoodDate(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/goods/detail";
        String tag = "goods/detail";
        HttpParams params = new HttpParams();
        params.put("goods_id", id);
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * Same shape as postGoodDate but aimed at the integral endpoint, and the id is sent under the
     * key id rather than goods_id.
     */
    public void postJiFenGoodDate(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/integral/detail";
        String tag = "integral/detail";
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }

    /**
     * The po_id parameter is built once before the branch so both endpoints get it; i equal to 1
     * posts to goodspin/join, and any other value (0, 2, -1) posts to pin/join.
     */
    public void postPinTuanDetail(int i, String id, OnRequestExecute onRequestExecute) {
        HttpParams params = new HttpParams();
        params.put("po_id", id);
        if (i == 1) { //参团
            String url = "https://mall.example/api/goodspin/join";
            String tag = "goodspin/join";
            OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
        } else {  //参团
            String url = "https://mall.example/api/pin/join";
            String tag = "pin/join";
            OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
        }

    }

    /**
     * Sends the product id under goods_id to collect/collect; the returned outcome reaches the
     * screen only through onRequestExecute.
     */
    public void postCollect(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/collect/collect";
        String tag = "collect/collect";
        HttpParams par = new HttpParams();
        par.put("goods_id", id);
        OkGoUtils.httpPostRequest(tag, url, par, onRequestExecute);
    }

    /**
     * The five strings map in order to goods_id, gg_id, number, else_unit_id and
     * else_unit_price_id; the quantity travels as a string, so a value such as "3" is sent exactly
     * as passed.
     */
    public void postAddShopCar(String id, String ggId, String etherNum, String eltherId, String etherPriceId,
                               int isFro, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/cart/addcart";
        String tag = "cart/addcart";
        HttpParams par = new HttpParams();
        par.put("goods_id", id);
        par.put("gg_id", ggId);
        par.put("number", etherNum);
        par.put("else_unit_id", eltherId);
        par.put("else_unit_price_id", etherPriceId);
        OkGoUtils.httpPostRequest(tag, url, par, onRequestExecute);

    }


    /**
     * Posts the id to cart/index, the same endpoint that MainModel.postShopCarIndex calls with no
     * parameters.
     */
    public void postAddOrder(String id, OnRequestExecute onRequestExecute) {
        String urlAddOrder = "https://mall.example/api/cart/index";
        String orderTag = "cart/index";
        HttpParams par = new HttpParams();
        par.put("id", id);
        OkGoUtils.httpPostRequest(orderTag, urlAddOrder, par, onRequestExecute);
    }

    /**
     * The id is sent under brand_id, so callers must pass a brand id here rather than a goods id.
     */
    public void postShenQing(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/goods/brandagent";
        String tag = "goods/brandagent";
        HttpParams par = new HttpParams();
        par.put("brand_id", id);
        OkGoUtils.httpPostRequest(tag, url, par, onRequestExecute);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so in either case the id field is left out
     * and the request goes out with no parameters at all.
     */
    public void lingQuCoupnn(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/coupon/getcoupon";
        String tag = "coupon/getcoupon";
        HttpParams par = new HttpParams();
        if (!TextUtils.isEmpty(id)) {
            par.put("id", id);
        }
        OkGoUtils.httpPostRequest(tag, url, par, onRequestExecute);
    }

    /**
     * id is sent as store_id and staff_id under its own name, both unchecked.
     */
    public void addchat(String id, String staff_id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api//chat/addchat";
        String tag = "chat/addchat";
        HttpParams par = new HttpParams();
        par.put("store_id", id);
        par.put("staff_id", staff_id);
        OkGoUtils.httpPostRequest(tag, url, par, onRequestExecute);
    }
}
