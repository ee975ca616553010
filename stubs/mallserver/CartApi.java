// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.money;
import static mallserver.MallServer.now;
import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The mall server's endpoints for cart, checkout, orders created, group-buy and flash-sale ordering,
 * payment and pay-for-others.
 *
 * A `cart` row is one line per goods, spec and unit; adding a line that is there sets its number (the
 * buy dialog sends its whole choice again after each pick). Prices come from the goods at every
 * request: a spec's price in the goods' own unit, or in another unit (`else_units`, ShopApi) the spec
 * price divided by the unit's multiple. Order lines keep `unit`, `else_unit_id`, `else_unit_price_id`
 * beside the shared fields. A checkout makes one `orders` row per store (status 0); pay_type "order"
 * pays one or several (order_id comma-joined), "pin" a group-buy order. A paid order gets status 1
 * and its numbers leave the specs' stock.
 * Group buys (`pin_groups`, `pin_orders` in OrderApi's format): pin/* for goods with goods.pin (a group
 * of pin.num people), goodspin/* (拼单) for any goods, pooled by quantity up to PIN_QUANTITY times the
 * spec's minimum; both at the price the detail shows (pin price). A group is open for a day and forms
 * once its paid places are full: each paid member then gets an `orders` row (order_type 2, to ship)
 * and the unpaid ones are cancelled.
 * Own table `order_shares` (order_id, mem_id, time): an order shared with a member for paying (filled
 * by the share page the WeChat link opens, outside the app); order/shareindex lists them and the
 * member may pay them.
 * pay/confirmpay and pay/sendcaptchaagain find the payment by `id`: the member's latest payment whose
 * ref is id (and of the pay_type given), else the one whose own id is id.
 * A flash sale runs while its session (`miao_sessions`, HomeApi) is on, all day without one.
 */
class CartApi {
    static final int PIN_QUANTITY = 10;

    static void register(MallServer s) {
        registerCart(s);
        registerOrders(s);
        registerPins(s);
        registerPay(s);
    }

    static void registerCart(MallServer s) {
        s.route("cart/index", req -> {
            JsonObject m = req.member();
            List<String> inCart = new ArrayList<>();
            for (JsonObject c : s.rowsOf("cart", m)) {
                inCart.add(c.get("goods_id").getAsString());
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                goods.add(e.getAsJsonObject());
            }
            goods.sort(Comparator.comparingInt((JsonObject g) -> -g.get("sell_count").getAsInt()));
            JsonArray like = new JsonArray();
            for (JsonObject g : goods) {
                if (!inCart.contains(g.get("id").getAsString()) && like.size() < 6) {
                    like.add(obj("id", g.get("id"), "name", g.get("name"), "feng", g.get("feng"), "sell_price", money(ShopApi.price(g)),
                            "unit", g.get("unit"), "number", ShopApi.number(g), "full_open", 0, "itemViewType", 0));
                }
            }
            return obj("goods", byStore(s, s.rowsOf("cart", m)), "like", like);
        });
        s.route("cart/addcart", req -> {
            JsonObject m = req.member();
            JsonObject g = ShopApi.goods(s, req.param("goods_id"));
            List<String> ggs = list(req.param("gg_id")), numbers = list(req.param("number"));
            List<String> units = list(req.param("else_unit_id")), prices = list(req.param("else_unit_price_id"));
            if (ggs.isEmpty()) {
                throw fail("请选择商品规格");
            }
            if (ShopApi.agentsOnly(s, m, g)) { // the goods detail offers to apply for the brand's agency
                return new MallServer.Flat(obj("msg", "agent_false", "data", obj("code", "1",
                        "msg", "该品牌商品仅供代理商进货，是否申请成为代理？", "brand_id", g.get("brand_id").getAsString())));
            }
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < ggs.size(); i++) {
                ids.add(put(s, m, g, ggs.get(i), at(numbers, i), at(units, i), at(prices, i), false).get("id").getAsString());
            }
            return obj("cart_id", String.join(",", ids), "code", "0", "msg", "", "brand_id", g.get("brand_id").getAsString());
        });
        s.route("cart/updcart", req -> {
            JsonObject m = req.member();
            JsonObject c = AccountApi.mine(s, "cart", req.param("cart_id"), m);
            int number = req.intParam("number", -1);
            if (number == 0) {
                s.table("cart").remove(c);
                return obj("cart_id", c.get("id").getAsString());
            }
            JsonObject g = ShopApi.goods(s, c.get("goods_id").getAsString());
            JsonObject u = unit(s, g, ShopApi.spec(g, c.get("gg_id").getAsInt()), req.param("else_unit_id"), req.param("else_unit_price_id"));
            check(u, number);
            c.addProperty("number", number);
            c.add("else_unit_id", u.get("id"));
            c.add("else_unit_price_id", u.get("price_id"));
            return obj("cart_id", c.get("id").getAsString());
        });
        s.route("cart/elseunitprice", req -> {
            JsonObject g = ShopApi.goods(s, req.param("goods_id"));
            JsonObject u = unit(s, g, ShopApi.spec(g, req.intParam("gg_id", 0)), req.param("id"), null);
            return obj("id", u.get("price_id"), "unit_name", u.get("name"), "sell_price", u.get("price"), "min", u.get("min"), "stock", u.get("stock"));
        });
        s.route("cart/del", req -> {
            JsonObject m = req.member();
            List<JsonObject> rows = new ArrayList<>();
            for (String id : list(req.need("id", "请选择要删除的商品"))) {
                rows.add(AccountApi.mine(s, "cart", id, m));
            }
            for (JsonObject c : rows) {
                s.table("cart").remove(c);
            }
            return "删除成功";
        });
        s.route("cart/orderaddcart", req -> {
            JsonObject m = req.member();
            JsonObject o = AccountApi.mine(s, "orders", req.param("order_id"), m);
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject l = e.getAsJsonObject();
                put(s, m, ShopApi.goods(s, l.get("goods_id").getAsString()), l.get("gg_id").getAsString(), l.get("number").getAsString(),
                        str(l, "else_unit_id"), str(l, "else_unit_price_id"), true);
            }
            return "已加入进货单";
        });
        s.route("mem/replenishmentdeatil", req -> ShopApi.detail(s, ShopApi.goods(s, req.param("goods_id")), req.member()));
    }

    static void registerOrders(MallServer s) {
        s.route("coupon/mem", req -> coupons(s, req.member(), req.param("store_id"), parse(req.param("total"))));
        s.route("cart/account", req -> {
            JsonArray groups = checkout(s, req.member(), req.param("id"), req.param("coupon_id"));
            double total = 0, pay = 0;
            int kinds = 0, number = 0;
            for (JsonElement e : groups) {
                JsonObject group = e.getAsJsonObject();
                total += group.get("goods_total_price").getAsDouble();
                pay += group.get("pay_price").getAsDouble();
                for (JsonElement l : group.getAsJsonArray("store_goods")) {
                    kinds++;
                    number += l.getAsJsonObject().get("number").getAsInt();
                }
            }
            return obj("goods", groups, "total_price", money(total), "total_pf_price", money(total), "pay_price", money(pay),
                    "yunfei", "0.00", "get_score", "0", "total_goods_num", String.valueOf(kinds), "total_number", String.valueOf(number));
        });
        s.route("order/addorder", req -> {
            JsonObject m = req.member();
            JsonObject a = address(s, m, req.param("address_id"));
            JsonArray groups = checkout(s, m, req.param("cart_id"), req.param("coupon_id"));
            String[] remarks = req.param("beizhu").split("\\|", -1);
            List<JsonObject> orders = new ArrayList<>();
            for (int i = 0; i < groups.size(); i++) {
                JsonObject group = groups.get(i).getAsJsonObject();
                JsonArray lines = new JsonArray();
                for (JsonElement e : group.getAsJsonArray("store_goods")) {
                    lines.add(orderLine(e.getAsJsonObject()));
                    s.table("cart").remove(s.find("cart", e.getAsJsonObject().get("cart_id").getAsString()));
                }
                String coupon = group.get("coupon_id").getAsString();
                for (JsonObject mc : s.rowsOf("mem_coupons", m)) {
                    if (mc.get("coupon_id").getAsString().equals(coupon) && mc.get("status").getAsInt() == 1) {
                        mc.addProperty("status", 2);
                        break;
                    }
                }
                orders.add(newOrder(s, m, group.getAsJsonObject("store").get("id").getAsString(), lines,
                        group.get("goods_total_price").getAsDouble(), coupon, group.get("coupon_money").getAsDouble(),
                        i < remarks.length ? remarks[i] : "", a.get("id").getAsString()));
            }
            return placed(orders);
        });
        s.route("order/buyoneconfirm", req -> {
            JsonObject g = ShopApi.goods(s, req.param("goods_id"));
            JsonArray lines = buyLines(s, g, req);
            JsonObject store = s.find("stores", g.get("store_id").getAsString());
            return obj("goods", lines, "total_money", money(total(lines)), "express_type", "快递 包邮", "get_score", "0",
                    "store", obj("img", store.get("img"), "name", store.get("name")), "give", new JsonArray());
        });
        s.route("order/buyoneaddorder", req -> {
            JsonObject m = req.member();
            JsonObject a = address(s, m, req.param("add_id"));
            JsonObject g = ShopApi.goods(s, req.param("goods_id"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : buyLines(s, g, req)) {
                lines.add(orderLine(e.getAsJsonObject()));
            }
            List<JsonObject> orders = new ArrayList<>();
            orders.add(newOrder(s, m, g.get("store_id").getAsString(), lines, total(lines), "0", 0, "", a.get("id").getAsString()));
            return placed(orders);
        });
        s.route("miao/miaoconfirm", req -> confirmed(promoLine(s, req, "miao")));
        s.route("miao/miaoaddorder", req -> {
            JsonObject m = req.member();
            JsonObject a = address(s, m, req.param("add_id"));
            JsonObject l = promoLine(s, req, "miao");
            JsonArray lines = new JsonArray();
            lines.add(orderLine(l));
            List<JsonObject> orders = new ArrayList<>();
            orders.add(newOrder(s, m, l.get("store_id").getAsString(), lines, total(lines), "0", 0, "", a.get("id").getAsString()));
            return placed(orders);
        });
        s.route("order/mergerpay", req -> {
            JsonObject m = req.member();
            List<JsonObject> orders = new ArrayList<>();
            for (String id : list(req.need("order_id", "请选择订单"))) {
                JsonObject o = AccountApi.mine(s, "orders", id, m);
                if (o.get("status").getAsInt() != 0) {
                    throw fail("订单" + o.get("order_sn").getAsString() + "不是待付款订单");
                }
                orders.add(o);
            }
            return placed(orders);
        });
        s.route("order/shareindex", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject share : s.rowsOf("order_shares", req.member())) {
                JsonObject o = s.find("orders", share.get("order_id").getAsString());
                if (o != null) {
                    rows.add(0, listRow(s, o));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
    }

    static void registerPins(MallServer s) {
        s.route("pin/join", req -> tuan(s, group(s, req.param("po_id"), "1")));
        s.route("goodspin/join", req -> tuan(s, group(s, req.param("po_id"), "0")));
        s.route("pin/pinconfirm", req -> pinConfirm(s, req, "1"));
        s.route("goodspin/pinconfirm", req -> pinConfirm(s, req, "0"));
        s.route("pin/pinaddorder", req -> pinOrder(s, req, "1"));
        s.route("goodspin/pinaddorder", req -> pinOrder(s, req, "0"));
        s.onPaid.put("pin", pay -> {
            JsonObject p = s.find("pin_orders", pay.get("ref").getAsString());
            setPaid(p, "拼团中", pay.get("pay_way").getAsString());
            JsonObject group = s.find("pin_groups", p.get("group_id").getAsString());
            if (taken(s, group) < group.get("num").getAsInt()) {
                return;
            }
            group.addProperty("status", 1);
            for (JsonElement e : s.table("pin_orders")) {
                JsonObject other = e.getAsJsonObject();
                if (!other.get("group_id").equals(group.get("id"))) {
                    continue;
                }
                if (other.get("status").getAsInt() == 0) {
                    other.addProperty("status", -1);
                    other.addProperty("status_intro", "已取消");
                } else if (other.get("status").getAsInt() == 1) {
                    JsonArray lines = new JsonArray();
                    lines.add(obj("goods_id", other.get("goods_id"), "gg_id", other.get("gg_id"), "number", other.get("number"),
                            "price", group.get("price"), "comment", 0));
                    JsonObject m = s.find("members", other.get("mem_id").getAsString());
                    JsonObject o = newOrder(s, m, ShopApi.goods(s, other.get("goods_id").getAsString()).get("store_id").getAsString(),
                            lines, parse(other.get("pin_price").getAsString()), "0", 0, "", other.get("address_id").getAsString());
                    o.addProperty("order_type", 2);
                    setPaid(o, "待发货", other.get("pay_way").getAsString());
                    o.add("pay_time", other.get("pay_time"));
                    sold(s, lines);
                    other.add("order_id", o.get("id"));
                }
            }
        });
    }

    static void registerPay(MallServer s) {
        s.onPaid.put("order", pay -> {
            List<String> sns = new ArrayList<>();
            for (String id : list(pay.get("ref").getAsString())) {
                JsonObject o = s.find("orders", id);
                sns.add(o.get("order_sn").getAsString());
                if (o.get("status").getAsInt() == 0) {
                    setPaid(o, "待发货", pay.get("pay_way").getAsString());
                    sold(s, o.getAsJsonArray("goods"));
                }
            }
            if (pay.get("pay_way").getAsString().equals("yue")) { // the wallet row the payment just wrote
                JsonArray flows = s.table("flows");
                flows.get(flows.size() - 1).getAsJsonObject().addProperty("order_sn", String.join(",", sns));
            }
        });
        s.route("pay/index", req -> {
            JsonObject m = req.member();
            List<JsonObject> rows = payRows(s, m, req.param("order_id"), req.param("pay_type"));
            double due = due(rows);
            JsonObject first = rows.get(0); // a group-buy order is payable until its group ends (pay/topay holds to it)
            long deadline = "pin".equals(req.param("pay_type")) ? s.find("pin_groups", first.get("group_id").getAsString()).get("end_time").getAsLong()
                    : seconds(first.get("time").getAsString()) + 1800;
            return obj("pay_status", due > 0 ? 0 : 1, "pay_way", ways(s, m), "pay_pass", m.get("pay_pass").getAsString().isEmpty() ? 0 : 1,
                    "order", obj("need_pay", money(due), "cancel_time", deadline));
        });
        s.route("pay/topay", req -> {
            JsonObject m = req.member();
            String type = req.param("pay_type"), way = req.param("pay_way"), bank = req.param("bank_no");
            List<JsonObject> rows = payRows(s, m, req.param("order_id"), type);
            double due = due(rows);
            if (due <= 0) {
                throw fail("订单已支付");
            }
            if ("pin".equals(type)) {
                open(s.find("pin_groups", rows.get(0).get("group_id").getAsString()));
            }
            boolean offered = false;
            for (JsonElement e : ways(s, m)) {
                JsonObject w = e.getAsJsonObject();
                offered |= w.get("code").getAsString().equals(way) && (!way.equals("bank") || w.get("bank_no").getAsString().equals(bank));
            }
            if (!offered) {
                throw fail("请选择支付方式");
            }
            if (way.equals("yue") && parse(m.get("money").getAsString()) < due) {
                throw fail("余额不足");
            }
            JsonObject pay = s.charge(m, type, req.param("order_id"), due, way, bank);
            if (way.equals("weixin")) {
                return obj("url", "pages/pay/index?payment_id=" + pay.get("id").getAsString());
            }
            if (way.equals("alipay")) {
                return obj("order_id", "https://shop.example/index/pay/alipay?payment_id=" + pay.get("id").getAsString());
            }
            return "验证码已发送";
        });
        s.route("pay/confirmpay", req -> {
            s.confirm(payment(s, req.member(), req.param("id"), req.param("pay_type")), req.param("captcha"));
            return "支付成功";
        });
        s.route("pay/confirmpaysyb", req -> {
            JsonObject m = req.member();
            JsonObject pay = payment(s, m, req.param("id"), req.param("pay_type"));
            if (s.billingPays) {
                s.confirm(pay, req.param("captcha"));
            } else {
                s.checkSms(m.get("mobile").getAsString(), req.param("captcha"));
            }
            return obj("url", "https://shop.example/index/pay/syb?payment_id=" + pay.get("id").getAsString());
        });
        s.route("pay/sendcaptchaagain", req -> {
            JsonObject m = req.member();
            if (payment(s, m, req.param("id"), null).get("status").getAsInt() == 1) {
                throw fail("订单已支付");
            }
            s.sendSms(m.get("mobile").getAsString());
            return "验证码已发送";
        });
    }

    // ---- cart lines and prices ----

    /**
     * What one unit of a spec costs and holds: the goods' own unit ("0"), or another one of
     * `else_units` (its price id picked by priceId, or by the spec when priceId is null).
     */
    static JsonObject unit(MallServer s, JsonObject g, JsonObject spec, String unitId, String priceId) {
        double price = spec.get("price").getAsDouble();
        int stock = spec.get("stock").getAsInt();
        if (unitId.isEmpty() || unitId.equals("0")) {
            return obj("id", "0", "price_id", "0", "name", g.get("unit"), "price", money(price), "stock", stock,
                    "min", spec.get("min"), "multiple", 1);
        }
        JsonObject u = s.find("else_units", unitId);
        if (u != null && u.get("goods_id").getAsInt() == g.get("id").getAsInt()) {
            for (JsonElement e : u.getAsJsonArray("specs")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("gg_id").getAsInt() == spec.get("id").getAsInt() && (priceId == null || p.get("id").getAsString().equals(priceId))) {
                    int multiple = p.get("multiple").getAsInt();
                    return obj("id", unitId, "price_id", p.get("id").getAsString(), "name", u.get("name"), "price", money(price / multiple),
                            "stock", stock * multiple, "min", 1, "multiple", multiple);
                }
            }
        }
        throw fail("该商品没有这个单位");
    }

    static void check(JsonObject u, int number) {
        if (number <= 0) {
            throw fail("请选择商品数量");
        }
        if (number > u.get("stock").getAsInt()) {
            throw fail("库存不足");
        }
        if (number < u.get("min").getAsInt()) {
            throw fail(u.get("min").getAsInt() + u.get("name").getAsString() + "起订");
        }
    }

    /** Sets (with add: raises) the number of the member's cart line of a goods, spec and unit. */
    static JsonObject put(MallServer s, JsonObject m, JsonObject g, String gg, String number, String unitId, String priceId, boolean add) {
        JsonObject spec = ShopApi.spec(g, intOf(gg));
        JsonObject u = unit(s, g, spec, unitId, priceId);
        JsonObject c = null;
        for (JsonObject row : s.rowsOf("cart", m)) {
            if (row.get("goods_id").getAsInt() == g.get("id").getAsInt() && row.get("gg_id").getAsInt() == spec.get("id").getAsInt()
                    && row.get("else_unit_id").getAsString().equals(u.get("id").getAsString())) {
                c = row;
            }
        }
        int n = intOf(number) + (add && c != null ? c.get("number").getAsInt() : 0);
        check(u, n);
        if (c == null) {
            return s.insert("cart", obj("mem_id", m.get("id"), "goods_id", g.get("id"), "gg_id", spec.get("id"), "number", n,
                    "else_unit_id", u.get("id"), "else_unit_price_id", u.get("price_id"), "time", now()));
        }
        c.addProperty("number", n);
        c.add("else_unit_price_id", u.get("price_id"));
        return c;
    }

    /** A goods line as the cart, the checkout and the confirm screens read it. */
    static JsonObject line(MallServer s, JsonObject g, JsonObject spec, JsonObject u, int number, Object cartId) {
        int multiple = u.get("multiple").getAsInt();
        JsonArray units = new JsonArray();
        units.add(obj("id", "0", "name", g.get("unit")));
        for (JsonElement e : s.table("else_units")) {
            if (e.getAsJsonObject().get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                units.add(obj("id", e.getAsJsonObject().get("id").getAsString(), "name", e.getAsJsonObject().get("name")));
            }
        }
        String inBase = new BigDecimal(number).divide(new BigDecimal(multiple), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return obj("cart_id", cartId, "goods_id", g.get("id").getAsString(), "gg_id", spec.get("id"), "goods_number", ShopApi.number(g),
                "name", g.get("name"), "goods_name", g.get("name"), "feng", g.get("feng"), "goods_img", g.get("feng"),
                "gg_name", spec.get("name"), "number", number, "price", u.get("price"), "sell_price", u.get("price"),
                "old_price", money(spec.get("old_price").getAsDouble() / multiple), "stock", u.get("stock"), "min", u.get("min"),
                "else_unit", units, "else_unit_id", u.get("id"), "else_unit_price_id", u.get("price_id"), "unit", u.get("name"),
                "base_unit", g.get("unit"), "store_id", g.get("store_id").getAsString(),
                "multiples_intro", multiple == 1 ? "" : g.get("unit").getAsString() + "(" + multiple + u.get("name").getAsString() + ")",
                "multiples_number", multiple == 1 ? "" : inBase);
    }

    static JsonObject cartLine(MallServer s, JsonObject c) {
        JsonObject g = ShopApi.goods(s, c.get("goods_id").getAsString());
        JsonObject spec = ShopApi.spec(g, c.get("gg_id").getAsInt());
        return line(s, g, spec, unit(s, g, spec, str(c, "else_unit_id"), str(c, "else_unit_price_id")), c.get("number").getAsInt(), c.get("id"));
    }

    /** Cart lines grouped by store, in the order their stores first appear. */
    static JsonArray byStore(MallServer s, List<JsonObject> rows) {
        Map<String, JsonArray> lines = new LinkedHashMap<>();
        for (JsonObject c : rows) {
            JsonObject l = cartLine(s, c);
            lines.computeIfAbsent(l.get("store_id").getAsString(), k -> new JsonArray()).add(l);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : lines.entrySet()) {
            JsonObject store = s.find("stores", e.getKey());
            groups.add(obj("store", obj("id", e.getKey(), "name", store.get("name"), "img", store.get("img")), "store_goods", e.getValue()));
        }
        return groups;
    }

    /** The lines of a purchase of one goods (the buy dialog's comma-joined specs, numbers and units). */
    static JsonArray buyLines(MallServer s, JsonObject g, MallServer.Req req) {
        List<String> ggs = list(req.param("gg_id")), numbers = list(req.param("number"));
        List<String> units = list(req.param("else_unit_id")), prices = list(req.param("else_unit_price_id"));
        if (ggs.isEmpty()) {
            throw fail("请选择商品规格");
        }
        JsonArray lines = new JsonArray();
        for (int i = 0; i < ggs.size(); i++) {
            JsonObject spec = ShopApi.spec(g, intOf(ggs.get(i)));
            JsonObject u = unit(s, g, spec, at(units, i), at(prices, i));
            int number = intOf(at(numbers, i));
            check(u, number);
            lines.add(line(s, g, spec, u, number, 0));
        }
        return lines;
    }

    /** One spec of a flash-sale ("miao") or group-buy ("pin", "goodspin") goods at its promotion price. */
    static JsonObject promoLine(MallServer s, MallServer.Req req, String kind) {
        JsonObject g = ShopApi.goods(s, req.param("goods_id"));
        if (kind.equals("miao") && !g.get("miao").isJsonObject()) {
            throw fail("该商品不是秒杀商品");
        }
        if (kind.equals("pin") && !g.get("pin").isJsonObject()) {
            throw fail("该商品不支持拼团");
        }
        if (kind.equals("miao")) {
            JsonObject t = s.find("miao_sessions", g.getAsJsonObject("miao").get("session").getAsString());
            if (t != null && HomeApi.sessionStatus(t) != 1) {
                throw fail(HomeApi.sessionStatus(t) == 0 ? "秒杀未开始" : "秒杀已结束");
            }
        }
        List<String> ggs = list(req.param("gg_id"));
        if (ggs.size() != 1) {
            throw fail(ggs.isEmpty() ? "请选择商品规格" : "只能选择一个规格");
        }
        JsonObject spec = ShopApi.spec(g, intOf(ggs.get(0)));
        JsonObject u = unit(s, g, spec, "0", "0");
        String price = ShopApi.promo(g, kind.equals("miao") ? "miao" : "pin", spec);
        u.addProperty("price", price);
        int number = intOf(req.param("number"));
        check(u, number);
        return line(s, g, spec, u, number, 0);
    }

    static JsonObject confirmed(JsonObject line) {
        return obj("goods", line, "total_money", money(parse(line.get("price").getAsString()) * line.get("number").getAsInt()),
                "express_type", "快递 包邮", "get_score", "0");
    }

    static JsonObject orderLine(JsonObject l) {
        return obj("goods_id", intOf(l.get("goods_id").getAsString()), "gg_id", l.get("gg_id"), "number", l.get("number"),
                "price", l.get("price"), "comment", 0, "unit", l.get("unit"), "else_unit_id", l.get("else_unit_id"),
                "else_unit_price_id", l.get("else_unit_price_id"));
    }

    static double total(JsonArray lines) {
        double total = 0;
        for (JsonElement e : lines) {
            total += parse(e.getAsJsonObject().get("price").getAsString()) * e.getAsJsonObject().get("number").getAsInt();
        }
        return total;
    }

    // ---- checkout and orders ----

    /** The member's coupons that fit a store's goods total, and those they could still claim for it. */
    static JsonObject coupons(MallServer s, JsonObject m, String storeId, double total) {
        JsonArray get = new JsonArray(), mine = new JsonArray();
        for (JsonElement e : s.table("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!fits(c, storeId)) {
                continue;
            }
            if (unused(s, m, c) != null && total >= parse(c.get("total_money").getAsString())) {
                mine.add(ShopApi.couponRow(s, c, m));
            } else if (!ShopApi.held(s, m, c) && c.get("number").getAsInt() > 0) {
                get.add(ShopApi.couponRow(s, c, m));
            }
        }
        return obj("get_coupon", get, "my_coupon", mine);
    }

    /** A coupon in force that a store's goods may use: a platform one, or the store's own. */
    static boolean fits(JsonObject c, String storeId) {
        return ShopApi.usable(c) && (c.get("type").getAsInt() == 0 || c.get("store_id").getAsString().equals(storeId));
    }

    static JsonObject unused(MallServer s, JsonObject m, JsonObject c) {
        for (JsonObject mc : s.rowsOf("mem_coupons", m)) {
            if (mc.get("coupon_id").getAsInt() == c.get("id").getAsInt() && mc.get("status").getAsInt() == 1) {
                return mc;
            }
        }
        return null;
    }

    /** The member's cart lines asked for, by store, each store priced with the coupon given at its position ("0" none). */
    static JsonArray checkout(MallServer s, JsonObject m, String cartIds, String couponIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : list(cartIds)) {
            rows.add(AccountApi.mine(s, "cart", id, m));
        }
        if (rows.isEmpty()) {
            throw fail("请选择商品");
        }
        JsonArray groups = byStore(s, rows);
        List<String> chosen = list(couponIds), used = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            JsonObject group = groups.get(i).getAsJsonObject();
            String storeId = group.getAsJsonObject("store").get("id").getAsString();
            double total = total(group.getAsJsonArray("store_goods")), off = 0;
            String coupon = i < chosen.size() ? chosen.get(i) : "0";
            if (!coupon.equals("0")) {
                JsonObject c = s.find("coupons", coupon);
                if (c == null || unused(s, m, c) == null || !fits(c, storeId) || total < parse(c.get("total_money").getAsString())) {
                    throw fail("该优惠券不能用于此订单");
                }
                if (used.contains(coupon)) {
                    throw fail("此优惠券正在其他店铺使用！");
                }
                used.add(coupon);
                off = Math.min(total, parse(c.get("reduce_money").getAsString()));
            }
            JsonObject offer = coupons(s, m, storeId, total);
            int status = off > 0 ? 1 : offer.getAsJsonArray("get_coupon").size() + offer.getAsJsonArray("my_coupon").size() > 0 ? 2 : 0;
            group.addProperty("goods_total_price", money(total));
            group.addProperty("total_price", money(total));
            group.addProperty("coupon_id", coupon);
            group.addProperty("coupon_money", money(off));
            group.addProperty("coupon_status", status);
            group.addProperty("discount_money", "0.00");
            group.addProperty("vip_zk", "1");
            group.addProperty("vip_zk_money", "0.00");
            group.addProperty("yunfei", "0.00");
            group.addProperty("express_type", "快递 包邮");
            group.add("order_give_goods", new JsonArray());
            group.addProperty("pay_price", money(total - off));
        }
        return groups;
    }

    static JsonObject address(MallServer s, JsonObject m, String id) {
        if (id.isEmpty()) {
            throw fail("请选择收货地址");
        }
        return AccountApi.mine(s, "addresses", id, m);
    }

    static JsonObject newOrder(MallServer s, JsonObject m, String storeId, JsonArray lines, double total, String coupon,
                               double off, String remark, String addressId) {
        JsonObject o = s.insert("orders", obj("order_sn", "", "mem_id", m.get("id"), "store_id", intOf(storeId), "status", 0,
                "status_intro", "待付款", "goods", lines, "total_money", money(total), "pay_price", money(total - off),
                "coupon_id", intOf(coupon), "coupon_money", money(off), "yunfei", "0.00", "remark", remark,
                "address_id", intOf(addressId), "pay_way", "", "time", now(), "pay_time", ""));
        o.addProperty("order_sn", "NB" + now().substring(0, 10).replace("-", "") + String.format("%04d", o.get("id").getAsInt()));
        return o;
    }

    /** The reply to an order placed: what the pay screen is opened with. */
    static JsonObject placed(List<JsonObject> orders) {
        List<String> ids = new ArrayList<>();
        double pay = 0;
        for (JsonObject o : orders) {
            ids.add(o.get("id").getAsString());
            pay += parse(o.get("pay_price").getAsString());
        }
        return obj("order_id", String.join(",", ids), "pay_type", "order", "pay_money", money(pay));
    }

    static void setPaid(JsonObject row, String intro, String payWay) {
        row.addProperty("status", 1);
        row.addProperty("status_intro", intro);
        row.addProperty("pay_way", payWay);
        row.addProperty("pay_time", now());
    }

    /** Takes sold numbers off the specs' stock (in the goods' own unit) and onto the goods' sales. */
    static void sold(MallServer s, JsonArray lines) {
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = ShopApi.goods(s, l.get("goods_id").getAsString());
            JsonObject spec = ShopApi.spec(g, l.get("gg_id").getAsInt());
            int multiple = unit(s, g, spec, str(l, "else_unit_id"), str(l, "else_unit_price_id")).get("multiple").getAsInt();
            int number = (l.get("number").getAsInt() + multiple - 1) / multiple;
            spec.addProperty("stock", Math.max(0, spec.get("stock").getAsInt() - number));
            g.addProperty("sell_count", g.get("sell_count").getAsInt() + number);
        }
    }

    /** An order as the order lists show it. */
    static JsonObject listRow(MallServer s, JsonObject o) {
        JsonArray goods = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = ShopApi.goods(s, l.get("goods_id").getAsString());
            JsonObject spec = ShopApi.spec(g, l.get("gg_id").getAsInt());
            goods.add(obj("goods_name", g.get("name"), "goods_img", g.get("feng"), "gg_name", spec.get("name"),
                    "number", l.get("number").getAsString(), "price", l.get("price"), "old_price", spec.get("old_price"),
                    "unit", l.has("unit") ? l.get("unit") : g.get("unit"), "tag_name", ""));
            count += l.get("number").getAsInt();
        }
        JsonObject store = s.find("stores", o.get("store_id").getAsString());
        int status = o.get("status").getAsInt();
        return obj("id", o.get("id"), "status", status, "status_intro", o.get("status_intro"), "pay_type", "order",
                "need_pay", status == 0 ? o.get("pay_price").getAsString() : "0.00", "total_money", o.get("pay_price"),
                "time", o.get("time"), "goods_count", String.valueOf(count), "goods_list", goods, "tag_name", "",
                "store", obj("id", store.get("id").getAsString(), "img", store.get("img"), "name", store.get("name")));
    }

    // ---- group buys ----

    static JsonObject group(MallServer s, String id, String kind) {
        JsonObject group = s.find("pin_groups", id);
        if (group == null || !group.get("pin_goods").getAsString().equals(kind)) {
            throw fail("该团不存在");
        }
        return group;
    }

    static void open(JsonObject group) {
        if (group.get("status").getAsInt() != 0 || group.get("end_time").getAsLong() < System.currentTimeMillis() / 1000) {
            throw fail("该团已结束");
        }
    }

    /** The places of a group its paid members hold: people, or by quantity ("0") their numbers. */
    static int taken(MallServer s, JsonObject group) {
        int taken = 0;
        for (JsonElement e : s.table("pin_orders")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("group_id").equals(group.get("id")) && (p.get("status").getAsInt() == 1 || p.get("order_id").getAsInt() > 0)) {
                taken += group.get("pin_goods").getAsString().equals("1") ? 1 : p.get("number").getAsInt();
            }
        }
        return taken;
    }

    static JsonObject tuan(MallServer s, JsonObject group) {
        JsonObject g = ShopApi.goods(s, group.get("goods_id").getAsString());
        JsonArray members = new JsonArray();
        for (JsonElement e : s.table("pin_orders")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("group_id").equals(group.get("id")) && (p.get("status").getAsInt() == 1 || p.get("order_id").getAsInt() > 0)) {
                JsonObject mem = s.find("members", p.get("mem_id").getAsString());
                members.add(obj("mem_img", mem.get("img"), "mem_name", mem.get("name"), "is_leader", p.get("is_leader"),
                        "goods_number", p.get("number").getAsString()));
            }
        }
        String leader = s.find("members", group.get("mem_id").getAsString()).get("name").getAsString();
        int num = group.get("num").getAsInt(), taken = taken(s, group);
        boolean people = group.get("pin_goods").getAsString().equals("1");
        return obj("id", group.get("id"), "mem_name", leader, "end_time", group.get("end_time"), "join", String.valueOf(taken),
                "surplus", String.valueOf(Math.max(0, num - taken)), "gg_name", ShopApi.spec(g, group.get("gg_id").getAsInt()).get("name"),
                "tv_gg_intro", people ? num + "人成团" : "满" + num + g.get("unit").getAsString() + "成团",
                "pin_sell_price", group.get("price"), "unit", g.get("unit"), "join_mem", members);
    }

    /** Refuses a member joining a group they are in, that has ended, or that the number overfills. */
    static void joinable(MallServer s, JsonObject m, JsonObject group, JsonObject line) {
        open(group);
        if (group.get("goods_id").getAsInt() != intOf(line.get("goods_id").getAsString())) {
            throw fail("该团不存在");
        }
        for (JsonObject p : s.rowsOf("pin_orders", m)) {
            if (p.get("group_id").equals(group.get("id")) && p.get("status").getAsInt() >= 0) {
                throw fail("您已参加过该团");
            }
        }
        int left = group.get("num").getAsInt() - taken(s, group);
        if (left <= 0 || group.get("pin_goods").getAsString().equals("0") && line.get("number").getAsInt() > left) {
            throw fail(left <= 0 ? "该团已满" : "拼单剩余" + left + line.get("unit").getAsString());
        }
    }

    static JsonObject pinConfirm(MallServer s, MallServer.Req req, String kind) {
        JsonObject l = promoLine(s, req, kind.equals("1") ? "pin" : "goodspin");
        if (!req.param("po_id").isEmpty()) {
            joinable(s, req.member(), group(s, req.param("po_id"), kind), l);
        }
        return confirmed(l);
    }

    /** A group-buy order: it opens a group (no po_id, the member leads it) or joins one; unpaid until paid ("pin"). */
    static JsonObject pinOrder(MallServer s, MallServer.Req req, String kind) {
        JsonObject m = req.member();
        JsonObject a = address(s, m, req.param("add_id"));
        JsonObject l = promoLine(s, req, kind.equals("1") ? "pin" : "goodspin");
        JsonObject g = ShopApi.goods(s, req.param("goods_id"));
        int number = l.get("number").getAsInt();
        JsonObject group;
        if (req.param("po_id").isEmpty()) {
            int num = kind.equals("1") ? g.getAsJsonObject("pin").get("num").getAsInt() : PIN_QUANTITY * l.get("min").getAsInt();
            if (kind.equals("0") && number > num) {
                throw fail("拼单最多" + num + l.get("unit").getAsString());
            }
            group = s.insert("pin_groups", obj("goods_id", g.get("id"), "gg_id", l.get("gg_id"), "mem_id", m.get("id"), "num", num,
                    "pin_goods", kind, "price", l.get("price"), "end_time", System.currentTimeMillis() / 1000 + 86400, "status", 0));
        } else {
            group = group(s, req.param("po_id"), kind);
            joinable(s, m, group, l);
        }
        JsonObject p = s.insert("pin_orders", obj("group_id", group.get("id"), "mem_id", m.get("id"),
                "is_leader", req.param("po_id").isEmpty() ? 1 : 0, "goods_id", g.get("id"), "gg_id", l.get("gg_id"), "number", number,
                "pin_price", money(parse(l.get("price").getAsString()) * number), "address_id", a.get("id"), "status", 0,
                "status_intro", "待付款", "pay_way", "", "time", now(), "pay_time", "", "order_id", 0));
        return obj("order_id", p.get("id").getAsString(), "pay_type", "pin", "pay_money", p.get("pin_price"));
    }

    // ---- payments ----

    /** The rows a pay_type and order id(s) name: the member's own, or orders shared with them. */
    static List<JsonObject> payRows(MallServer s, JsonObject m, String ids, String payType) {
        boolean pin = "pin".equals(payType);
        if (!pin && !"order".equals(payType)) {
            throw fail("支付类型错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : list(ids)) {
            JsonObject row = s.find(pin ? "pin_orders" : "orders", id);
            boolean shared = false;
            for (JsonObject share : s.rowsOf("order_shares", m)) {
                shared |= !pin && share.get("order_id").getAsString().equals(id);
            }
            if (row == null || row.get("mem_id").getAsInt() != m.get("id").getAsInt() && !shared) {
                throw fail("订单不存在");
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            throw fail("订单不存在");
        }
        return rows;
    }

    /** What is left to pay on the rows (0 once paid); a cancelled one is refused. */
    static double due(List<JsonObject> rows) {
        double due = 0;
        for (JsonObject r : rows) {
            boolean pin = r.has("pin_price");
            int status = r.get("status").getAsInt();
            if (status < 0 || pin && status == 4) {
                throw fail("订单已取消");
            }
            due += status == 0 ? parse(r.get(pin ? "pin_price" : "pay_price").getAsString()) : 0;
        }
        return due;
    }

    /** The ways a member may pay: the wallet, the billing services, and each bank card they bound. */
    static JsonArray ways(MallServer s, JsonObject m) {
        JsonArray ways = new JsonArray();
        ways.add(obj("code", "yue", "name", "余额支付", "bank_no", "", "img", ""));
        ways.add(obj("code", "weixin", "name", "微信支付", "bank_no", "", "img", ""));
        ways.add(obj("code", "alipay", "name", "支付宝支付", "bank_no", "", "img", ""));
        ways.add(obj("code", "syb", "name", "收银宝支付", "bank_no", "", "img", ""));
        for (JsonObject card : s.rowsOf("bank_cards", m)) {
            String no = card.get("card_no").getAsString();
            ways.add(obj("code", "bank", "name", card.get("bank_name").getAsString() + "(" + no.substring(Math.max(0, no.length() - 4)) + ")",
                    "bank_no", no, "img", ""));
        }
        return ways;
    }

    /** The member's latest payment whose ref is id (of payType unless null), else the one whose id is id. */
    static JsonObject payment(MallServer s, JsonObject m, String id, String payType) {
        JsonObject byRef = null, byId = null;
        for (JsonObject p : s.rowsOf("payments", m)) {
            if (payType == null || p.get("pay_type").getAsString().equals(payType)) {
                byRef = p.get("ref").getAsString().equals(id) ? p : byRef;
                byId = p.get("id").getAsString().equals(id) ? p : byId;
            }
        }
        if (byRef == null && byId == null) {
            throw fail("请先选择支付方式");
        }
        return byRef != null ? byRef : byId;
    }

    // ---- helpers ----

    static MallServer.Fail fail(String msg) {
        return new MallServer.Fail("ERROR", msg);
    }

    static List<String> list(String commaJoined) {
        List<String> values = new ArrayList<>();
        for (String v : commaJoined.split(",")) {
            if (!v.trim().isEmpty()) {
                values.add(v.trim());
            }
        }
        return values;
    }

    static String at(List<String> values, int i) {
        return i < values.size() ? values.get(i) : "";
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    static int intOf(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }
}
