// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The mall server's account endpoints: SMS codes, login, registration, regions, the member summary
 * of the Mine tab, customer-service phones and the chat token. Reads `collects`, `store_collects`,
 * `history`, `messages` (mem_id, read: who has read it) and `signs` (mem_id, date yyyy-MM-dd) for
 * the summary's counts; other modules fill them.
 */
class AccountApi {
    static void register(MallServer s) {
        registerAddresses(s);
        s.route("common/captcha", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            boolean known = byMobile(s, mobile) != null;
            if ("login".equals(req.param("type")) && !known) {
                throw new MallServer.Fail("ERROR", "该手机号未注册，请先注册");
            }
            if ("register".equals(req.param("type")) && known) {
                throw new MallServer.Fail("ERROR", "该手机号已注册");
            }
            s.sendSms(mobile);
            return "验证码已发送";
        });
        s.route("common/login", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            s.checkSms(mobile, req.param("captcha"));
            JsonObject m = byMobile(s, mobile);
            if (m == null) {
                throw new MallServer.Fail("ERROR", "该手机号未注册，请先注册");
            }
            return session(s, m);
        });
        s.route("common/register", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            if (byMobile(s, mobile) != null) {
                throw new MallServer.Fail("ERROR", "该手机号已注册");
            }
            String invite = req.param("invite_code").trim();
            if (!invite.isEmpty() && find(s, "members", "invite_code", invite) == null) {
                throw new MallServer.Fail("ERROR", "邀请码不存在");
            }
            String[] area = regionOf(s, req.need("area", "请选择地址"));
            String address = req.need("address", "请输入详细地址");
            s.checkSms(mobile, req.param("captcha")); // last: a refusal above leaves the code usable
            JsonObject m = s.insert("members", obj("mobile", mobile, "name", req.param("name"), "img", "",
                    "sex", "", "money", "0.00", "score", 0, "vip", 0, "vip_end", "", "mobile_auth", 0, "partner", 0,
                    "pay_pass", "", "province", area[0], "city", area[1], "town", area[2],
                    "street", req.param("street"), "address", address,
                    "invited_by", invite, "real_status", 0));
            m.addProperty("invite_code", String.format("NB%04d", m.get("id").getAsInt()));
            return session(s, m);
        });
        s.route("region/index", req -> obj("list", s.db.get("regions")));
        s.route("region/getstreet", req -> {
            JsonObject streets = s.db.getAsJsonObject("streets");
            String pid = req.param("pid");
            return obj("list", streets.has(pid) ? streets.get(pid) : new JsonArray());
        });
        s.route("mem/kefu", req -> {
            JsonObject set = s.db.getAsJsonObject("settings");
            return obj("kefu_mobile", set.get("kefu_mobile"), "caigou_mobile", set.get("caigou_mobile"),
                    "gonghuo_mobile", set.get("gonghuo_mobile"), "kefu_work_time", set.get("kefu_work_time"));
        });
        // Returns the member's id as the chat token, whereas a RongCloud connection token is one
        // issued by RongCloud's server API.
        s.route("chat/gettoken", req -> obj("token", req.member().get("id").getAsString()));
        s.route("mem/index", req -> {
            JsonObject data = obj("im_staff_id", s.db.getAsJsonObject("settings").get("im_staff_id"));
            if (req.token == null || req.token.isEmpty()) {
                return data; // a guest's home page asks only for the customer-service id
            }
            JsonObject m = req.member();
            String[] names = regionNames(s, m);
            data.add("mem_info", obj("id", m.get("id").getAsString(), "img", m.get("img"), "name", m.get("name"),
                    "mobile", m.get("mobile"), "mobile_auth", m.get("mobile_auth"), "partner", m.get("partner"),
                    "vip", m.get("vip"), "sex", m.get("sex"), "province_name", names[0], "city_name", names[1],
                    "town", m.get("town"), "town_name", names[2], "address", m.get("address")));
            data.add("money", obj("money", m.get("money"), "score", m.get("score").getAsString()));
            int unpaid = 0, toShip = 0, toReceive = 0;
            for (JsonObject o : s.rowsOf("orders", m)) {
                int status = o.get("status").getAsInt();
                unpaid += status == 0 ? 1 : 0;
                toShip += status == 1 ? 1 : 0;
                toReceive += status == 2 ? 1 : 0;
            }
            int stores = 0, directs = 0, unread = 0;
            for (JsonObject c : s.rowsOf("store_collects", m)) {
                JsonObject store = s.find("stores", c.get("store_id").getAsString());
                if (store != null && store.get("type").getAsInt() == 1) {
                    directs++;
                } else {
                    stores++;
                }
            }
            for (JsonElement e : s.table("messages")) {
                JsonObject msg = e.getAsJsonObject();
                int to = msg.get("mem_id").getAsInt();
                unread += (to == 0 || to == m.get("id").getAsInt()) && !msg.getAsJsonArray("read").contains(m.get("id")) ? 1 : 0;
            }
            data.add("number", obj("daifukuan", unpaid, "daifahuo", toShip, "daishouhuo", toReceive,
                    "goods_collect", String.valueOf(s.rowsOf("collects", m).size()),
                    "store_collect", String.valueOf(stores), "direct_collect", String.valueOf(directs),
                    "history", String.valueOf(s.rowsOf("history", m).size()), "msg", String.valueOf(unread)));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            int signed = 0;
            for (JsonObject sign : s.rowsOf("signs", m)) {
                signed |= today.equals(sign.get("date").getAsString()) ? 1 : 0;
            }
            data.addProperty("is_sign", signed);
            return data;
        });
    }

    static void registerAddresses(MallServer s) {
        s.route("address/index", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : s.rowsOf("addresses", req.member())) {
                if (a.get("is_default").getAsInt() == 1) {
                    rows.add(a); // the default first: the checkout takes the first address
                }
            }
            for (JsonObject a : s.rowsOf("addresses", req.member())) {
                if (a.get("is_default").getAsInt() != 1) {
                    rows.add(a);
                }
            }
            return s.page(rows, req.intParam("page", 1));
        });
        s.route("address/change", req -> {
            JsonObject m = req.member();
            String name = req.need("name", "请输入姓名");
            String mobile = req.need("mobile", "请输入手机号");
            String[] area = regionOf(s, req.param("town"));
            JsonObject a = req.param("id").isEmpty() ? s.insert("addresses", obj("mem_id", m.get("id"))) : mine(s, "addresses", req.param("id"), m);
            JsonObject names = obj("province", area[0], "city", area[1], "town", area[2]);
            String[] n = regionNames(s, names);
            a.addProperty("name", name);
            a.addProperty("mobile", mobile);
            a.addProperty("province", area[0]);
            a.addProperty("city", area[1]);
            a.addProperty("town", area[2]);
            a.addProperty("street", req.param("street"));
            a.addProperty("street_name", req.param("streetName"));
            a.addProperty("address", n[0] + "-" + n[1] + "-" + n[2] + "-" + req.param("streetName"));
            a.addProperty("area", req.param("area"));
            a.addProperty("is_default", 0);
            if (req.intParam("is_default", 0) == 1 || s.rowsOf("addresses", m).size() == 1) {
                makeDefault(s, m, a);
            }
            return "保存成功";
        });
        s.route("address/setdefault", req -> {
            makeDefault(s, req.member(), mine(s, "addresses", req.param("id"), req.member()));
            return "设置成功";
        });
        s.route("address/del", req -> {
            s.table("addresses").remove(mine(s, "addresses", req.param("id"), req.member()));
            return "删除成功";
        });
        s.route("upload/upload", req -> {
            if (req.files.isEmpty()) {
                throw new MallServer.Fail("ERROR", "请选择文件");
            }
            String field = req.files.keySet().iterator().next();
            JsonObject row = s.insert("uploads", obj("field", field, "size", req.files.get(field).length, "type", req.fileTypes.get(field)));
            row.addProperty("url", "/uploads/file/" + row.get("id").getAsInt() + ".jpg");
            s.files.put(row.get("url").getAsString(), req.files.get(field));
            return obj("url", row.get("url"));
        });
    }

    static void makeDefault(MallServer s, JsonObject m, JsonObject address) {
        for (JsonObject a : s.rowsOf("addresses", m)) {
            a.addProperty("is_default", a == address ? 1 : 0);
        }
    }

    /** A member's own row of a table; another member's or a missing one is refused. */
    static JsonObject mine(MallServer s, String table, String id, JsonObject m) {
        JsonObject row = s.find(table, id);
        if (row == null || row.get("mem_id").getAsInt() != m.get("id").getAsInt()) {
            throw new MallServer.Fail("ERROR", "记录不存在");
        }
        return row;
    }

    static JsonObject session(MallServer s, JsonObject m) {
        return obj("token", s.newToken(m.get("id").getAsString()), "mem_id", m.get("id").getAsString(),
                "mobile", m.get("mobile"), "name", m.get("name"), "img", m.get("img"));
    }

    static JsonObject byMobile(MallServer s, String mobile) {
        return find(s, "members", "mobile", mobile);
    }

    static JsonObject find(MallServer s, String table, String key, String value) {
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Province, city and town codes of a town code; an unknown town is refused. */
    static String[] regionOf(MallServer s, String town) {
        for (JsonElement p : s.db.getAsJsonArray("regions")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("city")) {
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("town")) {
                    if (t.getAsJsonObject().get("id").getAsString().equals(town)) {
                        return new String[]{p.getAsJsonObject().get("id").getAsString(),
                                c.getAsJsonObject().get("id").getAsString(), town};
                    }
                }
            }
        }
        throw new MallServer.Fail("ERROR", "请选择地址");
    }

    /** Names of a member's province, city and town. */
    static String[] regionNames(MallServer s, JsonObject m) {
        String[] names = {"", "", ""};
        for (JsonElement p : s.db.getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            if (!province.get("id").getAsString().equals(m.get("province").getAsString())) {
                continue;
            }
            names[0] = province.get("name").getAsString();
            for (JsonElement c : province.getAsJsonArray("city")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("id").getAsString().equals(m.get("city").getAsString())) {
                    names[1] = city.get("name").getAsString();
                    for (JsonElement t : city.getAsJsonArray("town")) {
                        if (t.getAsJsonObject().get("id").getAsString().equals(m.get("town").getAsString())) {
                            names[2] = t.getAsJsonObject().get("name").getAsString();
                        }
                    }
                }
            }
        }
        return names;
    }
}
