/*
 * Wraps the goods-detail screen's server calls: score, detail, favourite, add-to-cart, the
 * cart/index request, agent application, coupon claim and shop contact. Each method fills a fresh
 * HttpParams from its arguments and posts it via OkGoUtils under the inherited API_URl. The
 * methods therefore share no state and can be called in any order, with results arriving only
 * through the OnRequestExecute passed in.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class DirectGoodDetailActivityModel extends BaseMVPModel {

    public void getscore(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The goods id is added with no empty check.
        httpParams.put("goods_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("direct/getscore", API_URl + "direct/getscore", httpParams, onRequestExecute);
    }

    //商品详情
    public void postGoodDate(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("direct/goodsDetail", API_URl + "direct/goodsDetail", httpParams, onRequestExecute);
    }

    //收藏
    public void postCollect(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("direct/goodscollect", API_URl + "direct/goodscollect", httpParams, onRequestExecute);
    }

    //添加购物车
    public void postAddShopCar(String goods_id, String gg_id, String number, String else_unit_id, String else_unit_price_id, int pt_tag, OnRequestExecute onRequestExecute) {
            HttpParams httpParams = new HttpParams();
            // Every field is added without an empty check, so blank spec or unit ids reach the
            // server as given.
            httpParams.put("goods_id", goods_id, new boolean[0]);
            httpParams.put("gg_id", gg_id, new boolean[0]);
            httpParams.put("number", number, new boolean[0]);
            httpParams.put("else_unit_id", else_unit_id, new boolean[0]);
            httpParams.put("else_unit_price_id", else_unit_price_id, new boolean[0]);
            OkGoUtils.httpPostRequest("cart/addcart", API_URl + "cart/addcart", httpParams, onRequestExecute);
    }

    public void postAddOrder(String id, OnRequestExecute onRequestExecute) {

        HttpParams httpParams = new HttpParams();
        // Sends the single id field to cart/index and hands the reply to the callback.
        httpParams.put("id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("cart/index", API_URl + "cart/index", httpParams, onRequestExecute);

    }

    //申请代理
    public void postShenQing(String id, OnRequestExecute onRequestExecute) {

        HttpParams httpParams = new HttpParams();
        // The argument goes out under the key brand_id, so callers pass a brand id here whatever
        // the parameter is called.
        httpParams.put("brand_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("goods/brandagent", API_URl + "goods/brandagent", httpParams, onRequestExecute);

    }

    //领取优惠卷
    public void lingQuCoupnn(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // Only a non-empty id is added, but a null or empty one still triggers the post without
        // the id field.
        if (!TextUtils.isEmpty(id))
            httpParams.put("id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("coupon/getcoupon", API_URl + "coupon/getcoupon", httpParams, onRequestExecute);
    }

    //跟店主聊天
    public void addchat(String id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The id argument is sent as store_id, so it names the shop to contact, not a goods item.
        httpParams.put("store_id", id, new boolean[0]);
        OkGoUtils.httpPostRequest("direct/contact", API_URl + "direct/contact", httpParams, onRequestExecute);
    }
}
