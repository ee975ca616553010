// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The mall server's endpoints for the home page, browsing, search, categories, brands, topics,
 * discover, the video feed, flash sales, group buys, the factory-direct mall and the shop activity
 * packages. Its own tables (seed-home.json):
 * - `banners`, `ads` (`place`: index = splash ad, marquee, top, direct = factory-mall entrance,
 *   feed = an ad row at the head of the home feed), `modules` (home service icons), `direct_banners`:
 *   the ad rows, with the fields of the app's ad bean.
 * - `home_lists`: goods ids of 品质好货 (`quality_goods`), store ids of the warehouse list, the
 *   regional and market factory lists and the recommended factories (`tui_direct`);
 *   `direct_index`: the index letter (`tag`) of each factory in the factory mall.
 * - `new_arrivals`: goods id -> the date it went on the new-arrivals shelf.
 * - `specials` (topic pages: `img`, `goods` ids), `articles` (discover: `type` 1 video, 2 article,
 *   `content` HTML), `video_cats` and `videos` (goods video feed).
 * - `acts`: activity packages of a shop (`goods` and `give` lines {goods_id, gg_id, number} per
 *   package, `tui` recommended, `end_time`); order/actaddorder turns one into an `orders` row
 *   (its gifts as lines priced 0.00, the package in `act_id`).
 * - `miao_sessions`: daily flash-sale sessions, `day` counted from today (-1 yesterday), `start`
 *   and `end` times; goods.miao.session points at one.
 * - `search_history` (`mem_id`, `kind` goods or store, `keywords`, `time`): kept by the searches,
 *   read back as a member's history; the most searched goods keywords are the hot ones.
 * - `area_records` (`mem_id`, `now_address`, `time`): the areas mem/addressrecord recorded.
 * Reads `brand_agents` (`mem_id`, `brand_id`: a member's agency applications) for the brand list.
 */
class HomeApi {
    static void register(MallServer s) {
        s.seed("seed-home.json");
        s.route("index/index", req -> {
            JsonObject data = obj("adv", ad(s, "marquee"), "adv_index", ad(s, "index"), "adv_top", ad(s, "top"));
            data.add("banner", ads(s.table("banners")));
            data.add("module", s.db.get("modules"));
            JsonArray cats = new JsonArray();
            for (JsonElement top : s.table("categories")) {
                for (JsonElement e : top.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject c = e.getAsJsonObject();
                    cats.add(obj("id", c.get("id").getAsString(), "name", c.get("name"), "img", str(c, "img")));
                }
            }
            data.add("second_cat", cats);
            JsonArray direct = new JsonArray();
            direct.add(obj("img", ad(s, "direct").get("img")));
            data.add("direct", direct);
            int page = req.intParam("page", 1);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                goods.add(e.getAsJsonObject());
            }
            goods.sort(Comparator.comparingInt(g -> -g.get("sell_count").getAsInt()));
            JsonArray feed = new JsonArray();
            if (page == 1) {
                for (JsonElement e : s.table("ads")) {
                    if ("feed".equals(str(e.getAsJsonObject(), "place"))) {
                        feed.add(obj("itemViewType", 3, "adv_bean", adv(e.getAsJsonObject())));
                    }
                }
            }
            feed.addAll(s.page(goodsRows(s, goods), page).getAsJsonArray("list"));
            data.add("goods", feed);
            data.add("store", s.page(storeRows(s, req, listed(s, "warehouse"), false), page));
            return data;
        });
        s.route("index/good", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : s.db.getAsJsonObject("home_lists").getAsJsonArray("quality_goods")) {
                goods.add(s.find("goods", id.getAsString()));
            }
            return s.page(goodsRows(s, goods), req.intParam("page", 1));
        });
        s.route("index/store", req -> {
            String kind = req.intParam("type", 1) == 2 ? "market" : "regional";
            return s.page(storeRows(s, req, listed(s, kind), true), req.intParam("page", 1));
        });
        s.route("store/index", req -> {
            List<JsonObject> stores = searchStores(s, req, 0);
            int isAct = req.intParam("is_act", -1);
            if (isAct >= 0) {
                stores.removeIf(st -> (liveActs(s, st, false).isEmpty() ? 0 : 1) != isAct);
            }
            return s.page(storeRows(s, req, stores, false), req.intParam("page", 1));
        });
        s.route("direct/direct", req -> s.page(storeRows(s, req, searchStores(s, req, 1), false), req.intParam("page", 1)));
        s.route("goods/index", req -> {
            remember(s, req, "goods");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (matches(s, g, req) && (req.param("store_id").isEmpty() || req.param("store_id").equals(g.get("store_id").getAsString()))) {
                    found.add(g);
                }
            }
            JsonArray category = new JsonArray();
            JsonArray brand = new JsonArray();
            for (JsonObject g : found) {
                addOnce(category, g.get("cat_id").getAsString(), catName(s, g.get("cat_id").getAsInt()));
                JsonObject b = s.find("brands", g.get("brand_id").getAsString());
                addOnce(brand, b.get("id").getAsString(), b.get("name").getAsString());
            }
            found.removeIf(g -> !inList(req.param("cat_id"), catPath(s, g.get("cat_id").getAsInt()))
                    || !inList(req.param("brand"), Collections.singletonList(g.get("brand_id").getAsInt()))
                    || !typeTag(g, req.param("type"), req.param("tag")));
            sort(found, req.intParam("order_type", 0));
            JsonObject data = obj("category", category, "brand", brand);
            data.add("goods", s.page(goodsRows(s, found), req.intParam("page", 1)).get("list"));
            return data;
        });
        s.route("direct/goods", req -> {
            remember(s, req, "goods");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (storeType(s, g) == 1 && matches(s, g, req)) {
                    JsonObject row = goodsRow(s, g);
                    rows.add(obj("id", row.get("id").getAsString(), "name", row.get("name"), "feng", row.get("feng"),
                            "price", row.get("price"), "unit", row.get("unit"), "adv", "", "tag_color", "",
                            "tag_left", row.get("tag_left"), "tag_name", row.get("tag_name")));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("goods/search", req -> {
            JsonObject m = optMember(req);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement e : s.table("search_history")) {
                JsonObject h = e.getAsJsonObject();
                if ("goods".equals(h.get("kind").getAsString())) {
                    counts.merge(h.get("keywords").getAsString(), 1, Integer::sum);
                }
            }
            List<String> hot = new ArrayList<>(counts.keySet());
            hot.sort(Comparator.comparingInt(k -> -counts.get(k)));
            JsonArray hotRows = new JsonArray();
            for (String k : hot.subList(0, Math.min(10, hot.size()))) {
                hotRows.add(k);
            }
            return obj("hot_keywords", hotRows, "history_keywords_goods", history(s, m, "goods"),
                    "history_keywords_store", history(s, m, "store"));
        });
        s.route("category/index", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement t : s.table("categories")) {
                JsonArray seconds = new JsonArray();
                for (JsonElement e : t.getAsJsonObject().getAsJsonArray("children")) {
                    JsonArray thirds = new JsonArray();
                    for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                        thirds.add(obj("id", c.getAsJsonObject().get("id").getAsString(), "name", c.getAsJsonObject().get("name"),
                                "image", str(c.getAsJsonObject(), "img")));
                    }
                    seconds.add(obj("name", e.getAsJsonObject().get("name"), "productsDataList", thirds));
                }
                list.add(obj("id", t.getAsJsonObject().get("id").getAsString(), "name", t.getAsJsonObject().get("name"),
                        "sortSecondsDataList", seconds));
            }
            return obj("list", list);
        });
        s.route("goods/newgoods", req -> {
            JsonObject dates = s.db.getAsJsonObject("new_arrivals");
            List<JsonObject> fresh = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                if (e.getAsJsonObject().get("is_new").getAsInt() == 1) {
                    fresh.add(e.getAsJsonObject());
                }
            }
            fresh.sort(Comparator.comparing(g -> str(dates, g.get("id").getAsString()), Comparator.reverseOrder()));
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonElement row : s.page(goodsRows(s, fresh), req.intParam("page", 1)).getAsJsonArray("list")) {
                String date = str(dates, row.getAsJsonObject().get("id").getAsString());
                byDate.computeIfAbsent(date, d -> new JsonArray()).add(row);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> day : byDate.entrySet()) {
                list.add(obj("time", day.getKey(), "goods", day.getValue()));
            }
            return obj("list", list);
        });
        s.route("goods/brand", req -> {
            JsonObject m = optMember(req);
            Map<String, JsonArray> byLetter = new TreeMap<>();
            JsonArray tui = new JsonArray();
            for (JsonElement e : s.table("brands")) {
                JsonObject b = e.getAsJsonObject();
                int agent = m != null && has(s, "brand_agents", m, "brand_id", b.get("id").getAsInt()) ? 0 : 1;
                if (req.param("is_agent").equals("1") && agent != 1) {
                    continue;
                }
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement g : s.table("goods")) {
                    if (g.getAsJsonObject().get("brand_id").getAsInt() == b.get("id").getAsInt()) {
                        goods.add(g.getAsJsonObject());
                    }
                }
                byLetter.computeIfAbsent(b.get("letter").getAsString(), l -> new JsonArray()).add(obj("id", b.get("id"),
                        "name", b.get("name"), "img", b.get("img"), "tag", tags(s, goods), "agent", agent));
                if ("hot".equals(str(b, "tags"))) {
                    tui.add(obj("id", b.get("id"), "img", b.get("img")));
                }
            }
            JsonArray brand = new JsonArray();
            JsonArray letters = new JsonArray();
            for (Map.Entry<String, JsonArray> l : byLetter.entrySet()) {
                brand.add(obj("tag", l.getKey(), "brand", l.getValue()));
                letters.add(l.getKey());
            }
            return obj("brand", brand, "tags", letters, "tui_brand", tui);
        });
        s.route("direct/index", req -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : s.table("direct_banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(obj("img", b.get("img"), "type", b.get("type"), "url", str(b, "url"), "goods_id", num(b, "goods_id"),
                        "re_store_id", num(b, "re_store_id"), "cat_id", num(b, "cat_id")));
            }
            JsonObject data = obj("banner", banners);
            if (req.param("is_cat").equals("1")) {
                JsonArray cats = new JsonArray();
                for (JsonElement top : s.table("categories")) {
                    for (JsonElement e : top.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject c = e.getAsJsonObject();
                        for (JsonElement g : s.table("goods")) {
                            if (storeType(s, g.getAsJsonObject()) == 1 && catPath(s, g.getAsJsonObject().get("cat_id").getAsInt()).contains(c.get("id").getAsInt())) {
                                cats.add(obj("id", c.get("id"), "name", c.get("name"), "img", str(c, "img")));
                                break;
                            }
                        }
                    }
                }
                data.add("second_cat", cats);
            }
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : s.table("direct_index")) {
                JsonObject st = s.find("stores", e.getAsJsonObject().get("store_id").getAsString());
                groups.computeIfAbsent(e.getAsJsonObject().get("tag").getAsString(), t -> new JsonArray())
                        .add(obj("id", st.get("id"), "name", st.get("name"), "img", st.get("img")));
            }
            JsonArray direct = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                direct.add(obj("tag", g.getKey(), "direct", g.getValue()));
            }
            JsonArray tuiDirect = new JsonArray();
            for (JsonObject st : listed(s, "tui_direct")) {
                tuiDirect.add(obj("id", st.get("id"), "name", st.get("name"), "img", st.get("img")));
            }
            data.add("direct", direct);
            data.add("tui_direct", tuiDirect);
            return data;
        });
        s.route("special/index", req -> {
            JsonObject sp = s.find("specials", req.param("id"));
            if (sp == null) {
                throw new MallServer.Fail("ERROR", "专题不存在");
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : sp.getAsJsonArray("goods")) {
                goods.add(s.find("goods", id.getAsString()));
            }
            JsonObject data = s.page(goodsRows(s, goods), req.intParam("page", 1));
            data.add("special", obj("img", sp.get("img"), "title", sp.get("title")));
            return data;
        });
        s.route("index/discover", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("type").getAsString().equals(req.param("type"))) {
                    rows.add(obj("id", a.get("id").getAsString(), "type", a.get("type"), "title", a.get("title"),
                            "img", a.get("img"), "video", a.get("video"), "time", a.get("time")));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("index/discoverdetail", req -> {
            JsonObject a = s.find("articles", req.param("id"));
            if (a == null) {
                throw new MallServer.Fail("ERROR", "文章不存在");
            }
            return obj("title", a.get("title"), "time", a.get("time"), "img", a.get("img"), "content", a.get("content"));
        });
        s.route("video/goodsvideo", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (req.param("cat_id").isEmpty() || req.param("cat_id").equals(v.get("cat_id").getAsString())) {
                    rows.add(video(s, v));
                }
            }
            JsonObject data = s.page(rows, req.intParam("page", 1));
            if (req.param("is_cat").equals("1")) {
                data.add("category", s.db.get("video_cats"));
            }
            return data;
        });
        s.route("video/goodsvideodetail", req -> {
            JsonObject v = s.find("videos", req.param("id"));
            if (v == null) {
                throw new MallServer.Fail("ERROR", "视频不存在");
            }
            return new MallServer.Flat(video(s, v));
        });
        registerSales(s);
        registerActs(s);
    }

    /** Flash sales, group buys and the recorded area. */
    static void registerSales(MallServer s) {
        s.route("miao/index", req -> {
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonElement e : s.table("miao_sessions")) {
                if (sessionStatus(e.getAsJsonObject()) < 2) {
                    sessions.add(e.getAsJsonObject());
                }
            }
            sessions.sort(Comparator.comparing(HomeApi::sessionStart));
            JsonArray times = new JsonArray();
            String chosen = req.param("start_id");
            for (JsonObject t : sessions) {
                int status = sessionStatus(t);
                if (chosen.isEmpty() && status == 1) {
                    chosen = t.get("id").getAsString();
                }
                times.add(obj("id", t.get("id").getAsString(), "start_time", t.get("start").getAsString().substring(0, 5),
                        "status", status == 1 ? "抢购中" : "即将开始", "choose", status == 1 ? 1 : 0));
            }
            if (chosen.isEmpty() && !sessions.isEmpty()) {
                chosen = sessions.get(0).get("id").getAsString();
            }
            JsonObject data = s.page(miaoGoods(s, chosen), req.intParam("page", 1));
            data.add("goods", data.remove("list"));
            data.add("time", times);
            return data;
        });
        s.route("miao/miss", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("miao_sessions")) {
                if (sessionStatus(e.getAsJsonObject()) == 2) {
                    rows.addAll(miaoGoods(s, e.getAsJsonObject().get("id").getAsString()));
                }
            }
            return obj("goods", s.page(rows, req.intParam("page", 1)).get("list"));
        });
        s.route("pin/index", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("pin").isJsonNull()) {
                    JsonObject pin = g.getAsJsonObject("pin");
                    int sold = 0;
                    for (JsonElement o : s.table("orders")) {
                        int status = o.getAsJsonObject().get("status").getAsInt();
                        for (JsonElement line : o.getAsJsonObject().getAsJsonArray("goods")) {
                            JsonObject l = line.getAsJsonObject();
                            boolean pinLine = l.get("goods_id").getAsInt() == g.get("id").getAsInt()
                                    && l.get("price").getAsString().equals(pin.get("price").getAsString());
                            sold += pinLine && status >= 1 ? l.get("number").getAsInt() : 0;
                        }
                    }
                    JsonObject spec = g.getAsJsonArray("specs").get(0).getAsJsonObject();
                    rows.add(obj("goods_id", g.get("id").getAsString(), "goods_name", g.get("name"), "feng", g.get("feng"),
                            "pin_price", pin.get("price"), "pin_num", pin.get("num"), "pin_number", String.valueOf(sold),
                            "sell_price", spec.get("price"), "unit", g.get("unit")));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("mem/addressrecord", req -> {
            String area = req.need("now_address", "定位失败");
            JsonObject m = optMember(req);
            if (m == null) {
                return "未登录，不记录";
            }
            s.insert("area_records", obj("mem_id", m.get("id"), "now_address", area, "time", MallServer.now()));
            return "记录成功";
        });
    }

    /** Shop activity packages: the lists, a package's detail, its confirmation and its order. */
    static void registerActs(MallServer s) {
        s.route("index/storeact", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("stores")) {
                JsonObject st = e.getAsJsonObject();
                List<JsonObject> acts = liveActs(s, st, req.param("tui").equals("1"));
                if (acts.isEmpty()) {
                    continue;
                }
                JsonArray act = new JsonArray();
                for (JsonObject a : acts) {
                    act.add(obj("id", a.get("id"), "img", a.get("img"), "title", a.get("title")));
                }
                rows.add(obj("id", st.get("id"), "store_id", st.get("id").getAsString(), "name", st.get("name"), "img", st.get("img"),
                        "title", acts.get(0).get("title"), "time", acts.get(0).get("end_time"),
                        "act_count", String.valueOf(acts.size()), "act", act));
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("index/storeactdetail", req -> {
            JsonObject act = liveAct(s, req.param("id"));
            int buy = req.param("buy_number").isEmpty() ? 1 : buyNumber(req);
            JsonObject data = obj("goods", actLines(s, act, "goods", buy), "give", actLines(s, act, "give", buy));
            data.addProperty("total_money", MallServer.money(actPrice(s, act) * buy));
            return data;
        });
        s.route("order/actaddconfirm", req -> {
            req.member();
            JsonObject act = liveAct(s, req.param("act_id"));
            int buy = buyNumber(req);
            checkStock(s, act, buy);
            JsonObject st = s.find("stores", act.get("store_id").getAsString());
            double total = actPrice(s, act) * buy;
            JsonObject data = obj("goods", actLines(s, act, "goods", buy), "give", actLines(s, act, "give", buy),
                    "store", obj("name", st.get("name"), "img", st.get("img")), "express_type", "包邮",
                    "get_score", String.valueOf((int) total));
            data.addProperty("total_money", MallServer.money(total));
            return data;
        });
        s.route("order/actaddorder", req -> {
            JsonObject m = req.member();
            JsonObject act = liveAct(s, req.param("act_id"));
            int buy = buyNumber(req);
            JsonObject address = s.find("addresses", req.param("add_id"));
            if (address == null || address.get("mem_id").getAsInt() != m.get("id").getAsInt()) {
                throw new MallServer.Fail("ERROR", "请选择地址");
            }
            checkStock(s, act, buy);
            JsonArray lines = new JsonArray();
            for (String part : new String[]{"goods", "give"}) {
                for (JsonElement e : act.getAsJsonArray(part)) {
                    JsonObject l = e.getAsJsonObject();
                    lines.add(obj("goods_id", l.get("goods_id"), "gg_id", l.get("gg_id"), "number", l.get("number").getAsInt() * buy,
                            "price", part.equals("goods") ? spec(s, l).get("price").getAsString() : "0.00", "comment", 0));
                }
            }
            String total = MallServer.money(actPrice(s, act) * buy);
            String time = MallServer.now();
            JsonObject order = s.insert("orders", obj("mem_id", m.get("id"), "store_id", act.get("store_id"), "status", 0,
                    "status_intro", "待付款", "goods", lines, "total_money", total, "pay_price", total, "coupon_id", 0,
                    "coupon_money", "0.00", "yunfei", "0.00", "remark", req.param("beizhu"), "address_id", address.get("id"),
                    "pay_way", "", "time", time, "pay_time", "", "act_id", act.get("id")));
            order.addProperty("order_sn", "NB" + time.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", order.get("id").getAsInt()));
            return obj("order_id", order.get("id").getAsString(), "pay_type", "order", "pay_money", total);
        });
    }

    // ---- helpers ----

    static JsonObject optMember(MallServer.Req req) {
        return req.token == null || req.token.isEmpty() ? null : req.member();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** An ad row with every field of the app's ad bean. */
    static JsonObject adv(JsonObject a) {
        return obj("adv_type", num(a, "adv_type"), "status", num(a, "status"), "img", str(a, "img"), "video", str(a, "video"),
                "name", str(a, "name"), "type", num(a, "type"), "url", str(a, "url"), "goods_id", str(a, "goods_id"),
                "special_id", str(a, "special_id"), "re_store_id", str(a, "re_store_id"), "store_id", num(a, "store_id"),
                "cat_id", num(a, "cat_id"));
    }

    static JsonArray ads(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            out.add(adv(e.getAsJsonObject()));
        }
        return out;
    }

    /** The ad of a place; a place without one gets an ad that the splash check skips (status 1). */
    static JsonObject ad(MallServer s, String place) {
        for (JsonElement e : s.table("ads")) {
            if (place.equals(str(e.getAsJsonObject(), "place"))) {
                return adv(e.getAsJsonObject());
            }
        }
        return adv(obj("status", 1));
    }

    static List<JsonObject> listed(MallServer s, String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : s.db.getAsJsonObject("home_lists").getAsJsonArray(list)) {
            rows.add(s.find("stores", id.getAsString()));
        }
        return rows;
    }

    static int storeType(MallServer s, JsonObject goods) {
        return s.find("stores", goods.get("store_id").getAsString()).get("type").getAsInt();
    }

    static JsonObject spec(MallServer s, JsonObject line) {
        for (JsonElement e : s.find("goods", line.get("goods_id").getAsString()).getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == line.get("gg_id").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw new MallServer.Fail("ERROR", "商品规格不存在");
    }

    /** A goods as the app's goods list rows show it. */
    static JsonObject goodsRow(MallServer s, JsonObject g) {
        JsonObject spec = g.getAsJsonArray("specs").get(0).getAsJsonObject();
        String tagName = !g.get("miao").isJsonNull() ? "秒杀" : !g.get("pin").isJsonNull() ? "拼团" : "";
        String tagLeft = g.get("is_new").getAsInt() == 1 ? "新品" : g.get("is_tejia").getAsInt() == 1 ? "特价" : "";
        return obj("id", g.get("id"), "goods_id", g.get("id").getAsString(), "name", g.get("name"), "goods_name", g.get("name"),
                "feng", g.get("feng"), "price", spec.get("price"), "sell_price", spec.get("price"), "unit", g.get("unit"),
                "number", ShopApi.number(g), "tag_name", tagName, "tag_left", tagLeft, "adv", "",
                "store_id", g.get("store_id"), "cat_id", g.get("cat_id"), "stock", spec.get("stock"), "itemViewType", 0);
    }

    static JsonArray goodsRows(MallServer s, List<JsonObject> goods) {
        JsonArray rows = new JsonArray();
        for (JsonObject g : goods) {
            rows.add(goodsRow(s, g));
        }
        return rows;
    }

    /** Stores of a kind (0 shop, 1 factory) whose name holds the keywords; a member's search is kept. */
    static List<JsonObject> searchStores(MallServer s, MallServer.Req req, int type) {
        String keywords = req.param("keywords").trim();
        remember(s, req, "store");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("type").getAsInt() == type && st.get("name").getAsString().contains(keywords)) {
                rows.add(st);
            }
        }
        return rows;
    }

    /** Store rows with four goods pictures, their marks and when the member followed them. */
    static JsonArray storeRows(MallServer s, MallServer.Req req, List<JsonObject> stores, boolean intIds) {
        JsonObject m = optMember(req);
        JsonArray rows = new JsonArray();
        for (JsonObject st : stores) {
            List<JsonObject> goods = new ArrayList<>();
            JsonArray pics = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("store_id").getAsInt() == st.get("id").getAsInt()) {
                    goods.add(g);
                    if (pics.size() < 4) {
                        pics.add(obj("id", intIds ? g.get("id") : g.get("id").getAsString(), "feng", g.get("feng")));
                    }
                }
            }
            String followed = "";
            for (JsonElement e : s.table("store_collects")) {
                JsonObject c = e.getAsJsonObject();
                if (m != null && c.get("mem_id").getAsInt() == m.get("id").getAsInt() && c.get("store_id").getAsInt() == st.get("id").getAsInt()) {
                    followed = c.get("time").getAsString();
                }
            }
            rows.add(obj("id", st.get("id"), "store_id", st.get("id").getAsString(), "name", st.get("name"), "img", st.get("img"),
                    "collect_time", followed, "goods", pics, "tag", tags(s, goods)));
        }
        return rows;
    }

    /** Marks of a set of goods: a gift package (满赠), flash sale, group buy, shop coupons left. */
    static JsonObject tags(MallServer s, List<JsonObject> goods) {
        int full = 0, miao = 0, pin = 0, quan = 0;
        for (JsonObject g : goods) {
            miao |= g.get("miao").isJsonNull() ? 0 : 1;
            pin |= g.get("pin").isJsonNull() ? 0 : 1;
            for (JsonObject a : liveActs(s, s.find("stores", g.get("store_id").getAsString()), false)) {
                full |= a.getAsJsonArray("give").size() > 0 ? 1 : 0;
            }
            for (JsonElement e : s.table("coupons")) {
                JsonObject c = e.getAsJsonObject();
                quan |= c.get("type").getAsInt() == 1 && c.get("store_id").getAsInt() == g.get("store_id").getAsInt()
                        && c.get("number").getAsInt() > 0 && c.get("status").getAsInt() == 1 ? 1 : 0;
            }
        }
        return obj("full", full, "miao", miao, "pin", pin, "quan", quan);
    }

    /** Category ids from the top down to a third-level category. */
    static List<Integer> catPath(MallServer s, int catId) {
        for (JsonElement t : s.table("categories")) {
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == catId) {
                        List<Integer> path = new ArrayList<>();
                        path.add(t.getAsJsonObject().get("id").getAsInt());
                        path.add(e.getAsJsonObject().get("id").getAsInt());
                        path.add(catId);
                        return path;
                    }
                }
            }
        }
        return Collections.singletonList(catId);
    }

    static String catName(MallServer s, int catId) {
        for (JsonElement t : s.table("categories")) {
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == catId) {
                        return c.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return "";
    }

    /** An empty list of ids (comma-joined) lets everything through. */
    static boolean inList(String ids, List<Integer> values) {
        if (ids.trim().isEmpty()) {
            return true;
        }
        for (String id : ids.split(",")) {
            for (Integer v : values) {
                if (v.toString().equals(id.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The search's own filters: keywords in the name, s_cat_id anywhere on the category path. */
    static boolean matches(MallServer s, JsonObject g, MallServer.Req req) {
        return g.get("name").getAsString().contains(req.param("keywords").trim())
                && inList(req.param("s_cat_id"), catPath(s, g.get("cat_id").getAsInt()));
    }

    static boolean typeTag(JsonObject g, String type, String tag) {
        return !(type.equals("2") && g.get("miao").isJsonNull()) && !(type.equals("3") && g.get("pin").isJsonNull())
                && !(tag.equals("特价") && g.get("is_tejia").getAsInt() != 1) && !(tag.equals("新品") && g.get("is_new").getAsInt() != 1);
    }

    /** 1 price up, 2 price down, 3 sales up, 4 sales down. */
    static void sort(List<JsonObject> goods, int orderType) {
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.getAsJsonArray("specs").get(0).getAsJsonObject().get("price").getAsDouble());
        Comparator<JsonObject> sales = Comparator.comparingInt(g -> g.get("sell_count").getAsInt());
        Comparator<JsonObject> order = orderType == 1 ? price : orderType == 2 ? price.reversed()
                : orderType == 3 ? sales : orderType == 4 ? sales.reversed() : null;
        if (order != null) {
            goods.sort(order);
        }
    }

    static void addOnce(JsonArray list, String id, String name) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return;
            }
        }
        list.add(obj("id", id, "name", name));
    }

    static boolean has(MallServer s, String table, JsonObject m, String key, int value) {
        for (JsonObject row : s.rowsOf(table, m)) {
            if (row.get(key).getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /** Keeps a member's new search (its first page). */
    static void remember(MallServer s, MallServer.Req req, String kind) {
        JsonObject m = optMember(req);
        String keywords = req.param("keywords").trim();
        if (m == null || keywords.isEmpty() || req.intParam("page", 1) != 1) {
            return;
        }
        s.insert("search_history", obj("mem_id", m.get("id"), "kind", kind, "keywords", keywords, "time", MallServer.now()));
    }

    /** A member's search keywords, newest first, each once. */
    static JsonArray history(MallServer s, JsonObject m, String kind) {
        JsonArray out = new JsonArray();
        if (m == null) {
            return out;
        }
        List<JsonObject> rows = s.rowsOf("search_history", m);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonElement k = rows.get(i).get("keywords");
            if (kind.equals(rows.get(i).get("kind").getAsString()) && !out.contains(k)) {
                out.add(k);
            }
        }
        return out;
    }

    static JsonObject video(MallServer s, JsonObject v) {
        return obj("content", v.get("content"), "video", v.get("video"), "goods_img", v.get("goods_img"),
                "goods_img_width", v.get("goods_img_width"), "goods_img_height", v.get("goods_img_height"), "zan", v.get("zan"),
                "time", v.get("time"), "store_img", s.find("stores", v.get("store_id").getAsString()).get("img"));
    }

    static Date sessionStart(JsonObject t) {
        return sessionTime(t, "start");
    }

    static Date sessionTime(JsonObject t, String key) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, t.get("day").getAsInt());
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date + " " + t.get(key).getAsString());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 0 not started, 1 on, 2 over. */
    static int sessionStatus(JsonObject t) {
        Date now = new Date();
        return now.before(sessionTime(t, "start")) ? 0 : now.after(sessionTime(t, "end")) ? 2 : 1;
    }

    static JsonArray miaoGoods(MallServer s, String sessionId) {
        JsonArray rows = new JsonArray();
        JsonObject session = s.find("miao_sessions", sessionId);
        for (JsonElement e : s.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (session != null && !g.get("miao").isJsonNull() && g.getAsJsonObject("miao").get("session").getAsString().equals(sessionId)) {
                JsonObject spec = g.getAsJsonArray("specs").get(0).getAsJsonObject();
                int stock = spec.get("stock").getAsInt();
                rows.add(obj("goods_id", g.get("id").getAsString(), "goods_name", g.get("name"), "feng", g.get("feng"),
                        "miao_price", g.getAsJsonObject("miao").get("price"), "sell_price", spec.get("price"), "unit", g.get("unit"),
                        "status", sessionStatus(session), "stock", stock,
                        "total_stock", String.valueOf(stock + g.get("sell_count").getAsInt())));
            }
        }
        return rows;
    }

    /** A store's packages that have not ended, the recommended ones only if asked. */
    static List<JsonObject> liveActs(MallServer s, JsonObject store, boolean tuiOnly) {
        List<JsonObject> acts = new ArrayList<>();
        for (JsonElement e : s.table("acts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("store_id").getAsInt() == store.get("id").getAsInt() && a.get("end_time").getAsString().compareTo(MallServer.now()) > 0
                    && (!tuiOnly || a.get("tui").getAsInt() == 1)) {
                acts.add(a);
            }
        }
        return acts;
    }

    static JsonObject liveAct(MallServer s, String id) {
        JsonObject act = s.find("acts", id);
        if (act == null) {
            throw new MallServer.Fail("ERROR", "活动不存在");
        }
        if (act.get("end_time").getAsString().compareTo(MallServer.now()) <= 0) {
            throw new MallServer.Fail("ERROR", "活动已结束");
        }
        return act;
    }

    static int buyNumber(MallServer.Req req) {
        int buy = req.intParam("buy_number", 0);
        if (buy < 1) {
            throw new MallServer.Fail("ERROR", "请选择购买数量");
        }
        return buy;
    }

    /** The package's price: its goods at their spec prices; gifts are free. */
    static double actPrice(MallServer s, JsonObject act) {
        double total = 0;
        for (JsonElement e : act.getAsJsonArray("goods")) {
            total += spec(s, e.getAsJsonObject()).get("price").getAsDouble() * e.getAsJsonObject().get("number").getAsInt();
        }
        return total;
    }

    static void checkStock(MallServer s, JsonObject act, int buy) {
        for (String part : new String[]{"goods", "give"}) {
            for (JsonElement e : act.getAsJsonArray(part)) {
                JsonObject spec = spec(s, e.getAsJsonObject());
                if (spec.get("stock").getAsInt() < e.getAsJsonObject().get("number").getAsInt() * buy) {
                    throw new MallServer.Fail("ERROR", "库存不足");
                }
            }
        }
    }

    /** Package lines as the detail and confirmation screens show them, for buy packages. */
    static JsonArray actLines(MallServer s, JsonObject act, String part, int buy) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : act.getAsJsonArray(part)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = s.find("goods", l.get("goods_id").getAsString());
            JsonObject spec = spec(s, l);
            String number = String.valueOf(l.get("number").getAsInt() * buy);
            rows.add(obj("goods_name", g.get("name"), "name", g.get("name"), "gg_name", spec.get("name"), "feng", g.get("feng"),
                    "img", g.get("feng"), "number", number, "price", part.equals("goods") ? spec.get("price").getAsString() : "0.00",
                    "sell_price", spec.get("price"), "unit", g.get("unit")));
        }
        return rows;
    }
}
