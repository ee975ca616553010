package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

/**
 * 确认订单
 */
public class ConfirmOrderPinTuanActivityModel extends BaseMVPModel {

    /**
     * 获取积分商城 确认订单
     */
    public void postConfirmOrderPoint(String id, String num, OnRequestExecute onRequestExecute) {
        // The empty boolean array passes no replace flag, so OkGo uses its default for a repeated
        // key. Every put in these models uses this same form.
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        // Throughout this file, the first argument repeats the path that is appended to API_URl.
        OkGoUtils.httpPostRequest("integral/confirm", API_URl + "integral/confirm", httpParams, onRequestExecute);
    }

    /**
     * 获取直播商城 确认订单
     *
     * @param id            商品ID
     * @param num           购买数量
     * @param onRequestExecute
     */
    public void postConfirmOrderLive(String id, String num, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The live endpoints take the goods id under the key id, not goods_id as the points,
        // flash-sale and group endpoints do.
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        OkGoUtils.httpPostRequest("live/orderconfirm", API_URl + "live/orderconfirm", httpParams, onRequestExecute);
    }

    /**
     * 获取秒杀 确认订单
     *
     * @param id          id
     * @param ggId        规格id
     * @param num         数量
     * @param addId       地址id
     * @param onRequestExecute
     */
    public void postConfirmOrderMiao(String id, String ggId, String num, String addId, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // postAddOrderMiao sends these same four keys to miao/miaoaddorder; only the path differs
        // between confirm and submit.
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        OkGoUtils.httpPostRequest("miao/miaoconfirm", API_URl + "miao/miaoconfirm", httpParams, onRequestExecute);
    }

    /**
     * 获取拼团 确认订单
     *
     * @param id          id
     * @param ggId        规格id
     * @param num         数量
     * @param addId       地址id
     * @param onRequestExecute
     */
    public void postConfirmOrderPinTuan(String id, String ggId, String num, String spellId, String addId, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        // TextUtils.isEmpty is true for both null and "", so either value leaves po_id out of the
        // request instead of sending it blank.
        if (!TextUtils.isEmpty(spellId)) {
            httpParams.put("po_id", spellId, new boolean[0]);
        }
        OkGoUtils.httpPostRequest("pin/pinconfirm", API_URl + "pin/pinconfirm", httpParams, onRequestExecute);
    }

    /**
     * 提交拼团 内购会 订单
     *
     * @param id          id
     * @param ggId        规格id
     * @param num         数量
     * @param spellId     拼团ID
     * @param onRequestExecute
     */
    public void postAddOrderPinTuan(String id, String ggId, String num, String spellId, String addId, OnRequestExecute onRequestExecute) {
        // Parameter order is id, ggId, num, spellId, addId, as in postConfirmOrderPinTuan.
        // postAddPingOrder puts addId before spellId, and all of them are Strings, so a swapped
        // call still compiles.
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        if (!TextUtils.isEmpty(spellId)) {
            httpParams.put("po_id", spellId, new boolean[0]);
        }
        OkGoUtils.httpPostRequest("pin/pinaddorder", API_URl + "pin/pinaddorder", httpParams, onRequestExecute);
    }

    /**
     * 获取0.1拼单 确认订单
     *
     * @param id          id
     * @param ggId        规格id
     * @param num         数量
     * @param addId       地址id
     * @param onRequestExecute
     */
    public void postPingOrder(String id, String ggId, String num, String addId, OnRequestExecute onRequestExecute) {
        // The 0.1 group confirm never sends po_id; only postAddPingOrder below can carry one.
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        OkGoUtils.httpPostRequest("goodspin/pinconfirm", API_URl + "goodspin/pinconfirm", httpParams, onRequestExecute);
    }

    /**
     * 提交0.1拼单 订单
     *
     * @param id          id
     * @param ggId        规格id
     * @param num         数量
     * @param spellId     拼团ID
     * @param onRequestExecute
     */
    public void postAddPingOrder(String id, String ggId, String num, String addId, String spellId, OnRequestExecute<ConfirmOrderSucessBean> onRequestExecute) {
        // Here addId comes before spellId, the reverse of the PinTuan methods. An empty or null
        // spellId drops po_id, as above.
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        if (!TextUtils.isEmpty(spellId)) {
            httpParams.put("po_id", spellId, new boolean[0]);
        }
        OkGoUtils.httpPostRequest("goodspin/pinaddorder", API_URl + "goodspin/pinaddorder", httpParams, onRequestExecute);
    }

    /**
     * 获取活动确认订单
     *
     * @param id           id
     * @param buyNumber    购买数量
     * @param onRequestExecute
     */
    public void postConfirmOrderHuoDong(String id, String buyNumber, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // Activity orders use act_id and buy_number instead of goods_id and number.
        httpParams.put("act_id", id, new boolean[0]);
        httpParams.put("buy_number", buyNumber, new boolean[0]);
        OkGoUtils.httpPostRequest("order/actaddconfirm", API_URl + "order/actaddconfirm", httpParams, onRequestExecute);
    }

    /**
     * 提交活动订单
     *
     * @param id          活动id
     * @param buyNumber   购买数量
     * @param addId       地址id
     * @param onRequestExecute
     */
    public void postAddOrderHuoDong(String id, String buyNumber, String addId, String beizu, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("act_id", id, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        httpParams.put("buy_number", buyNumber, new boolean[0]);
        // beizu goes out under the key beizhu, and only when non-empty; an empty remark sends no
        // key at all.
        if (!TextUtils.isEmpty(beizu)) {
            httpParams.put("beizhu", beizu, new boolean[0]);
        }
        OkGoUtils.httpPostRequest("order/actaddorder", API_URl + "order/actaddorder", httpParams, onRequestExecute);
    }

    /**
     * 提交积分订单
     *
     * @param goods_id    商品id
     * @param number      数量
     * @param add_id      地址id
     * @param onRequestExecute
     */
    public void postAddOrderPoint(String goods_id, String number, String add_id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goods_id, new boolean[0]);
        httpParams.put("add_id", add_id, new boolean[0]);
        httpParams.put("number", number, new boolean[0]);
        OkGoUtils.httpPostRequest("integral/addorder", API_URl + "integral/addorder", httpParams, onRequestExecute);
    }

    /**
     * 提交直播订单
     *
     * @param id          商品id
     * @param number      数量
     * @param add_id      地址id
     * @param onRequestExecute
     */
    public void postAddOrderLive(String id, String number, String add_id, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("add_id", add_id, new boolean[0]);
        httpParams.put("number", number, new boolean[0]);
        OkGoUtils.httpPostRequest("live/addorder", API_URl + "live/addorder", httpParams, onRequestExecute);
    }

    /**
     * 提交秒杀订单
     *
     * @param goodsId   商品id
     * @param ggId      规格id
     * @param num       数量
     * @param addressId 地址id
     * @param onRequestExecute
     */
    public void postAddOrderMiao(String goodsId, String ggId, String num, String addressId, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goodsId, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("add_id", addressId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        OkGoUtils.httpPostRequest("miao/miaoaddorder", API_URl + "miao/miaoaddorder", httpParams, onRequestExecute);
    }

    /**
     * 获取1元购 确认订单
     *
     * @param id                 id
     * @param ggId               规格id
     * @param num                数量
     * @param strElseUnitId      分类id
     * @param strElseUnitPriceId 规格的补充id
     * @param onRequestExecute
     */
    public void postConfirmOrderOne(String id, String ggId, String num, String strElseUnitId, String strElseUnitPriceId, OnRequestExecute onRequestExecute) {
        // else_unit_id and else_unit_price_id are always sent, whatever their value; there is no
        // isEmpty check on them.
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        httpParams.put("else_unit_id", strElseUnitId, new boolean[0]);
        httpParams.put("else_unit_price_id", strElseUnitPriceId, new boolean[0]);
        OkGoUtils.httpPostRequest("order/buyoneconfirm", API_URl + "order/buyoneconfirm", httpParams, onRequestExecute);
    }

    /**
     * 提交1元购订单
     *
     * @param id                 id
     * @param ggId               规格id
     * @param addId              地址id
     * @param num                数量
     * @param strElseUnitId      分类id
     * @param strElseUnitPriceId 规格的补充id
     * @param onRequestExecute
     */
    public void postAddOrderOne(String id, String ggId, String addId, String num, String strElseUnitId, String strElseUnitPriceId, OnRequestExecute onRequestExecute) {
        // The order here is id, ggId, addId, num. postConfirmOrderOne has no addId and takes num
        // third, so the same position holds different fields across the pair.
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", id, new boolean[0]);
        httpParams.put("gg_id", ggId, new boolean[0]);
        httpParams.put("add_id", addId, new boolean[0]);
        httpParams.put("number", num, new boolean[0]);
        httpParams.put("else_unit_id", strElseUnitId, new boolean[0]);
        httpParams.put("else_unit_price_id", strElseUnitPriceId, new boolean[0]);
        OkGoUtils.httpPostRequest("order/buyoneaddorder", API_URl + "order/buyoneaddorder", httpParams, onRequestExecute);
    }

    /**
     * 获取地址列表
     *
     * @param page
     * @param onRequestExecute
     */
    public void postSetAddress(int page, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // page is an int and is always sent; this is the only parameter of the address list
        // request.
        httpParams.put("page", page, new boolean[0]);
        OkGoUtils.httpPostRequest("address/index", API_URl + "address/index", httpParams, onRequestExecute);
    }
}
