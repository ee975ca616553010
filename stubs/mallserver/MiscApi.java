// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall server's endpoints for find-goods requests, quick replenishment, agency shops, favourite
 * goods, followed shops (both kinds) and footprints. Writes the shared `collects`, `store_collects`
 * and `history`; reads `orders`, `goods`, `stores` and `brand_agents` (see README; seeded here).
 * Its own table (seed-misc.json):
 * - `finds`: find-goods requests (`mem_id`, `cat_id` third-level category, `name`, `brand`,
 *   `model`, `guige`, `number` item number, `num` quantity, `price_min`, `price_max`, `need_level`
 *   stars, `else_inro`, `intro`, `mobile`, `img` uploaded picture or video, `status` 0 open, `time`).
 * A member's agency shops are the shops that sell goods of the brands he is agent of.
 */
class MiscApi {
    static void register(MallServer s) {
        s.seed("seed-misc.json");
        s.route("mem/addfind", req -> {
            JsonObject m = req.member();
            String cat = req.param("cat_id");
            if (!thirdLevel(s.table("categories"), cat, 1)) {
                throw new MallServer.Fail("ERROR", "请选择分类");
            }
            JsonObject row = obj("mem_id", m.get("id"), "cat_id", Integer.parseInt(cat),
                    "name", req.need("name", "请填写你要找的物品名称"), "brand", req.need("brand", "请填写品牌"),
                    "model", req.need("model", "请填写型号"), "guige", req.need("guige", "请填写规格"),
                    "number", req.param("number"), "num", req.need("num", "请填写数量"));
            double min = number(req.need("price_min", "请填写采购价格区间"));
            double max = number(req.need("price_max", "请填写采购价格区间"));
            if (min > max) {
                throw new MallServer.Fail("ERROR", "最低价不能高于最高价");
            }
            String mobile = req.param("mobile").isEmpty() ? m.get("mobile").getAsString() : req.param("mobile");
            row.addProperty("price_min", MallServer.money(min));
            row.addProperty("price_max", MallServer.money(max));
            row.addProperty("need_level", (int) number(req.param("need_level")));
            row.addProperty("else_inro", req.param("else_inro"));
            row.addProperty("intro", req.param("intro"));
            row.addProperty("mobile", mobile);
            row.addProperty("img", req.param("img"));
            row.addProperty("status", 0);
            row.addProperty("time", MallServer.now());
            s.insert("finds", row);
            return "发布成功，平台将尽快为您找货";
        });
        s.route("mem/replenishment", req -> {
            Map<Integer, JsonObject> bought = new LinkedHashMap<>(); // goods id -> the spec bought last
            List<JsonObject> orders = s.rowsOf("orders", req.member());
            orders.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            for (JsonObject o : orders) {
                if (o.get("status").getAsInt() >= 1) { // paid, shipped or done
                    for (JsonElement e : o.getAsJsonArray("goods")) {
                        bought.putIfAbsent(e.getAsJsonObject().get("goods_id").getAsInt(), e.getAsJsonObject());
                    }
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject line : bought.values()) {
                JsonObject g = s.find("goods", line.get("goods_id").getAsString());
                if (g != null) {
                    rows.add(obj("goods_id", g.get("id"), "goods_img", g.get("feng"), "goods_name", g.get("name"),
                            "price", spec(g, line.get("gg_id").getAsInt()).get("price"), "unit", g.get("unit")));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("mem/agent", req -> {
            JsonObject m = req.member();
            Map<Integer, String> brands = new LinkedHashMap<>(); // agent brand -> since
            for (JsonObject a : s.rowsOf("brand_agents", m)) {
                if (a.get("status").getAsInt() == 1) {
                    brands.put(a.get("brand_id").getAsInt(), a.get("time").getAsString());
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("stores")) {
                JsonObject st = e.getAsJsonObject();
                List<JsonObject> goods = new ArrayList<>();
                String since = null;
                for (JsonObject g : goodsOf(s, st)) {
                    if (brands.containsKey(g.get("brand_id").getAsInt())) {
                        goods.add(g);
                        since = brands.get(g.get("brand_id").getAsInt());
                    }
                }
                if (!goods.isEmpty() && st.get("name").getAsString().contains(req.param("keywords").trim())) {
                    rows.add(shopRow(s, st, goods, since));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });

        s.route("collect/collect", req -> {
            JsonObject m = req.member();
            JsonObject g = s.find("goods", req.param("goods_id"));
            if (g == null) {
                throw new MallServer.Fail("ERROR", "商品不存在");
            }
            return toggle(s, "collects", "goods_id", m, g, "收藏成功", "取消收藏成功");
        });
        s.route("collect/index", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : newestFirst(s.rowsOf("collects", req.member()))) {
                JsonObject g = s.find("goods", c.get("goods_id").getAsString());
                if (g != null) {
                    JsonObject first = g.getAsJsonArray("specs").get(0).getAsJsonObject();
                    rows.add(obj("id", c.get("id").getAsString(), "goods_id", g.get("id").getAsString(), "feng", g.get("feng"),
                            "goods_name", g.get("name"), "gg_name", first.get("name"), "sell_count", g.get("sell_count").getAsString(),
                            "sell_price", first.get("price"), "unit", g.get("unit")));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("collect/del", req -> {
            s.table("collects").remove(AccountApi.mine(s, "collects", req.param("id"), req.member()));
            return "删除成功";
        });
        s.route("store/collect", req -> toggle(s, "store_collects", "store_id", req.member(), store(s, req.param("store_id"), false),
                "关注成功", "取消关注成功"));
        s.route("direct/directcollect", req -> toggle(s, "store_collects", "store_id", req.member(), store(s, req.param("store_id"), true),
                "关注成功", "取消关注成功"));
        s.route("collect/store", req -> followed(s, req, false));
        s.route("collect/direct", req -> followed(s, req, true));

        s.route("mem/history", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject h : newestFirst(s.rowsOf("history", req.member()))) {
                JsonObject g = s.find("goods", h.get("goods_id").getAsString());
                if (g != null) {
                    rows.add(obj("id", h.get("id").getAsString(), "goods_id", g.get("id").getAsString(), "feng", g.get("feng"),
                            "goods_name", g.get("name"), "sell_price", g.getAsJsonArray("specs").get(0).getAsJsonObject().get("price"),
                            "unit", g.get("unit")));
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("mem/delhistory", req -> {
            JsonObject m = req.member();
            List<JsonObject> gone = new ArrayList<>();
            for (String id : req.need("id", "请选择要删除的足迹").split(",")) {
                gone.add(AccountApi.mine(s, "history", id.trim(), m));
            }
            for (JsonObject h : gone) {
                s.table("history").remove(h);
            }
            return "删除成功";
        });
    }

    /** Adds the member's row for the goods or store, or removes it when there is one. */
    static String toggle(MallServer s, String table, String key, JsonObject m, JsonObject target, String added, String removed) {
        for (JsonObject c : s.rowsOf(table, m)) {
            if (c.get(key).getAsInt() == target.get("id").getAsInt()) {
                s.table(table).remove(c);
                return removed;
            }
        }
        s.insert(table, obj("mem_id", m.get("id"), key, target.get("id"), "time", MallServer.now()));
        return added;
    }

    /** A shop (factory-direct or not, as asked); an unknown one is refused. */
    static JsonObject store(MallServer s, String id, boolean direct) {
        JsonObject st = s.find("stores", id);
        if (st == null || direct && st.get("type").getAsInt() != 1) {
            throw new MallServer.Fail("ERROR", direct ? "厂家不存在" : "店铺不存在");
        }
        return st;
    }

    /** One page of the shops the member follows, factory-direct ones or the others. */
    static JsonObject followed(MallServer s, MallServer.Req req, boolean direct) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : newestFirst(s.rowsOf("store_collects", req.member()))) {
            JsonObject st = s.find("stores", c.get("store_id").getAsString());
            if (st != null && (st.get("type").getAsInt() == 1) == direct) {
                rows.add(shopRow(s, st, goodsOf(s, st), c.get("time").getAsString()));
            }
        }
        return s.page(rows, req.intParam("page", 1));
    }

    /** A shop as the shop lists show it: some goods covers and the marks of its offers (HomeApi's). */
    static JsonObject shopRow(MallServer s, JsonObject st, List<JsonObject> goods, String time) {
        JsonArray pics = new JsonArray();
        for (JsonObject g : goods) {
            if (pics.size() < 4) {
                pics.add(obj("id", g.get("id").getAsString(), "feng", g.get("feng")));
            }
        }
        int id = st.get("id").getAsInt();
        return obj("id", id, "store_id", String.valueOf(id), "name", st.get("name"), "img", st.get("img"), "collect_time", time,
                "goods", pics, "tag", HomeApi.tags(s, goods));
    }

    static List<JsonObject> goodsOf(MallServer s, JsonObject st) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.table("goods")) {
            if (e.getAsJsonObject().get("store_id").getAsInt() == st.get("id").getAsInt()) {
                goods.add(e.getAsJsonObject());
            }
        }
        return goods;
    }

    /** The spec of a goods with this id, or its first one when the spec is gone. */
    static JsonObject spec(JsonObject g, int id) {
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return g.getAsJsonArray("specs").get(0).getAsJsonObject();
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows); // rows are added in time order
        return rows;
    }

    static boolean thirdLevel(JsonArray cats, String id, int level) {
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject();
            if (level == 3 ? c.get("id").getAsString().equals(id) : c.has("children") && thirdLevel(c.getAsJsonArray("children"), id, level + 1)) {
                return true;
            }
        }
        return false;
    }

    static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new MallServer.Fail("ERROR", "请填写正确的数字");
        }
    }
}
