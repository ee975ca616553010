/*
 * Supports the quick-replenishment flow: a paged list of goods, one product's detail, and adding a
 * chosen specification and unit to the cart. The three calls are independent POSTs through
 * OkGoUtils, linked only by the ids the caller passes in.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class QuickReplenishmentModel extends BaseMVPModel {
    /**
     * 快速补货列表
     */
    public void postQuickReplenishment(int pageNum, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        OkGoUtils.httpPostRequest("mem/replenishment", "https://shop.example/api/mem/replenishment", params, execute);
    }

    /**
     * 获取商品详情
     */
    public void postGetGoodDetail(String productId,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("goods_id", productId);
        // This posts to the same endpoint with the same goods_id key as
        // MyOrderDetailModel.postGetGoodDetail.
        OkGoUtils.httpPostRequest("mem/replenishmentdeatil", "https://shop.example/api/mem/replenishmentdeatil", params, execute);
    }
    /**
     * 添加到购物车
     */
    public void postAddShopCar(String goodsId,String ggId,String number,String elseUnitId,String elseUnitPriceId,OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // All five cart fields are put without emptiness checks, unlike the optional fields in
        // other models. The quantity travels as a string, not an int.
        params.put("goods_id", goodsId);
        params.put("gg_id", ggId);
        params.put("number", number);
        params.put("else_unit_id", elseUnitId);
        params.put("else_unit_price_id", elseUnitPriceId);
        OkGoUtils.httpPostRequest("cart/addcart", "https://shop.example/api/cart/addcart", params, execute);
    }

}
