// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.now;
import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The mall server's endpoints for the points mall, sign-in, my coupons, VIP membership.
 *
 * The points mall sells ShopApi's `integral_goods` (its `id` is the points goods id the app passes
 * as goods_id). An exchange takes the points (a `score_records` row), lowers that stock and makes a
 * paid `orders` row with order_type 5: its money fields are "0.00", the points are in `score` (the
 * order's total) and in each goods line's `score` (per piece). Sign-in adds `signs` rows and points.
 * Its own tables (seed-points.json):
 * - `points_settings`: points per sign-in `sign_score`, and `sign_extra` more on every `sign_days`
 *   days signed in a row; `express_type` of exchanges; the rule text `rule`; the VIP text `vip_intro`.
 * - `vip_levels`: the VIP levels (id, name) and their `options` (id, days, price, old_price).
 * - `vip_orders`: VIP purchases: mem_id, level_id, option_id, vip_type (level name), days,
 *   total_money, pay_way, status 0 open / 1 paid, time, pay_time. vip/topay opens one with a
 *   payment (pay_type "vip", ref its id); once paid the member is VIP for its days more.
 */
class PointsApi {
    static void register(MallServer s) {
        s.seed("seed-points.json");
        registerPoints(s);
        registerSign(s);
        registerVip(s);
        s.route("chat/coupon", req -> {
            JsonObject c = s.find("coupons", req.param("id"));
            if (c == null) {
                throw fail("优惠券不存在");
            }
            return obj("id", c.get("id").getAsString(), "type", c.get("type").getAsString(),
                    "name", ShopApi.couponRow(s, c, null).get("store_name"), "total_money", c.get("total_money"),
                    "reduce_money", c.get("reduce_money"), "number", c.get("number").getAsString(), "end_time", c.get("end_time"));
        });
        s.route("mem/coupon", req -> {
            JsonObject m = req.member();
            boolean usable = req.intParam("status", 1) == 1;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject held : s.rowsOf("mem_coupons", m)) {
                JsonObject c = s.find("coupons", held.get("coupon_id").getAsString());
                int status = held.get("status").getAsInt();
                boolean expired = status == 3 || status == 1 && !ShopApi.usable(c);
                if (usable ? status == 1 && !expired : expired) {
                    JsonObject row = ShopApi.couponRow(s, c, m);
                    row.addProperty("status", expired ? 2 : 1);
                    rows.add(row);
                }
            }
            Collections.reverse(rows); // the newest first
            return s.page(rows, req.intParam("page", 1));
        });
    }

    static void registerPoints(MallServer s) {
        s.route("integral/index", req -> {
            JsonObject m = ShopApi.viewer(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("integral_goods")) {
                rows.add(e.getAsJsonObject());
            }
            int order = req.intParam("order_type", 0);
            if (order == 1 || order == 2) {
                rows.sort(Comparator.comparingInt((JsonObject p) -> p.get("score").getAsInt()));
                if (order == 2) {
                    Collections.reverse(rows);
                }
            }
            JsonArray goods = new JsonArray();
            for (JsonObject p : rows) {
                JsonObject g = ShopApi.goods(s, p.get("goods_id").getAsString());
                goods.add(obj("id", p.get("id"), "name", g.get("name"), "feng", g.get("feng"), "unit", g.get("unit"),
                        "price", p.get("score").getAsString(), "stock", p.get("stock")));
            }
            JsonObject points = m == null ? obj("score", "0", "today", "0") : points(s, m);
            return obj("money", points, "goods", s.page(goods, req.intParam("page", 1)).get("list"));
        });
        s.route("integral/confirm", req -> {
            req.member();
            JsonObject p = pointsGoods(s, req);
            int number = req.intParam("number", 0);
            JsonObject g = ShopApi.goods(s, p.get("goods_id").getAsString());
            String score = p.get("score").getAsString();
            return obj("express_type", settings(s).get("express_type"), "get_score", "0",
                    "total_money", String.valueOf(p.get("score").getAsInt() * number),
                    "goods", obj("feng", g.get("feng"), "goods_name", g.get("name"), "name", g.get("name"),
                            "gg_name", ShopApi.spec(g, p.get("gg_id").getAsInt()).get("name"), "number", String.valueOf(number),
                            "price", score, "sell_price", score, "unit", g.get("unit")));
        });
        s.route("integral/addorder", req -> {
            JsonObject m = req.member();
            JsonObject p = pointsGoods(s, req);
            int number = req.intParam("number", 0);
            JsonObject address = AccountApi.mine(s, "addresses", req.param("add_id"), m);
            int total = p.get("score").getAsInt() * number;
            if (m.get("score").getAsInt() < total) {
                throw fail("积分不足");
            }
            JsonObject g = ShopApi.goods(s, p.get("goods_id").getAsString());
            p.addProperty("stock", p.get("stock").getAsInt() - number);
            changeScore(s, m, -total, "积分兑换：" + g.get("name").getAsString());
            JsonArray lines = new JsonArray();
            lines.add(obj("goods_id", g.get("id"), "gg_id", p.get("gg_id"), "number", number, "price", "0.00",
                    "score", p.get("score"), "comment", 0));
            String time = now();
            JsonObject o = s.insert("orders", obj("mem_id", m.get("id"), "store_id", g.get("store_id"), "status", 1,
                    "status_intro", "待发货", "goods", lines, "total_money", "0.00", "pay_price", "0.00", "coupon_id", 0,
                    "coupon_money", "0.00", "yunfei", "0.00", "remark", "", "address_id", address.get("id"), "pay_way", "score",
                    "time", time, "pay_time", time, "order_type", 5, "score", total));
            o.addProperty("order_sn", "NB" + time.replaceAll("\\D", "").substring(0, 8) + String.format(Locale.US, "%04d", o.get("id").getAsInt()));
            return "兑换成功";
        });
        s.route("integral/order", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject o : s.rowsOf("orders", req.member())) {
                if (!o.has("order_type") || o.get("order_type").getAsInt() != 5) {
                    continue;
                }
                JsonArray lines = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("goods")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject g = ShopApi.goods(s, l.get("goods_id").getAsString());
                    lines.add(obj("goods_img", g.get("feng"), "goods_name", g.get("name"), "number", l.get("number").getAsString(),
                            "price", l.get("score").getAsString() + "积分", "old_price", ShopApi.spec(g, l.get("gg_id").getAsInt()).get("price"),
                            "unit", g.get("unit"), "tag_name", "", "tag_color_start", "", "tag_color_end", ""));
                }
                rows.add(obj("id", o.get("id").getAsString(), "number", o.get("order_sn"), "time", o.get("time"), "goods_list", lines));
            }
            Collections.reverse(rows); // the newest first
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("integral/record", req -> {
            boolean spent = req.intParam("type", 1) == 2;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject r : s.rowsOf("score_records", req.member())) {
                int score = r.get("score").getAsInt();
                if (score != 0 && (score < 0) == spent) {
                    rows.add(obj("money_type", score < 0 ? "-" : "+", "money_change", String.valueOf(Math.abs(score)),
                            "money_reason", r.get("intro"), "money_time", r.get("time")));
                }
            }
            Collections.reverse(rows); // the newest first
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("integral/rule", req -> {
            JsonObject set = settings(s);
            return obj("content", "<p>每日签到可得" + set.get("sign_score").getAsInt() + "积分，连续签到"
                    + set.get("sign_days").getAsInt() + "天额外奖励" + set.get("sign_extra").getAsInt() + "积分。</p>"
                    + set.get("rule").getAsString());
        });
    }

    static void registerSign(MallServer s) {
        s.route("mem/signin", req -> {
            JsonObject m = req.member();
            JsonObject set = settings(s);
            JsonArray dates = new JsonArray();
            for (JsonObject sign : s.rowsOf("signs", m)) {
                dates.add(sign.get("date"));
            }
            return obj("money", points(s, m), "sign_data", dates, "sign_intro", obj("days", set.get("sign_days").getAsString(),
                    "sign_score", set.get("sign_score").getAsString(), "sign_score_extra", "额外奖励" + set.get("sign_extra").getAsInt() + "积分"));
        });
        s.route("mem/tosign", req -> {
            JsonObject m = req.member();
            JsonObject set = settings(s);
            Set<String> dates = signDates(s, m);
            Calendar day = Calendar.getInstance();
            if (dates.contains(day(day))) {
                throw fail("今日已签到");
            }
            s.insert("signs", obj("mem_id", m.get("id"), "date", day(day), "time", now()));
            changeScore(s, m, set.get("sign_score").getAsInt(), "每日签到");
            int row = 1;
            for (day.add(Calendar.DATE, -1); dates.contains(day(day)); day.add(Calendar.DATE, -1)) {
                row++;
            }
            int days = set.get("sign_days").getAsInt();
            if (row % days == 0) {
                changeScore(s, m, set.get("sign_extra").getAsInt(), "连续签到" + days + "天奖励");
            }
            return "签到成功";
        });
    }

    static void registerVip(MallServer s) {
        s.route("vip/index", req -> {
            JsonObject m = req.member();
            JsonArray levels = new JsonArray();
            for (JsonElement e : s.table("vip_levels")) {
                JsonObject level = e.getAsJsonObject();
                JsonArray options = new JsonArray();
                for (JsonElement x : level.getAsJsonArray("options")) {
                    JsonObject o = x.getAsJsonObject();
                    options.add(obj("id", o.get("id"), "days", o.get("days").getAsInt() + "天", "price", o.get("price"),
                            "old_price", o.get("old_price"), "intro", level.get("name").getAsString() + o.get("days").getAsInt() + "天",
                            "vip_type", level.get("id")));
                }
                levels.add(obj("id", level.get("id"), "name", level.get("name"), "vip_list", options));
            }
            JsonObject last = null;
            for (JsonObject o : s.rowsOf("vip_orders", m)) {
                last = o.get("status").getAsInt() == 1 ? o : last;
            }
            boolean vip = isVip(m);
            return obj("mem", obj("id", m.get("id"), "img", m.get("img"), "name", m.get("name"), "is_vip", vip ? 1 : 0,
                    "vip_end", vip ? m.get("vip_end").getAsString() : "", "vip_id", vip && last != null ? last.get("level_id").getAsInt() : 0,
                    "vip_type", vip && last != null ? last.get("vip_type").getAsString() : ""),
                    "vip", levels, "vip_intro", settings(s).get("vip_intro"));
        });
        s.route("vip/topay", req -> {
            JsonObject m = req.member();
            JsonObject level = null, option = null;
            for (JsonElement e : s.table("vip_levels")) {
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("options")) {
                    if (x.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                        level = e.getAsJsonObject();
                        option = x.getAsJsonObject();
                    }
                }
            }
            if (option == null) {
                throw fail("请选择会员类型");
            }
            String way = req.param("pay_way");
            if (!Arrays.asList("yue", "weixin", "alipay", "bank").contains(way)) {
                throw fail("请选择支付方式");
            }
            String bank = way.equals("bank") ? req.need("bank_no", "请选择银行卡") : "";
            JsonObject order = s.insert("vip_orders", obj("mem_id", m.get("id"), "level_id", level.get("id"), "option_id", option.get("id"),
                    "vip_type", level.get("name"), "days", option.get("days"), "total_money", option.get("price"), "pay_way", way,
                    "status", 0, "time", now(), "pay_time", ""));
            JsonObject payment = s.charge(m, "vip", order.get("id").getAsString(), option.get("price").getAsDouble(), way, bank);
            String id = payment.get("id").getAsString();
            // WeChat (a mini program page) and Alipay (a pay page) are billing: the payment stays open
            return way.equals("weixin") ? obj("url", "pages/pay/vip?id=" + id)
                    : way.equals("alipay") ? obj("order_id", "https://pay.example/alipay?id=" + id + "&money=" + payment.get("amount").getAsString())
                    : obj("order_id", id);
        });
        s.onPaid.put("vip", payment -> {
            JsonObject order = s.find("vip_orders", payment.get("ref").getAsString());
            JsonObject m = s.find("members", order.get("mem_id").getAsString());
            order.addProperty("status", 1);
            order.addProperty("pay_time", now());
            Calendar end = Calendar.getInstance();
            if (isVip(m)) {
                end.setTime(time(m.get("vip_end").getAsString())); // a renewal runs on from the current end
            }
            end.add(Calendar.DATE, order.get("days").getAsInt());
            m.addProperty("vip", 1);
            m.addProperty("vip_end", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(end.getTime()));
            if (payment.get("pay_way").getAsString().equals("yue")) {
                JsonArray flows = s.table("flows"); // the wallet row the payment just wrote
                JsonObject flow = flows.get(flows.size() - 1).getAsJsonObject();
                flow.addProperty("type", "vip");
                flow.addProperty("intro", "开通" + order.get("vip_type").getAsString());
            }
        });
        s.route("vip/buylist", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject o : s.rowsOf("vip_orders", req.member())) {
                if (o.get("status").getAsInt() == 1) {
                    rows.add(obj("id", o.get("id"), "vip_type", o.get("vip_type"), "vip_long", o.get("days").getAsInt() + "天",
                            "time", o.get("pay_time"), "total_money", o.get("total_money")));
                }
            }
            Collections.reverse(rows); // the newest first
            return s.page(rows, req.intParam("page", 1));
        });
    }

    static MallServer.Fail fail(String msg) {
        return new MallServer.Fail("ERROR", msg);
    }

    static JsonObject settings(MallServer s) {
        return s.db.getAsJsonObject("points_settings");
    }

    /** A member's points and the points gained today. */
    static JsonObject points(MallServer s, JsonObject m) {
        String today = day(Calendar.getInstance());
        int gained = 0;
        for (JsonObject r : s.rowsOf("score_records", m)) {
            int score = r.get("score").getAsInt();
            gained += score > 0 && r.get("time").getAsString().startsWith(today) ? score : 0;
        }
        return obj("score", m.get("score").getAsString(), "today", String.valueOf(gained));
    }

    static void changeScore(MallServer s, JsonObject m, int score, String intro) {
        m.addProperty("score", m.get("score").getAsInt() + score);
        s.insert("score_records", obj("mem_id", m.get("id"), "score", score, "intro", intro, "time", now()));
    }

    /** The points goods and quantity a request names, refused when missing or out of stock. */
    static JsonObject pointsGoods(MallServer s, MallServer.Req req) {
        JsonObject p = s.find("integral_goods", req.param("goods_id"));
        if (p == null) {
            throw fail("商品不存在");
        }
        int number = req.intParam("number", 0);
        if (number < 1) {
            throw fail("请选择兑换数量");
        }
        if (p.get("stock").getAsInt() < number) {
            throw fail("库存不足");
        }
        return p;
    }

    static Set<String> signDates(MallServer s, JsonObject m) {
        Set<String> dates = new HashSet<>();
        for (JsonObject sign : s.rowsOf("signs", m)) {
            dates.add(sign.get("date").getAsString());
        }
        return dates;
    }

    static String day(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    static Date time(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** A member whose membership has not run out. */
    static boolean isVip(JsonObject m) {
        return m.get("vip").getAsInt() == 1 && m.get("vip_end").getAsString().compareTo(now()) > 0;
    }
}
