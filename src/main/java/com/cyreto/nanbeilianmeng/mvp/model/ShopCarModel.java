/*
 * Performs the cart requests: list the cart, delete by id, add an item, update a cart line, and
 * fetch detail for a goods id. Add posts goods id, spec id, quantity and alternate-unit ids.
 * Update posts those same fields plus cart_id, so a change to one field list usually belongs in
 * both. Quantities travel as strings, and no numeric checks happen here.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * <p>
 * Description: 购物车
 */
public class ShopCarModel extends BaseMVPModel {

    public void postShopCarIndex(OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/cart/index";
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("cart/index", url, params, httpCallback);
    }

    public void postDelShopCar(String id, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/cart/del";
        HttpParams params = new HttpParams();

        // A null or empty id still sends the delete request, just without an id field.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }

        OkGoUtils.httpPostRequest("cart/del", url, params, httpCallback);
    }

    public void postAddShopCar(String goodsId, String ggId, String number, String elseUnitId, String elseUnitPriceId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/cart/addcart";

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("gg_id", ggId);
        // number is a String, so a value such as "3" is posted as text without parsing.
        params.put("number", number);
        params.put("else_unit_id", elseUnitId);
        params.put("else_unit_price_id", elseUnitPriceId);

        OkGoUtils.httpPostRequest("cart/addcart", url, params, httpCallback);
    }

    /**
     * Differs from postAddShopCar only by the leading cart_id field and the endpoint.
     */
    public void postUpdcartShopCar(String cart_id, String goodsId, String ggId, String number, String elseUnitId, String elseUnitPriceId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/cart/updcart";

        HttpParams params = new HttpParams();
        params.put("cart_id", cart_id);
        params.put("goods_id", goodsId);
        params.put("gg_id", ggId);
        params.put("number", number);
        params.put("else_unit_id", elseUnitId);
        params.put("else_unit_price_id", elseUnitPriceId);

        OkGoUtils.httpPostRequest("cart/updcart", url, params, httpCallback);
    }

    public void postGetGoodDetail(String stockId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/mem/replenishmentdeatil";

        HttpParams params = new HttpParams();
        // The stockId argument is posted as goods_id; the tag repeats the URL tail exactly.
        params.put("goods_id", stockId);

        OkGoUtils.httpPostRequest("mem/replenishmentdeatil", url, params, httpCallback);
    }

}
