// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.money;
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
import java.util.List;
import java.util.Locale;

/**
 * The mall server's endpoints for shop pages, goods detail, specs and reviews, factory-direct goods,
 * coupons. Its own tables (seed-shop.json):
 * - `else_units`: another unit a goods also sells in (`goods_id`, `name`), priced per spec in
 *   `specs` (`id` is the else_unit_price_id, `gg_id`, `multiple`: how many of this unit one spec
 *   unit holds; the price per unit is the spec price divided by it).
 * - `direct_stores`: a factory's album page `img_url` and WeChat card `wx_img` (`store_id`).
 * - `direct_goods`: the points a member may claim once on a factory goods (`goods_id`, `score`);
 *   `score_claims` (`mem_id`, `goods_id`, `time`) keeps who claimed them.
 * - `refund_types`: the after-sale kinds the mall offers; every goods offers them all.
 * - `brand_agents`: brand agency applications (`mem_id`, `brand_id`, `status` 0 pending, 1 agent).
 * - `integral_goods`: goods sold for points (`goods_id`, `gg_id`, `score`, `stock`).
 * It lists the open groups (status 0) of `pin_groups` (see OrderApi and CartApi, whose endpoints make them).
 * A flash-sale goods (goods.miao) runs in its session (`miao_sessions`, HomeApi), all day without one.
 */
class ShopApi {
    static void register(MallServer s) {
        s.seed("seed-shop.json");
        s.route("goods/detail", req -> {
            JsonObject g = goods(s, req.param("goods_id"));
            JsonObject m = viewer(req);
            if (m != null) {
                for (JsonObject h : s.rowsOf("history", m)) {
                    if (h.get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                        s.table("history").remove(h); // one footprint a goods, the latest visit
                    }
                }
                s.insert("history", obj("mem_id", m.get("id"), "goods_id", g.get("id"), "time", MallServer.now()));
            }
            return detail(s, g, m);
        });
        s.route("direct/goodsDetail", req -> detail(s, directGoods(s, req.param("goods_id")), viewer(req)));
        s.route("goods/elseunitprice", req -> elseUnitPrice(s, req));
        s.route("direct/elseunitprice", req -> elseUnitPrice(s, req));
        s.route("goods/morecom", req -> obj("comment", comments(s, goods(s, req.param("goods_id")), Integer.MAX_VALUE)));
        s.route("store/detail", req -> storeDetail(s, req, false));
        s.route("direct/directDetail", req -> storeDetail(s, req, true));
        s.route("coupon/index", req -> {
            JsonObject m = viewer(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("coupons")) {
                JsonObject c = couponRow(s, e.getAsJsonObject(), m);
                boolean store = req.param("store_id").isEmpty() || req.param("store_id").equals(c.get("store_id").getAsString());
                if (store && (req.param("status").isEmpty() || req.intParam("status", 0) == c.get("status").getAsInt())) {
                    rows.add(c);
                }
            }
            return req.param("page").isEmpty() ? obj("list", rows) : s.page(rows, req.intParam("page", 1));
        });
        s.route("coupon/getcoupon", req -> {
            JsonObject m = req.member();
            JsonObject c = s.find("coupons", req.param("id"));
            if (c == null) {
                throw new MallServer.Fail("ERROR", "优惠券不存在");
            }
            if (!usable(c)) {
                throw new MallServer.Fail("ERROR", "优惠券已过期");
            }
            if (held(s, m, c)) {
                throw new MallServer.Fail("ERROR", "您已领取过该优惠券");
            }
            if (c.get("number").getAsInt() <= 0) {
                throw new MallServer.Fail("ERROR", "优惠券已领完");
            }
            c.addProperty("number", c.get("number").getAsInt() - 1);
            s.insert("mem_coupons", obj("mem_id", m.get("id"), "coupon_id", c.get("id"), "status", 1, "time", MallServer.now()));
            return obj("coupon_id", c.get("id").getAsString());
        });
        s.route("direct/contact", req -> {
            JsonObject store = s.find("stores", req.param("store_id"));
            if (store == null || store.get("type").getAsInt() != 1) {
                throw new MallServer.Fail("ERROR", "厂家不存在");
            }
            return obj("mobile", store.get("mobile"), "wx_img", directStore(s, store).get("wx_img"));
        });
        s.route("direct/getscore", req -> {
            JsonObject m = req.member();
            JsonObject g = directGoods(s, req.param("goods_id"));
            int score = directScore(s, g);
            if (score <= 0) {
                throw new MallServer.Fail("ERROR", "该商品没有可领取的积分");
            }
            if (claimed(s, m, g)) {
                throw new MallServer.Fail("ERROR", "积分已领取");
            }
            s.insert("score_claims", obj("mem_id", m.get("id"), "goods_id", g.get("id"), "time", MallServer.now()));
            m.addProperty("score", m.get("score").getAsInt() + score);
            s.insert("score_records", obj("mem_id", m.get("id"), "score", score, "intro", "浏览厂家商品：" + g.get("name").getAsString(), "time", MallServer.now()));
            return "领取成功";
        });
        s.route("direct/goodscollect", req -> {
            JsonObject m = req.member();
            JsonObject g = directGoods(s, req.param("goods_id"));
            JsonObject row = collect(s, m, g);
            if (row != null) {
                s.table("collects").remove(row);
                return "取消关注成功";
            }
            s.insert("collects", obj("mem_id", m.get("id"), "goods_id", g.get("id"), "time", MallServer.now()));
            return "关注成功";
        });
        s.route("goods/brandagent", req -> {
            JsonObject m = req.member();
            JsonObject brand = s.find("brands", req.need("brand_id", "请选择品牌"));
            if (brand == null) {
                throw new MallServer.Fail("ERROR", "品牌不存在");
            }
            JsonObject agent = agency(s, m, brand.get("id").getAsInt());
            if (agent != null) {
                throw new MallServer.Fail("ERROR", agent.get("status").getAsInt() == 1 ? "您已是该品牌代理" : "您已提交过申请，请等待审核");
            }
            s.insert("brand_agents", obj("mem_id", m.get("id"), "brand_id", brand.get("id"), "status", 0, "time", MallServer.now()));
            return "申请已提交，请等待审核";
        });
        s.route("integral/detail", req -> {
            JsonObject p = s.find("integral_goods", req.param("id"));
            if (p == null) {
                throw new MallServer.Fail("ERROR", "商品不存在");
            }
            JsonObject g = goods(s, p.get("goods_id").getAsString());
            JsonObject spec = spec(g, p.get("gg_id").getAsInt());
            return obj("name", g.get("name"), "tag_name", "", "tag_color", "", "adv", "", "image", g.get("image"),
                    "video", g.get("video"), "feng", g.get("feng"), "old_price", spec.get("price"),
                    "price", p.get("score").getAsString(), "unit", g.get("unit"), "sell_count", g.get("sell_count").getAsString(),
                    "number", number(g), "param", g.get("param"), "content", g.get("content"),
                    "guige", spec.get("name"), "refund", refund(s));
        });
    }

    /** The member a request comes from, or null for a guest (an unknown token is still refused). */
    static JsonObject viewer(MallServer.Req req) {
        return req.token == null || req.token.isEmpty() ? null : req.member();
    }

    static JsonObject goods(MallServer s, String id) {
        JsonObject g = s.find("goods", id);
        if (g == null) {
            throw new MallServer.Fail("ERROR", "商品不存在");
        }
        return g;
    }

    /** A goods of a factory-direct store. */
    static JsonObject directGoods(MallServer s, String id) {
        JsonObject g = goods(s, id);
        if (s.find("stores", g.get("store_id").getAsString()).get("type").getAsInt() != 1) {
            throw new MallServer.Fail("ERROR", "商品不存在");
        }
        return g;
    }

    static JsonObject detail(MallServer s, JsonObject g, JsonObject m) {
        JsonObject store = s.find("stores", g.get("store_id").getAsString());
        JsonObject first = g.getAsJsonArray("specs").get(0).getAsJsonObject();
        boolean miao = g.get("miao").isJsonObject(), pin = g.get("pin").isJsonObject();
        JsonArray guige = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            guige.add(specRow(g, e.getAsJsonObject()));
        }
        JsonArray elseUnits = new JsonArray();
        for (JsonElement e : s.table("else_units")) {
            if (e.getAsJsonObject().get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                elseUnits.add(obj("id", e.getAsJsonObject().get("id").getAsString(), "name", e.getAsJsonObject().get("name")));
            }
        }
        int collected = m != null && collect(s, m, g) != null ? 1 : 0;
        JsonObject agent = agency(s, m, g.get("brand_id").getAsInt());
        JsonObject goods = obj("id", g.get("id").getAsString(), "name", g.get("name"), "tag_name", tagName(store, g),
                "tag_color", "", "adv", "", "image", g.get("image"), "video", g.get("video"), "feng", g.get("feng"),
                "is_zk", 0, "old_price", first.get("old_price"), "price", first.get("price"), "sell_price", first.get("price"),
                "pin_price", promo(g, "pin", first), "pin_sell_price", promo(g, "pin", first), "miao_price", promo(g, "miao", first),
                "unit", g.get("unit"), "full_open", 0, "full_num", "0", "give_num", "0",
                "sell_count", g.get("sell_count").getAsString(), "number", number(g), "param", g.get("param"),
                "content", g.get("content"), "is_agent", agent != null && agent.get("status").getAsInt() == 1 ? 1 : 0,
                "store_id", store.get("id").getAsString(), "im_staff_id", store.get("staff_id"),
                "type", miao ? 2 : pin ? 3 : 1, "else_unit", elseUnits, "refund_type", s.db.get("refund_types"),
                "refund", refund(s), "direct_goods_score", String.valueOf(directScore(s, g)),
                "get_score", m != null && claimed(s, m, g) ? "1" : "0", "is_collect", collected);
        JsonArray site = new JsonArray(), shop = new JsonArray();
        for (JsonElement e : s.table("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (usable(c) && c.get("type").getAsInt() == 0) {
                site.add(couponRow(s, c, m));
            } else if (usable(c) && c.get("store_id").getAsInt() == store.get("id").getAsInt()) {
                shop.add(couponRow(s, c, m));
            }
        }
        JsonArray pins = new JsonArray();
        for (JsonElement e : s.table("pin_groups")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("goods_id").getAsInt() == g.get("id").getAsInt() && p.get("status").getAsInt() == 0) {
                JsonObject leader = s.find("members", p.get("mem_id").getAsString());
                int joined = CartApi.taken(s, p);
                pins.add(obj("id", p.get("id").getAsString(), "status", 1, "end_time", p.get("end_time"),
                        "surplus", p.get("num").getAsInt() - joined, "join", String.valueOf(joined),
                        "gg_name", spec(g, p.get("gg_id").getAsInt()).get("name"), "mem_img", leader.get("img"), "mem_name", leader.get("name")));
            }
        }
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        JsonObject session = miao ? s.find("miao_sessions", g.getAsJsonObject("miao").get("session").getAsString()) : null;
        if (session != null) {
            end.setTime(HomeApi.sessionTime(session, "end"));
        }
        return obj("goods", goods, "guige", guige,
                "store", obj("id", store.get("id").getAsString(), "img", store.get("img"), "name", store.get("name")),
                "comment", comments(s, g, 2), "is_collect", collected, "all_refund_type", s.db.get("refund_types"),
                "site_coupon", site, "store_coupon", shop, "pin_order", pins,
                "miao_goods", miao ? obj("status", session == null ? 1 : HomeApi.sessionStatus(session), "end_time", end.getTimeInMillis() / 1000) : null,
                "pin_goods", pin ? obj("pin_num", g.getAsJsonObject("pin").get("num").getAsString(), "status", 1) : null,
                "cart_count", obj("goods_count", m == null ? 0 : s.rowsOf("cart", m).size()), "type", 1);
    }

    static JsonObject spec(JsonObject g, int id) {
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new MallServer.Fail("ERROR", "规格不存在");
    }

    /** A spec as the buy dialogs read it, in the goods' own unit. */
    static JsonObject specRow(JsonObject g, JsonObject spec) {
        return obj("id", spec.get("id"), "name", spec.get("name"), "img", spec.get("img"), "price", spec.get("price"),
                "sell_price", spec.get("price"), "one_sell_price", spec.get("price"), "old_price", spec.get("old_price"),
                "pin_price", promo(g, "pin", spec), "pin_sell_price", promo(g, "pin", spec), "miao_price", promo(g, "miao", spec),
                "min", spec.get("min"), "stock", spec.get("stock"), "unit_name", g.get("unit"), "base_unit", g.get("unit"),
                "else_unit_intro", "", "intro", "", "else_unit_id", "0", "else_unit_price_id", "0");
    }

    /** A spec's flash-sale or group price: the goods' promotion takes as much off every spec. */
    static String promo(JsonObject g, String kind, JsonObject spec) {
        if (!g.get(kind).isJsonObject()) {
            return spec.get("price").getAsString();
        }
        double base = g.getAsJsonArray("specs").get(0).getAsJsonObject().get("price").getAsDouble();
        double off = base - g.getAsJsonObject(kind).get("price").getAsDouble();
        return money(Math.max(0, spec.get("price").getAsDouble() - off));
    }

    /** The specs of a goods priced in one of its other units. */
    static JsonObject elseUnitPrice(MallServer s, MallServer.Req req) {
        JsonObject g = goods(s, req.param("goods_id"));
        JsonObject unit = s.find("else_units", req.param("id"));
        if (unit == null || unit.get("goods_id").getAsInt() != g.get("id").getAsInt()) {
            throw new MallServer.Fail("ERROR", "该商品没有这个单位");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : unit.getAsJsonArray("specs")) {
            JsonObject price = e.getAsJsonObject();
            JsonObject spec = spec(g, price.get("gg_id").getAsInt());
            int multiple = price.get("multiple").getAsInt();
            JsonObject row = specRow(g, spec);
            String one = money(spec.get("price").getAsDouble() / multiple);
            row.addProperty("price", one);
            row.addProperty("one_sell_price", one);
            row.addProperty("min", 1);
            row.addProperty("stock", spec.get("stock").getAsInt() * multiple);
            row.add("unit_name", unit.get("name"));
            row.add("base_unit", unit.get("name"));
            row.addProperty("else_unit_intro", g.get("unit").getAsString() + "(" + multiple + unit.get("name").getAsString() + ")");
            row.addProperty("else_unit_id", unit.get("id").getAsString());
            row.addProperty("else_unit_price_id", price.get("id").getAsString());
            list.add(row);
        }
        return obj("list", list);
    }

    /** The reviews of a goods, newest first: the total, the share of 4 and 5 stars, and up to limit rows. */
    static JsonObject comments(MallServer s, JsonObject g, int limit) {
        List<JsonObject> rows = new ArrayList<>();
        int good = 0;
        for (JsonElement e : s.table("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                rows.add(c);
                good += Double.parseDouble(c.get("level").getAsString()) >= 4 ? 1 : 0;
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> c.get("time").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : rows.subList(0, Math.min(limit, rows.size()))) {
            JsonObject mem = s.find("members", c.get("mem_id").getAsString());
            list.add(obj("mem_img", mem.get("img"), "mem_name", mem.get("name"), "time", c.get("time"),
                    "level", c.get("level"), "content", c.get("content"), "img", c.get("img")));
        }
        return obj("comment_total", String.valueOf(rows.size()),
                "comment_percent", String.valueOf(rows.isEmpty() ? 100 : good * 100 / rows.size()), "comment_list", list);
    }

    /** A shop's home page: its goods filtered, sorted and paged as asked, its categories and state. */
    static JsonObject storeDetail(MallServer s, MallServer.Req req, boolean direct) {
        JsonObject store = s.find("stores", req.param("id"));
        if (store == null || direct && store.get("type").getAsInt() != 1) {
            throw new MallServer.Fail("ERROR", "店铺不存在");
        }
        JsonObject m = viewer(req);
        List<String> cats = Arrays.asList(req.param("cat_id").split(","));
        List<String> brands = Arrays.asList(req.param("brand").split(","));
        List<JsonObject> rows = new ArrayList<>();
        JsonArray categories = new JsonArray();
        JsonArray brandList = new JsonArray(); // the store's brands, for the filter screen
        List<String> seen = new ArrayList<>();
        boolean miao = false, pin = false;
        for (JsonElement e : s.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("store_id").getAsInt() != store.get("id").getAsInt()) {
                continue;
            }
            miao |= g.get("miao").isJsonObject();
            pin |= g.get("pin").isJsonObject();
            String cat = g.get("cat_id").getAsString();
            if (!seen.contains(cat)) {
                seen.add(cat);
                categories.add(obj("id", cat, "name", categoryName(s.db.getAsJsonArray("categories"), cat)));
            }
            HomeApi.addOnce(brandList, g.get("brand_id").getAsString(), s.find("brands", g.get("brand_id").getAsString()).get("name").getAsString());
            if (g.get("name").getAsString().contains(req.param("keywords"))
                    && (req.param("cat_id").isEmpty() || cats.contains(cat))
                    && (req.param("brand").isEmpty() || brands.contains(g.get("brand_id").getAsString()))
                    && (!req.param("type").equals("2") || g.get("miao").isJsonObject())
                    && (!req.param("type").equals("3") || g.get("pin").isJsonObject())
                    && (!req.param("tag").equals("新品") || g.get("is_new").getAsInt() == 1)
                    && (!req.param("tag").equals("特价") || g.get("is_tejia").getAsInt() == 1)) {
                rows.add(g);
            }
        }
        int order = req.intParam("order_type", 0);
        if (order > 0) {
            String key = order <= 2 ? "price" : "sell_count";
            rows.sort(Comparator.comparingDouble((JsonObject g) -> key.equals("price") ? price(g) : g.get("sell_count").getAsDouble()));
            if (order % 2 == 0) {
                Collections.reverse(rows);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : rows) {
            list.add(obj("id", g.get("id"), "name", g.get("name"), "feng", g.get("feng"), "price", money(price(g)),
                    "sell_price", money(price(g)), "unit", g.get("unit"), "tag_name", tagName(store, g), "tag_color", "",
                    "adv", "", "tag_left", g.get("is_new").getAsInt() == 1 ? "新品" : g.get("is_tejia").getAsInt() == 1 ? "特价" : "",
                    "full_open", 0, "store_id", store.get("id"), "cat_id", g.get("cat_id"), "number", number(g)));
        }
        int followers = 0, followed = 0;
        for (JsonElement e : s.table("store_collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("store_id").getAsInt() == store.get("id").getAsInt()) {
                followers++;
                followed |= m != null && c.get("mem_id").getAsInt() == m.get("id").getAsInt() ? 1 : 0;
            }
        }
        boolean quan = false;
        for (JsonElement e : s.table("coupons")) {
            JsonObject c = e.getAsJsonObject();
            quan |= usable(c) && c.get("number").getAsInt() > 0 && c.get("store_id").getAsInt() == store.get("id").getAsInt();
        }
        JsonObject page = s.page(list, req.intParam("page", 1));
        return obj("goods", page.get("list"), "category", categories, "brand", brandList, "is_collect", followed,
                "store", obj("img", store.get("img"), "img_url", directStore(s, store).get("img_url"), "name", store.get("name"),
                        "intro", store.get("intro"), "collect_count", String.valueOf(followers), "is_collect", followed,
                        "tag", obj("full", 0, "miao", miao ? 1 : 0, "pin", pin ? 1 : 0, "quan", quan ? 1 : 0)));
    }

    static String categoryName(JsonArray categories, String id) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(id)) {
                return c.get("name").getAsString();
            }
            String name = c.has("children") ? categoryName(c.getAsJsonArray("children"), id) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    static double price(JsonObject g) {
        return g.getAsJsonArray("specs").get(0).getAsJsonObject().get("price").getAsDouble();
    }

    static String tagName(JsonObject store, JsonObject g) {
        return g.get("miao").isJsonObject() ? "秒杀" : g.get("pin").isJsonObject() ? "拼团"
                : store.get("id").getAsInt() == 1 ? "南北联盟自营" : "";
    }

    /** The article number a goods is listed under. */
    static String number(JsonObject g) {
        return String.format(Locale.US, "NB%05d", g.get("id").getAsInt());
    }

    static String refund(MallServer s) {
        StringBuilder text = new StringBuilder("本商品支持");
        for (JsonElement e : s.table("refund_types")) {
            text.append(text.length() > 5 ? "、" : "").append(e.getAsString());
        }
        return text.toString();
    }

    /** A factory's page extras (album link, WeChat card); empty for other stores. */
    static JsonObject directStore(MallServer s, JsonObject store) {
        for (JsonElement e : s.table("direct_stores")) {
            if (e.getAsJsonObject().get("store_id").getAsInt() == store.get("id").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        return obj("img_url", "", "wx_img", "");
    }

    static int directScore(MallServer s, JsonObject g) {
        for (JsonElement e : s.table("direct_goods")) {
            if (e.getAsJsonObject().get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                return e.getAsJsonObject().get("score").getAsInt();
            }
        }
        return 0;
    }

    static boolean claimed(MallServer s, JsonObject m, JsonObject g) {
        for (JsonObject c : s.rowsOf("score_claims", m)) {
            if (c.get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    static JsonObject collect(MallServer s, JsonObject m, JsonObject g) {
        for (JsonObject c : s.rowsOf("collects", m)) {
            if (c.get("goods_id").getAsInt() == g.get("id").getAsInt()) {
                return c;
            }
        }
        return null;
    }

    static JsonObject agency(MallServer s, JsonObject m, int brandId) {
        if (m != null) {
            for (JsonObject a : s.rowsOf("brand_agents", m)) {
                if (a.get("brand_id").getAsInt() == brandId) {
                    return a;
                }
            }
        }
        return null;
    }

    /** Whether the goods' brand sells to its agents alone (it has an approved agent) and the member is none of them. */
    static boolean agentsOnly(MallServer s, JsonObject m, JsonObject g) {
        JsonObject mine = agency(s, m, g.get("brand_id").getAsInt());
        for (JsonElement e : s.table("brand_agents")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("brand_id").getAsInt() == g.get("brand_id").getAsInt() && a.get("status").getAsInt() == 1) {
                return mine == null || mine.get("status").getAsInt() != 1;
            }
        }
        return false;
    }

    /** A coupon that is on and not past its end. */
    static boolean usable(JsonObject c) {
        try {
            return c.get("status").getAsInt() == 1 && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .parse(c.get("end_time").getAsString()).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    static boolean held(MallServer s, JsonObject m, JsonObject c) {
        for (JsonObject mc : s.rowsOf("mem_coupons", m)) {
            if (mc.get("coupon_id").getAsInt() == c.get("id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** A coupon as the coupon lists show it to a member (or a guest): is_have says the member holds one. */
    static JsonObject couponRow(MallServer s, JsonObject c, JsonObject m) {
        JsonObject store = s.find("stores", c.get("store_id").getAsString());
        return obj("id", c.get("id"), "type", c.get("type").getAsInt() == 0 ? "平台通用券" : "店铺券",
                "store_id", c.get("store_id"), "store_name", store == null ? "" : store.get("name").getAsString(),
                "total_money", c.get("total_money"), "reduce_money", c.get("reduce_money"), "number", c.get("number"),
                "is_have", m != null && held(s, m, c) ? 1 : 0, "status", usable(c) ? 1 : 2, "end_time", c.get("end_time"));
    }
}
