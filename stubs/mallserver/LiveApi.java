// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall server's endpoints for live rooms, chat, system messages. Its own tables (seed-live.json):
 * `lives` (`store_id`, `title`, `url` the pull URL, `chat_room_id`, `status` 1 on air / 0 ended,
 * `zan` likes), `live_goods` (what a live room sells: `live_id`, `goods_id`, `gg_id` spec, `price`
 * in the room, `number` left to sell there, `buy_min`, `is_live` 1 while presented), `live_fans`
 * (who is in a room: `live_id`, `mem_id`, `time`), `staff` (the shops' customer-service staff that
 * `stores.staff_id` and `settings.im_staff_id` name: `name`, `img`), `chat_groups` (a member's chat
 * group with a shop's staff: `mem_id`, `store_id`, `staff_id`, `group_id`, `group_name`, `time`).
 * Joining, leaving and liking a room post its refresh commands into the room's chat room through
 * the IM stand-in, as the shop's staff ("staff_" + staff id).
 * Reads `messages` (system messages; reading them marks them read for the reader) and writes `orders`.
 */
class LiveApi {
    static void register(MallServer s) {
        s.seed("seed-live.json");
        s.route("live/getlivepullurl", req -> {
            JsonObject live = onAir(s, req.param("id"));
            return obj("url", live.get("url"), "chat_room_id", live.get("chat_room_id"), "zan", live.get("zan").getAsString());
        });
        s.route("live/join", req -> {
            JsonObject m = req.member();
            JsonObject live = onAir(s, req.param("id"));
            if (fan(s, live, m) == null) {
                s.insert("live_fans", obj("live_id", live.get("id"), "mem_id", m.get("id"), "time", MallServer.now()));
            }
            JsonObject audience = audience(s, live, "1");
            command(s, live, "refresh_live_fans", audience);
            return audience;
        });
        s.route("live/leave", req -> {
            JsonObject m = req.member();
            JsonObject live = live(s, req.param("id"));
            s.table("live_fans").remove(fan(s, live, m));
            command(s, live, "refresh_live_fans", audience(s, live, "0"));
            return "已退出直播间";
        });
        s.route("live/zan", req -> {
            JsonObject m = req.member();
            JsonObject live = onAir(s, req.param("id"));
            live.addProperty("zan", live.get("zan").getAsInt() + 1);
            command(s, live, "refresh_live_zan", obj("all_zan", live.get("zan").getAsString(), "mem_name", m.get("name")));
            return "点赞成功";
        });
        s.route("live/goods", req -> {
            JsonObject live = live(s, req.param("id"));
            String cat = req.param("cat_id");
            String keywords = req.param("keywords").trim();
            JsonArray category = new JsonArray();
            List<String> seen = new ArrayList<>();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("live_goods")) {
                JsonObject lg = e.getAsJsonObject();
                if (lg.get("live_id").getAsInt() != live.get("id").getAsInt()) {
                    continue;
                }
                JsonObject goods = s.find("goods", lg.get("goods_id").getAsString());
                JsonObject top = topCategory(s, goods.get("cat_id").getAsInt());
                if (!seen.contains(top.get("id").getAsString())) {
                    seen.add(top.get("id").getAsString());
                    category.add(obj("id", top.get("id"), "name", top.get("name")));
                }
                if ((cat.isEmpty() || cat.equals(top.get("id").getAsString())) && goods.get("name").getAsString().contains(keywords)) {
                    JsonObject spec = spec(goods, lg);
                    rows.add(obj("id", lg.get("id"), "buy_min", lg.get("buy_min"), "gg_name", spec.get("name"),
                            "goods_image", goods.get("feng"), "goods_name", goods.get("name"), "goods_number", spec.get("stock").getAsString(),
                            "goods_unit", goods.get("unit"), "is_live", lg.get("is_live"), "number", lg.get("number"),
                            "old_price", spec.get("old_price"), "price", lg.get("price")));
                }
            }
            JsonObject data = s.page(rows, req.intParam("page", 1));
            data.add("category", category);
            return data;
        });
        s.route("live/orderconfirm", req -> {
            req.member();
            JsonObject lg = liveGoods(s, req.param("id"));
            int number = number(req, lg);
            JsonObject goods = s.find("goods", lg.get("goods_id").getAsString());
            return obj("express_type", "包邮", "total_money", MallServer.money(lg.get("price").getAsDouble() * number),
                    "goods", obj("feng", goods.get("feng"), "gg_name", spec(goods, lg).get("name"), "goods_name", goods.get("name"),
                            "number", String.valueOf(number), "price", lg.get("price"), "unit", goods.get("unit")));
        });
        s.route("live/addorder", req -> {
            JsonObject m = req.member();
            JsonObject lg = liveGoods(s, req.param("id"));
            int number = number(req, lg);
            JsonObject address = s.find("addresses", req.param("add_id"));
            if (address == null || address.get("mem_id").getAsInt() != m.get("id").getAsInt()) {
                throw new MallServer.Fail("ERROR", "请选择地址");
            }
            lg.addProperty("number", lg.get("number").getAsInt() - number);
            JsonObject goods = s.find("goods", lg.get("goods_id").getAsString());
            String total = MallServer.money(lg.get("price").getAsDouble() * number);
            String time = MallServer.now();
            JsonArray lines = new JsonArray();
            lines.add(obj("goods_id", lg.get("goods_id"), "gg_id", lg.get("gg_id"), "number", number, "price", lg.get("price"), "comment", 0));
            JsonObject order = s.insert("orders", obj("mem_id", m.get("id"), "store_id", goods.get("store_id"), "status", 0,
                    "status_intro", "待付款", "goods", lines, "total_money", total, "pay_price", total, "coupon_id", 0,
                    "coupon_money", "0.00", "yunfei", "0.00", "remark", "", "address_id", address.get("id"),
                    "pay_way", "", "time", time, "pay_time", "", "live_id", lg.get("live_id")));
            order.addProperty("order_sn", "NB" + time.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", order.get("id").getAsInt()));
            return obj("order_id", order.get("id").getAsString(), "pay_type", "order", "pay_money", total);
        });
        registerChat(s);
        registerMessages(s);
    }

    static void registerChat(MallServer s) {
        s.route("chat/addchat", req -> {
            JsonObject m = req.member();
            String staffId = req.param("staff_id").trim();
            JsonObject store = AccountApi.find(s, "stores", "staff_id", staffId);
            if (store == null || staffId.equals("0")) {
                throw new MallServer.Fail("ERROR", "该店铺没有客服");
            }
            JsonObject group = null;
            for (JsonObject g : s.rowsOf("chat_groups", m)) {
                group = g.get("staff_id").getAsString().equals(staffId) ? g : group;
            }
            if (group == null) {
                group = s.insert("chat_groups", obj("mem_id", m.get("id"), "store_id", store.get("id"), "staff_id", staffId,
                        "group_id", "mem" + m.get("id").getAsInt() + "_staff" + staffId, "group_name", store.get("name"),
                        "time", MallServer.now()));
            }
            return obj("group_id", group.get("group_id"), "group_name", group.get("group_name"));
        });
        s.route("chat/chatrecord", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : s.rowsOf("chat_groups", req.member())) {
                JsonObject store = s.find("stores", g.get("store_id").getAsString());
                list.add(obj("id", g.get("id").getAsString(), "group_id", g.get("group_id"), "store_name", store.get("name"),
                        "store_img", store.get("img"), "time", g.get("time")));
            }
            return obj("list", list);
        });
        s.route("chat/staffinfo", req -> {
            JsonObject staff = s.find("staff", req.need("staff_id", "客服不存在"));
            if (staff == null) {
                throw new MallServer.Fail("ERROR", "客服不存在");
            }
            return obj("id", staff.get("id").getAsString(), "name", staff.get("name"), "img", staff.get("img"));
        });
    }

    static void registerMessages(MallServer s) {
        s.route("mem/msg", req -> {
            JsonObject m = req.member();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.table("messages")) {
                if (forMember(e.getAsJsonObject(), m)) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject msg : mine) {
                rows.add(msg);
            }
            JsonObject data = s.page(rows, req.intParam("page", 1));
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("list")) {
                JsonObject msg = e.getAsJsonObject();
                markRead(msg, m);
                list.add(obj("id", msg.get("id").getAsString(), "name", msg.get("name"), "content", msg.get("content"), "time", msg.get("time")));
            }
            data.add("list", list);
            return data;
        });
        s.route("mem/msgdetail", req -> {
            JsonObject m = req.member();
            JsonObject msg = s.find("messages", req.param("id"));
            if (msg == null || !forMember(msg, m)) {
                throw new MallServer.Fail("ERROR", "消息不存在");
            }
            markRead(msg, m);
            return obj("id", msg.get("id").getAsString(), "name", msg.get("name"), "content", msg.get("content"), "time", msg.get("time"));
        });
    }

    static boolean forMember(JsonObject msg, JsonObject m) {
        int to = msg.get("mem_id").getAsInt();
        return to == 0 || to == m.get("id").getAsInt();
    }

    /** Marks a message read by the member (`read`: the ids of the members who have read it). */
    static void markRead(JsonObject msg, JsonObject m) {
        if (!msg.getAsJsonArray("read").contains(m.get("id"))) {
            msg.getAsJsonArray("read").add(m.get("id"));
        }
    }

    static JsonObject live(MallServer s, String id) {
        JsonObject live = s.find("lives", id);
        if (live == null) {
            throw new MallServer.Fail("ERROR", "直播不存在");
        }
        return live;
    }

    static JsonObject onAir(MallServer s, String id) {
        JsonObject live = live(s, id);
        if (live.get("status").getAsInt() != 1) {
            throw new MallServer.Fail("ERROR", "直播已结束");
        }
        return live;
    }

    static JsonObject fan(MallServer s, JsonObject live, JsonObject m) {
        for (JsonObject f : s.rowsOf("live_fans", m)) {
            if (f.get("live_id").getAsInt() == live.get("id").getAsInt()) {
                return f;
            }
        }
        return null;
    }

    /** The room's audience: how many, the last three who came (newest first), and whether one just came ("1"). */
    static JsonObject audience(MallServer s, JsonObject live, String isJoin) {
        List<JsonObject> fans = fans(s, live);
        JsonArray mem = new JsonArray();
        for (int i = fans.size() - 1; i >= 0 && mem.size() < 3; i--) {
            JsonObject who = s.find("members", fans.get(i).get("mem_id").getAsString());
            mem.add(obj("mem_img", who.get("img"), "mem_name", who.get("name")));
        }
        return obj("total", String.valueOf(fans.size()), "mem", mem, "is_join", isJoin);
    }

    /** Posts a command into the room's chat room, from the shop's staff, with its data as the extra (as the live server does). */
    static void command(MallServer s, JsonObject live, String name, JsonObject extra) {
        TextMessage message = TextMessage.obtain(name);
        message.setExtra(extra.toString());
        String staff = s.find("stores", live.get("store_id").getAsString()).get("staff_id").getAsString();
        RongIMClient.publishToChatRoom("staff_" + staff, live.get("chat_room_id").getAsString(), message);
    }

    static List<JsonObject> fans(MallServer s, JsonObject live) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement e : s.table("live_fans")) {
            if (e.getAsJsonObject().get("live_id").getAsInt() == live.get("id").getAsInt()) {
                fans.add(e.getAsJsonObject());
            }
        }
        return fans;
    }

    /** A goods row of a room on air. */
    static JsonObject liveGoods(MallServer s, String id) {
        JsonObject lg = s.find("live_goods", id);
        if (lg == null) {
            throw new MallServer.Fail("ERROR", "商品不存在");
        }
        onAir(s, lg.get("live_id").getAsString());
        return lg;
    }

    /** The number asked for: at least the room's minimum, at most what is left. */
    static int number(MallServer.Req req, JsonObject lg) {
        int number = req.intParam("number", 0);
        if (number < lg.get("buy_min").getAsInt()) {
            throw new MallServer.Fail("ERROR", "起购数量为" + lg.get("buy_min").getAsInt());
        }
        if (number > lg.get("number").getAsInt()) {
            throw new MallServer.Fail("ERROR", "库存不足");
        }
        return number;
    }

    static JsonObject spec(JsonObject goods, JsonObject lg) {
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == lg.get("gg_id").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw new MallServer.Fail("ERROR", "商品不存在");
    }

    /** The first-level category above a third-level one. */
    static JsonObject topCategory(MallServer s, int catId) {
        for (JsonElement top : s.table("categories")) {
            for (JsonElement second : top.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement third : second.getAsJsonObject().getAsJsonArray("children")) {
                    if (third.getAsJsonObject().get("id").getAsInt() == catId) {
                        return top.getAsJsonObject();
                    }
                }
            }
        }
        throw new MallServer.Fail("ERROR", "分类不存在");
    }
}
