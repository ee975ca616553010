// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.money;
import static mallserver.MallServer.now;
import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mall server's endpoints for my orders, delivery, evaluations, after-sale, group-buy orders
 * and the QR code on delivery packs.
 *
 * Shared `orders`: the app names one goods line of an order by go_id = order id * 100 + line number
 * (1, 2, ...). Fields this module reads or adds on order rows: `order_type` (1 when absent, 2 group
 * buy, 5 points, its `score` the points paid), `express` (carrier events {create_time, type_desc,
 * reason}, written by whoever ships), `receive_time`, `refund_money` (refunded so far); on goods
 * lines `refund` (0, 1 returned, 2 refunded), and where present `unit` (the unit bought in) and
 * `score` (points per piece). Cancelling an unpaid order gives its coupon back (the member's mem_coupons row of
 * coupon_id, status 2 to 1); refunds go to members.money with a `flows` row.
 *
 * Own tables (seed-order.json):
 * - `refunds`: after-sale applications: mem_id, order_id, line, type (1 换货, 2 退货, 3 维修, 4 退款,
 *   5 补发), refund_reason, content, imgs [], refund_money_type (1 all, 2 part), refund_money, bufa,
 *   bufa_unit, kf_status (customer service: 0 pending, 1 passed, 2 refused), store_status (supplier:
 *   0 pending, 1 agreed, 2 refused), status (0 in review, 1 waiting for the goods, 2 goods on the way
 *   back, 3 done, -1 withdrawn), is_appeal "0"/"1", need_pay (repair fee), pickup {address, mobile,
 *   img}, appeal {intro, mobile, img}, action [{create_time, type_desc, reason}], time.
 * - `pin_groups`: goods_id, gg_id, mem_id (leader), num (places), pin_goods ("1" by people, "0" by
 *   quantity), price, end_time (unix seconds), status (0 forming, 1 formed, 2 failed).
 * - `pin_orders`: group_id, mem_id, is_leader, goods_id, gg_id, number, pin_price (amount), address_id,
 *   status (-1 cancelled, 0 unpaid, 1 paid and waiting for the group, 4 refunded), status_intro,
 *   pay_way, time, pay_time, order_id (the `orders` row made when the group formed, else 0; its
 *   status then stands for the group-buy order's).
 * - `packs`: delivery packs: pack_sn (the text of the QR code on the pack), order_id.
 */
class OrderApi {
    static final String[] TYPES = {"", "换货", "退货", "维修", "退款", "补发"};

    static void register(MallServer s) {
        s.seed("seed-order.json");
        registerOrders(s);
        registerRefunds(s);
        registerPins(s);
    }

    static void registerOrders(MallServer s) {
        s.route("order/index", req -> {
            JsonObject m = req.member();
            String status = req.param("status");
            String keywords = req.param("keywords").trim();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject o : s.rowsOf("orders", m)) {
                int st = o.get("status").getAsInt();
                if (!status.isEmpty() && st != req.intParam("status", 0) && !(status.equals("2") && st == 3)) {
                    continue;
                }
                if (!req.param("store_id").isEmpty() && !o.get("store_id").getAsString().equals(req.param("store_id"))) {
                    continue;
                }
                JsonArray lines = new JsonArray();
                int count = 0;
                boolean found = keywords.isEmpty() || o.get("order_sn").getAsString().contains(keywords);
                for (JsonElement l : o.getAsJsonArray("goods")) {
                    JsonObject line = goodsLine(s, l.getAsJsonObject());
                    lines.add(line);
                    count += line.get("number").getAsInt();
                    found |= line.get("goods_name").getAsString().contains(keywords);
                }
                if (!found) {
                    continue;
                }
                JsonObject store = s.find("stores", o.get("store_id").getAsString());
                rows.add(obj("id", o.get("id"), "number", o.get("order_sn"), "status", st,
                        "status_intro", o.get("status_intro"), "pay_type", "order",
                        "need_pay", st == 0 ? o.get("pay_price").getAsString() : "0.00",
                        "total_money", orderType(o) == 5 ? o.get("score") : o.get("pay_price"), "time", o.get("time"), "goods_count", count,
                        "store", obj("id", store.get("id"), "name", store.get("name"), "img", store.get("img")),
                        "store_name", store.get("name"), "store_img", store.get("img"), "goods_list", lines,
                        "tag_name", orderType(o) == 2 ? "拼团" : ""));
            }
            Collections.reverse(rows); // the newest first
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("order/orderinfo", req -> {
            JsonObject o = myOrder(s, req.member(), req.param("id"));
            int st = o.get("status").getAsInt();
            JsonObject a = s.find("addresses", o.get("address_id").getAsString());
            String[] names = a == null ? new String[]{"", "", ""} : (a.get("address").getAsString() + "--").split("-", -1);
            JsonArray lines = new JsonArray();
            JsonArray goods = o.getAsJsonArray("goods");
            for (int i = 0; i < goods.size(); i++) {
                JsonObject l = goods.get(i).getAsJsonObject();
                JsonObject line = goodsLine(s, l);
                line.addProperty("id", o.get("id").getAsInt() * 100 + i + 1);
                line.addProperty("is_com", l.get("comment").getAsInt());
                line.addProperty("refund", l.has("refund") ? l.get("refund").getAsInt() : 0);
                lines.add(line);
            }
            boolean paid = !o.get("pay_time").getAsString().isEmpty();
            return obj("status", st, "status_intro", o.get("status_intro"), "order_type", orderType(o),
                    "receiver_name", a == null ? "" : a.get("name"), "receiver_mobile", a == null ? "" : a.get("mobile"),
                    "city", names[1], "town", names[2], "area", a == null ? "" : a.get("area"),
                    "goods_price", orderType(o) == 5 ? o.get("score").getAsString() : o.get("total_money").getAsString(), "goods_zk_price", "0.00", "goods_old_price", "0.00",
                    "get_score", "0", "yunfei", o.get("yunfei"), "vip_zk", "1", "vip_zk_money", "0.00",
                    "coupon_id", o.get("coupon_id"), "coupon_money", o.get("coupon_money"), "pay_type", "order",
                    "need_pay", st == 0 ? o.get("pay_price").getAsString() : "0.00",
                    "pay_money", paid ? o.get("pay_price").getAsString() : "0.00", "pf_money", o.get("pay_price"),
                    "beizhu", o.get("remark"), "number", o.get("order_sn"), "pay_way", o.get("pay_way"),
                    "pay_time", o.get("pay_time"), "goods_list", lines, "give_list", new JsonArray());
        });
        s.route("order/cancelorder", req -> {
            JsonObject m = req.member();
            JsonObject o = myOrder(s, m, req.param("id"));
            if (o.get("status").getAsInt() != 0) {
                throw fail("只有待付款的订单可以取消");
            }
            setStatus(o, -1, "已取消");
            for (JsonObject c : s.rowsOf("mem_coupons", m)) {
                if (c.get("coupon_id").getAsInt() == o.get("coupon_id").getAsInt() && c.get("status").getAsInt() == 2) {
                    c.addProperty("status", 1);
                    break;
                }
            }
            return "订单已取消";
        });
        s.route("order/confirmreceipt", req -> {
            JsonObject o = myOrder(s, req.member(), req.param("id"));
            int st = o.get("status").getAsInt();
            if (st != 2 && st != 3) {
                throw fail("订单当前状态不能确认收货");
            }
            setStatus(o, 4, "已完成");
            o.addProperty("receive_time", now());
            return "已确认收货";
        });
        s.route("order/delorder", req -> {
            JsonObject o = myOrder(s, req.member(), req.param("id"));
            int st = o.get("status").getAsInt();
            if (st != -1 && st != 4) {
                throw fail("订单未完成，不能删除");
            }
            s.table("orders").remove(o);
            return "删除成功";
        });
        s.route("order/refund", req -> {
            JsonObject m = req.member();
            List<JsonObject[]> picked = new ArrayList<>();
            for (String goId : req.need("go_id", "请选择退款商品").split(",")) {
                JsonObject[] ol = line(s, m, goId.trim());
                if (ol[0].get("status").getAsInt() != 1) {
                    throw fail("只有待发货的订单可以直接退款");
                }
                if (ol[1].has("refund") && ol[1].get("refund").getAsInt() != 0) {
                    throw fail("该商品已退款");
                }
                picked.add(ol);
            }
            for (JsonObject[] ol : picked) {
                JsonObject o = ol[0];
                double done = o.has("refund_money") ? Double.parseDouble(o.get("refund_money").getAsString()) : 0;
                double amount = Double.parseDouble(ol[1].get("price").getAsString()) * ol[1].get("number").getAsInt();
                ol[1].addProperty("refund", 2);
                boolean last = true;
                for (JsonElement l : o.getAsJsonArray("goods")) {
                    last &= l.getAsJsonObject().has("refund") && l.getAsJsonObject().get("refund").getAsInt() != 0;
                }
                double pay = Double.parseDouble(o.get("pay_price").getAsString());
                amount = last ? pay - done : Math.min(amount, pay - done);
                o.addProperty("refund_money", money(done + amount));
                if (last) {
                    setStatus(o, 4, "退款完成");
                }
                toWallet(s, m, amount, "订单退款 " + o.get("order_sn").getAsString()).add("order_sn", o.get("order_sn"));
            }
            return "退款成功，款项已退回余额";
        });
        s.route("order/express", req -> {
            JsonObject o = myOrder(s, req.member(), req.param("id"));
            JsonArray list = new JsonArray();
            list.add(obj("create_time", o.get("time"), "type_desc", "订单已提交", "reason", "订单号 " + o.get("order_sn").getAsString()));
            if (!o.get("pay_time").getAsString().isEmpty()) {
                list.add(obj("create_time", o.get("pay_time"), "type_desc", "订单已付款", "reason", ""));
            }
            if (o.has("express")) {
                list.addAll(o.getAsJsonArray("express"));
            }
            if (o.has("receive_time")) {
                list.add(obj("create_time", o.get("receive_time"), "type_desc", "已签收", "reason", "买家已确认收货"));
            }
            return obj("list", list);
        });
        s.route("order/addgoodscomment", req -> {
            JsonObject m = req.member();
            JsonObject[] ol = line(s, m, req.param("go_id"));
            if (ol[0].get("status").getAsInt() != 4) {
                throw fail("订单完成后才能评价");
            }
            if (ol[1].get("comment").getAsInt() != 0) {
                throw fail("该商品已评价");
            }
            String content = req.need("content", "请输入商品评价");
            ol[1].addProperty("comment", 1);
            s.insert("comments", obj("goods_id", ol[1].get("goods_id"), "mem_id", m.get("id"), "go_id", req.param("go_id"),
                    "level", new BigDecimal(req.need("level", "请选择评分")).stripTrailingZeros().toPlainString(),
                    "content", content, "img", list(req.param("img")), "time", now()));
            return "评价成功";
        });
        s.route("order/comment", req -> {
            JsonObject m = req.member();
            line(s, m, req.param("go_id"));
            for (JsonObject c : s.rowsOf("comments", m)) {
                if (c.has("go_id") && c.get("go_id").getAsString().equals(req.param("go_id"))) {
                    return obj("level", c.get("level"), "content", c.get("content"), "img", c.get("img"), "time", c.get("time"));
                }
            }
            throw fail("暂无评价");
        });
        s.route("order/scan", req -> {
            JsonObject m = req.member();
            String sn = req.need("pack_id", "请扫描包裹二维码");
            for (JsonElement e : s.table("packs")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject o = s.find("orders", p.get("order_id").getAsString());
                if (p.get("pack_sn").getAsString().equals(sn) && o != null && o.get("mem_id").getAsInt() == m.get("id").getAsInt()) {
                    return obj("order_id", o.get("id").getAsString());
                }
            }
            throw fail("未找到该包裹对应的订单");
        });
    }

    static void registerRefunds(MallServer s) {
        s.route("refund/applydetail", req -> form(s, applicable(s, req.member(), req.param("go_id"))[1], null));
        s.route("refund/apply", req -> {
            JsonObject m = req.member();
            JsonObject[] ol = applicable(s, m, req.param("go_id"));
            JsonObject r = obj("mem_id", m.get("id"), "order_id", ol[0].get("id"), "line", req.intParam("go_id", 0) % 100,
                    "kf_status", 0, "store_status", 0, "status", 0, "is_appeal", "0", "need_pay", "0.00",
                    "action", new JsonArray(), "time", now());
            fill(s, req, r, ol[1]);
            s.insert("refunds", r);
            if (r.get("type").getAsInt() == 2 || r.get("type").getAsInt() == 4) {
                ol[0].addProperty("status_intro", "退款中");
            }
            act(r, "提交申请", r.get("refund_reason").getAsString());
            return "申请已提交，请等待客服审核";
        });
        s.route("refund/index", req -> {
            int status = req.intParam("status", 0);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject r : s.rowsOf("refunds", req.member())) {
                int kf = r.get("kf_status").getAsInt(), store = r.get("store_status").getAsInt();
                if (r.get("status").getAsInt() == -1 || status == 1 && kf != 0 || status == 2 && kf == 0
                        || status == 3 && (kf != 1 || store != 0) || status == 4 && store == 0) {
                    continue;
                }
                JsonObject line = lineOf(s, r);
                JsonObject g = goodsLine(s, line);
                rows.add(obj("id", r.get("id").getAsString(), "type", r.get("type"), "refund_type", TYPES[r.get("type").getAsInt()],
                        "kf_status", kf, "kf_status_intro", new String[]{"客服审核中", "客服审核通过", "客服已拒绝"}[kf],
                        "store_status", store, "store_status_intro", new String[]{"等待商家处理", "商家已同意", "商家已拒绝"}[store],
                        "status", r.get("status"), "status_intro", intro(r), "need_pay", r.get("need_pay"),
                        "goods_list", obj("goods_img", g.get("goods_img"), "goods_name", g.get("goods_name"),
                                "gg_name", g.get("gg_name"), "number", line.get("number"), "price", line.get("price"),
                                "tag_name", "", "tag_color", "")));
            }
            Collections.reverse(rows);
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("refund/detail", req -> {
            JsonObject r = myRefund(s, req.member(), req.param("refund_id"));
            JsonObject g = goodsLine(s, lineOf(s, r));
            return obj("status_intro", intro(r), "kf_status", r.get("kf_status"), "store_status", r.get("store_status"),
                    "goods_list", obj("goods_name", g.get("goods_name"), "gg_name", g.get("gg_name"), "price", g.get("price"),
                            "number", g.get("number"), "unit", g.get("unit"), "goods_img", g.get("goods_img")),
                    "give_list", new JsonArray(), "refund_score", "0", "refund_type", TYPES[r.get("type").getAsInt()],
                    "refund_reason", r.get("refund_reason"), "refund_money_type", r.get("refund_money_type"),
                    "refund_money", r.get("refund_money"), "bufa_unit", r.get("bufa_unit"), "bufa", r.get("bufa"),
                    "express_type", r.get("status").getAsInt() == 1 ? 2 : 1, "is_refuse", refused(r) ? "1" : "0", "is_appeal", r.get("is_appeal"),
                    "content", r.get("content"), "action", r.get("action"), "imgs", r.get("imgs"));
        });
        s.route("refund/cancel", req -> {
            JsonObject m = req.member();
            JsonObject r = myRefund(s, m, req.param("refund_id"));
            if (r.get("status").getAsInt() >= 2) {
                throw fail("商品已寄回，不能撤销");
            }
            r.addProperty("status", -1);
            act(r, "撤销申请", "");
            JsonObject o = s.find("orders", r.get("order_id").getAsString());
            if (o != null && o.get("status_intro").getAsString().equals("退款中")) {
                o.addProperty("status_intro", "已完成");
            }
            return "已撤销申请";
        });
        s.route("refund/refundeditinfo", req -> {
            JsonObject r = editable(s, req);
            return form(s, lineOf(s, r), r);
        });
        s.route("refund/refundedit", req -> {
            JsonObject r = editable(s, req);
            fill(s, req, r, lineOf(s, r));
            act(r, "修改申请", r.get("refund_reason").getAsString());
            return "修改成功，请等待客服审核";
        });
        s.route("refund/deliver", req -> {
            JsonObject r = myRefund(s, req.member(), req.param("refund_id"));
            if (r.get("status").getAsInt() != 1) {
                throw fail("当前无需寄回商品");
            }
            String address = req.need("address", "请填写提货地址");
            String mobile = req.need("mobile", "请填写联系电话");
            r.add("pickup", obj("address", address, "mobile", mobile, "img", req.param("img")));
            r.addProperty("status", 2);
            act(r, "已提交提货信息", address + " " + mobile);
            return "提交成功";
        });
        s.route("refund/appeal", req -> {
            JsonObject r = myRefund(s, req.member(), req.param("refund_id"));
            if (!refused(r) || r.get("is_appeal").getAsString().equals("1")) {
                throw fail("当前申请不能申诉");
            }
            String intro = req.need("intro", "请填写申诉说明");
            r.add("appeal", obj("intro", intro, "mobile", req.param("mobile"), "img", req.param("img")));
            r.addProperty("is_appeal", "1");
            act(r, "提交申诉", intro);
            return "申诉已提交";
        });
    }

    static void registerPins(MallServer s) {
        s.route("mem/pin", req -> {
            int status = req.intParam("status", 0);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject p : s.rowsOf("pin_orders", req.member())) {
                JsonObject v = pinView(s, p);
                if (status == 1 && (v.get("status").getAsInt() != 1 || p.get("order_id").getAsInt() > 0)
                        || status == 2 && p.get("order_id").getAsInt() == 0) {
                    continue;
                }
                rows.add(v);
            }
            Collections.reverse(rows);
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("mem/pindetail", req -> {
            JsonObject p = myPin(s, req.member(), req.param("id"));
            JsonObject v = pinView(s, p);
            JsonObject group = s.find("pin_groups", p.get("group_id").getAsString());
            JsonArray members = new JsonArray();
            String leader = "";
            for (JsonElement e : s.table("pin_orders")) {
                JsonObject other = e.getAsJsonObject();
                int st = other.get("status").getAsInt();
                if (other.get("group_id").equals(p.get("group_id")) && (st == 1 || other.get("order_id").getAsInt() > 0)) {
                    JsonObject mem = s.find("members", other.get("mem_id").getAsString());
                    members.add(obj("mem_img", mem.get("img"), "mem_name", mem.get("name"),
                            "is_leader", other.get("is_leader"), "goods_number", other.get("number").getAsString()));
                    leader = other.get("is_leader").getAsInt() == 1 ? mem.get("name").getAsString() : leader;
                }
            }
            JsonObject a = s.find("addresses", p.get("address_id").getAsString());
            v.add("pin_mem", members);
            v.addProperty("surplus", Math.max(0, group.get("num").getAsInt() - members.size()));
            v.addProperty("mem_name", leader);
            v.add("address", obj("name", a == null ? "" : a.get("name"), "mobile", a == null ? "" : a.get("mobile"),
                    "address", a == null ? "" : a.get("address"), "area", a == null ? "" : a.get("area")));
            v.add("price", p.get("pin_price"));
            v.addProperty("pay_money", p.get("pay_time").getAsString().isEmpty() ? "0.00" : p.get("pin_price").getAsString());
            v.addProperty("get_score", "0");
            v.add("pay_way", p.get("pay_way"));
            v.add("pay_time", p.get("pay_time"));
            return v;
        });
        s.route("pin/cancel", req -> {
            JsonObject m = req.member();
            JsonObject p = myPin(s, m, req.param("order_id"));
            int st = p.get("status").getAsInt();
            if (st == 0) {
                p.addProperty("status", -1);
                p.addProperty("status_intro", "已取消");
                return "订单已取消";
            }
            if (st != 1 || p.get("order_id").getAsInt() > 0) {
                throw fail("订单当前状态不能取消");
            }
            p.addProperty("status", 4);
            p.addProperty("status_intro", "退款完成");
            toWallet(s, m, Double.parseDouble(p.get("pin_price").getAsString()), "拼团订单取消退款");
            return "订单已取消，款项已退回余额";
        });
        s.route("pin/del", req -> {
            JsonObject p = myPin(s, req.member(), req.param("order_id"));
            if (p.get("status").getAsInt() != -1 && p.get("status").getAsInt() != 4) {
                throw fail("订单未完成，不能删除");
            }
            s.table("pin_orders").remove(p);
            return "删除成功";
        });
    }

    // ---- helpers ----

    static MallServer.Fail fail(String msg) {
        return new MallServer.Fail("ERROR", msg);
    }

    static int orderType(JsonObject o) {
        return o.has("order_type") ? o.get("order_type").getAsInt() : 1;
    }

    static void setStatus(JsonObject o, int status, String intro) {
        o.addProperty("status", status);
        o.addProperty("status_intro", intro);
    }

    static JsonObject myOrder(MallServer s, JsonObject m, String id) {
        JsonObject o = s.find("orders", id);
        if (o == null || o.get("mem_id").getAsInt() != m.get("id").getAsInt()) {
            throw fail("订单不存在");
        }
        return o;
    }

    /** The order and its goods line that a go_id names. */
    static JsonObject[] line(MallServer s, JsonObject m, String goId) {
        int go;
        try {
            go = Integer.parseInt(goId);
        } catch (NumberFormatException e) {
            throw fail("商品不存在");
        }
        JsonObject o = myOrder(s, m, String.valueOf(go / 100));
        JsonArray goods = o.getAsJsonArray("goods");
        if (go % 100 < 1 || go % 100 > goods.size()) {
            throw fail("商品不存在");
        }
        return new JsonObject[]{o, goods.get(go % 100 - 1).getAsJsonObject()};
    }

    /** The order and goods line of a go_id that may take an after-sale application. */
    static JsonObject[] applicable(MallServer s, JsonObject m, String goId) {
        JsonObject[] ol = line(s, m, goId);
        if (ol[0].get("status").getAsInt() != 4 || ol[0].get("status_intro").getAsString().equals("退款完成")) {
            throw fail("订单完成后才能申请售后");
        }
        int line = Integer.parseInt(goId) % 100;
        for (JsonObject r : s.rowsOf("refunds", m)) {
            if (r.get("order_id").getAsInt() == ol[0].get("id").getAsInt() && r.get("line").getAsInt() == line
                    && r.get("status").getAsInt() != -1) {
                throw fail("该商品已申请售后");
            }
        }
        return ol;
    }

    static JsonObject lineOf(MallServer s, JsonObject refund) {
        JsonObject o = s.find("orders", refund.get("order_id").getAsString());
        return o.getAsJsonArray("goods").get(refund.get("line").getAsInt() - 1).getAsJsonObject();
    }

    /** A goods line with the names, picture and unit of its goods and spec; a points line's price is its points. */
    static JsonObject goodsLine(MallServer s, JsonObject line) {
        JsonObject g = s.find("goods", line.get("goods_id").getAsString());
        JsonObject spec = null;
        for (JsonElement e : g.getAsJsonArray("specs")) {
            spec = e.getAsJsonObject().get("id").getAsInt() == line.get("gg_id").getAsInt() ? e.getAsJsonObject() : spec;
        }
        JsonElement price = line.has("score") ? line.get("score") : line.get("price"); // a points line: its points per piece
        return obj("goods_id", g.get("id"), "goods_name", g.get("name"), "gg_name", spec == null ? "" : spec.get("name"),
                "goods_img", g.get("feng"), "price", price, "pf_price", price,
                "old_price", spec == null ? price : spec.get("old_price"), "number", line.get("number"),
                "unit", line.has("unit") ? line.get("unit") : g.get("unit"), "tag_name", line.has("score") ? "积分" : "");
    }

    static JsonObject toWallet(MallServer s, JsonObject m, double amount, String intro) {
        m.addProperty("money", money(Double.parseDouble(m.get("money").getAsString()) + amount));
        return s.insert("flows", obj("mem_id", m.get("id"), "money", "+" + money(amount), "type", "refund", "intro", intro, "time", now()));
    }

    static JsonArray list(String commaJoined) {
        JsonArray a = new JsonArray();
        for (String v : commaJoined.split(",")) {
            if (!v.trim().isEmpty()) {
                a.add(v.trim());
            }
        }
        return a;
    }

    static JsonObject myRefund(MallServer s, JsonObject m, String id) {
        JsonObject r = s.find("refunds", id);
        if (r == null || r.get("mem_id").getAsInt() != m.get("id").getAsInt() || r.get("status").getAsInt() == -1) {
            throw fail("售后申请不存在");
        }
        return r;
    }

    static JsonObject editable(MallServer s, MallServer.Req req) {
        JsonObject r = myRefund(s, req.member(), req.param("refund_id"));
        if (r.get("kf_status").getAsInt() != 0 || r.get("store_status").getAsInt() != 0) {
            throw fail("申请已审核，不能修改");
        }
        return r;
    }

    static boolean refused(JsonObject r) {
        return r.get("kf_status").getAsInt() == 2 || r.get("store_status").getAsInt() == 2;
    }

    static String intro(JsonObject r) {
        switch (r.get("status").getAsInt()) {
            case -1:
                return "已撤销";
            case 3:
                return "售后完成";
            case 2:
                return "商品寄回中";
            case 1:
                return "待寄回商品";
        }
        if (refused(r)) {
            return r.get("is_appeal").getAsString().equals("1") ? "申诉处理中" : "申请已拒绝";
        }
        return r.get("kf_status").getAsInt() == 0 ? "待客服审核" : "待供应商审核";
    }

    static void act(JsonObject r, String what, String reason) {
        r.getAsJsonArray("action").add(obj("create_time", now(), "type_desc", what, "reason", reason));
    }

    /** What still may be refunded on a goods line: its amount less what went back already. */
    static double refundable(MallServer s, JsonObject line) {
        return line.has("refund") && line.get("refund").getAsInt() != 0 ? 0
                : Double.parseDouble(line.get("price").getAsString()) * line.get("number").getAsInt();
    }

    /** The after-sale form: the goods line, the reasons and types to choose, and the application being changed. */
    static JsonObject form(MallServer s, JsonObject line, JsonObject refund) {
        JsonObject g = goodsLine(s, line);
        if (refundable(s, line) == 0) {
            throw fail("该商品已退款");
        }
        JsonArray units = new JsonArray();
        units.add(g.get("unit"));
        g.addProperty("refund_money", money(refundable(s, line)));
        g.addProperty("refund_score", "0");
        g.add("unit_list", units);
        JsonArray types = new JsonArray();
        for (int id : new int[]{4, 2, 1, 5, 3}) {
            types.add(obj("id", id, "type", TYPES[id]));
        }
        JsonArray reasons = new JsonArray();
        for (String reason : new String[]{"商品破损", "质量问题", "少件/漏发", "商品与描述不符", "不想要了"}) {
            reasons.add(reason);
        }
        JsonObject data = obj("goods", g, "refund_reason", reasons, "refund_type", types);
        if (refund != null) {
            data.add("refund", obj("id", refund.get("id"), "type", refund.get("type"), "refund_reason", refund.get("refund_reason"),
                    "refund_money_type", refund.get("refund_money_type"), "refund_money", refund.get("refund_money"),
                    "content", refund.get("content"), "imgs", refund.get("imgs"), "bufa_unit", refund.get("bufa_unit")));
        }
        return data;
    }

    /** Takes an application's fields from the request (refund/apply and refund/refundedit). */
    static void fill(MallServer s, MallServer.Req req, JsonObject r, JsonObject line) {
        int type = req.intParam("type", 0);
        if (type < 1 || type > 5) {
            throw fail("请选择售后方式");
        }
        if (type != 3 && req.param("refund_reason").trim().isEmpty()) {
            throw fail("请选择原因");
        }
        JsonArray imgs = list(req.param("imgs"));
        if (imgs.size() == 0) {
            throw fail("请至少上传一张图片");
        }
        int moneyType = req.params.containsKey("refund_money_type") ? req.intParam("refund_money_type", 0)
                : r.has("refund_money_type") ? r.get("refund_money_type").getAsInt() : 1;
        double max = refundable(s, line), amount = 0;
        if (type == 2 || type == 4) {
            if (moneyType == 2) {
                try {
                    amount = req.params.containsKey("refund_money_mem") ? Double.parseDouble(req.param("refund_money_mem"))
                            : Double.parseDouble(r.get("refund_money").getAsString());
                } catch (NumberFormatException e) {
                    throw fail("请输入退款金额");
                }
                if (amount <= 0 || amount > max + 0.001) {
                    throw fail("退款金额不能超过可退金额¥" + money(max));
                }
            } else if (moneyType == 1) {
                amount = max;
            } else {
                throw fail("请选择退款金额");
            }
        }
        if (type == 5 && (req.intParam("bufa", 0) <= 0 || req.param("unit").trim().isEmpty())) {
            throw fail("请输入补发数量");
        }
        r.addProperty("type", type);
        r.addProperty("refund_reason", req.param("refund_reason"));
        r.addProperty("content", req.param("content"));
        r.add("imgs", imgs);
        r.addProperty("refund_money_type", moneyType);
        r.addProperty("refund_money", money(amount));
        r.addProperty("bufa", type == 5 ? req.param("bufa") : "");
        r.addProperty("bufa_unit", type == 5 ? req.param("unit") : "");
    }

    static JsonObject myPin(MallServer s, JsonObject m, String id) {
        JsonObject p = s.find("pin_orders", id);
        if (p == null || p.get("mem_id").getAsInt() != m.get("id").getAsInt()) {
            throw fail("订单不存在");
        }
        return p;
    }

    /** A group-buy order as its list row shows it; once its group formed, its order's status counts. */
    static JsonObject pinView(MallServer s, JsonObject p) {
        JsonObject group = s.find("pin_groups", p.get("group_id").getAsString());
        JsonObject g = goodsLine(s, obj("goods_id", p.get("goods_id"), "gg_id", p.get("gg_id"), "number", p.get("number"), "price", group.get("price")));
        JsonObject o = s.find("orders", p.get("order_id").getAsString());
        return obj("id", p.get("id"), "order_id", p.get("order_id"), "status", o == null ? p.get("status") : o.get("status"),
                "status_intro", o == null ? p.get("status_intro") : o.get("status_intro"), "pin_price", p.get("pin_price"),
                "end_time", group.get("end_time"), "goods_id", g.get("goods_id"), "goods_img", g.get("goods_img"),
                "goods_name", g.get("goods_name"), "gg_name", g.get("gg_name"), "number", p.get("number").getAsString(),
                "unit", g.get("unit"), "pin_goods", group.get("pin_goods"), "tag_name", "拼团", "tag_color", "");
    }
}
