// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The mall server's endpoints for profile, real name, bank cards, passwords, feedback, agreements.
 * The mall's payment account follows the payment platform's order: a verified mobile number
 * (members.mobile_auth), then real name (MOBILE_ERROR before), then the e-contract (AUTH_ERROR
 * before), then bank cards (SIGN_ERROR before). SMS codes come from MallServer's gateway stand-in.
 * Its own tables:
 * - `agreements` (seed-profile.json): `title`, `content` (HTML) of the agreements index/art serves.
 * - `bank_bins` (seed-profile.json): `bin` (the first six digits of a card number), `name` (bank).
 * - `mem_auths`: a member's real-name record: `mem_id`, `real_name`, `id_card`, `mobile`,
 *   `id_card_z`/`id_card_f` (uploaded ID photos), `yyzz` (licence), `company`, `com_number`,
 *   `com_address` (the picked region), `address` (the detail), `time`. The ID number is checked
 *   at once, so a record means passed; members.real_status is set to 2 with it.
 * - `contracts`: signed e-contracts (`mem_id`, `no`, `url`, `time`). The signing page lies with an
 *   outside e-sign service; its stand-in counts a contract as signed once its page is handed out.
 * - `bank_applies`: pending card bindings and mobile changes (`mem_id`, `trance_num`, `type` bank or
 *   mobile, `card_no`, `bank_name`, `mobile`), confirmed with the SMS code sent to `mobile`.
 * - `bank_cards`: bound cards (`mem_id`, `card_no`, `bank_name`, `mobile`, `time`).
 * - `pay_codes`: collection QR codes (`mem_id`, `type` alipay or weixin, `name`, `img`, `time`).
 * - `feedbacks`: `mem_id`, `title`, `content`, `img` (comma-joined uploads), `mobile`, `time`.
 */
class ProfileApi {
    static void register(MallServer s) {
        s.seed("seed-profile.json");
        s.route("index/art", req -> {
            JsonObject art = AccountApi.find(s, "agreements", "title", req.need("title", "请选择文章"));
            if (art == null) {
                throw new MallServer.Fail("ERROR", "文章不存在");
            }
            return obj("title", art.get("title"), "content", art.get("content"));
        });
        s.route("mem/meminfo", req -> {
            JsonObject m = req.member();
            String[] names = AccountApi.regionNames(s, m);
            return obj("mem_info", obj("id", m.get("id").getAsString(), "img", m.get("img"), "name", m.get("name"),
                    "mobile", m.get("mobile"), "mobile_auth", m.get("mobile_auth"), "partner", m.get("partner"),
                    "vip", m.get("vip"), "sex", m.get("sex"), "province_name", names[0], "city_name", names[1],
                    "town", m.get("town"), "town_name", names[2], "address", m.get("address")));
        });
        s.route("mem/editinfo", req -> {
            JsonObject m = req.member();
            String name = req.need("name", "请输入昵称");
            String sex = req.param("sex");
            if (!sex.isEmpty() && !"男".equals(sex) && !"女".equals(sex) && !"保密".equals(sex)) {
                throw new MallServer.Fail("ERROR", "请选择性别");
            }
            String img = req.param("img");
            if (!img.equals(m.get("img").getAsString()) && !uploaded(s, img)) {
                throw new MallServer.Fail("ERROR", "请上传头像");
            }
            String[] area = AccountApi.regionOf(s, req.param("area"));
            String address = req.need("address", "请输入详细地址");
            if (!area[2].equals(m.get("town").getAsString())) {
                m.addProperty("street", ""); // the old street lies in another town
            }
            m.addProperty("name", name);
            m.addProperty("sex", sex);
            m.addProperty("img", img);
            m.addProperty("province", area[0]);
            m.addProperty("city", area[1]);
            m.addProperty("town", area[2]);
            m.addProperty("address", address);
            return "保存成功";
        });
        registerAuth(s);
        registerBank(s);
        registerPasswords(s);
        s.route("mem/feedback", req -> {
            JsonObject m = req.member();
            String title = req.need("title", "请选择反馈类型");
            String content = req.need("content", "请输入反馈内容");
            String img = req.need("img", "请至少上传一张图片");
            for (String one : img.split(",")) {
                if (!uploaded(s, one)) {
                    throw new MallServer.Fail("ERROR", "图片未上传");
                }
            }
            String mobile = req.need("mobile", "请留下您的联系方式");
            s.insert("feedbacks", obj("mem_id", m.get("id"), "title", title, "content", content, "img", img,
                    "mobile", mobile, "time", MallServer.now()));
            return "提交成功，感谢您的反馈";
        });
    }

    /** Mobile verification, real name, the e-contract and the collection QR codes. */
    static void registerAuth(MallServer s) {
        s.route("mem/yunsendcaptcha", req -> {
            String mobile = mobileOf(req.need("mobile", "请输入手机号"));
            freeMobile(s, req.member(), mobile);
            s.sendSms(mobile);
            return "验证码已发送";
        });
        s.route("mem/mobileauth", req -> {
            JsonObject m = req.member();
            String mobile = mobileOf(req.need("mobile", "请输入手机号"));
            freeMobile(s, m, mobile);
            s.checkSms(mobile, req.param("captcha"));
            m.addProperty("mobile", mobile);
            m.addProperty("mobile_auth", 1);
            return "手机号认证成功";
        });
        s.route("mem/memauthinfo", req -> {
            JsonObject m = req.member();
            JsonObject a = auth(s, m);
            JsonObject data = obj("real_name", "", "id_card", "", "mobile", m.get("mobile"), "id_card_z", "",
                    "id_card_f", "", "yyzz", "", "company", "", "com_number", "", "address", "", "com_address", "",
                    "status", 0);
            if (a != null) {
                for (String key : new String[]{"real_name", "id_card", "mobile", "id_card_z", "id_card_f", "yyzz",
                        "company", "com_number", "address", "com_address"}) {
                    data.add(key, a.get(key));
                }
                data.addProperty("status", 1); // 1 passed
            }
            return data;
        });
        s.route("mem/memauth", req -> {
            JsonObject m = req.member();
            if (m.get("mobile_auth").getAsInt() != 1) {
                throw new MallServer.Fail("MOBILE_ERROR", "请先完成手机号认证");
            }
            if (auth(s, m) != null) {
                throw new MallServer.Fail("ERROR", "您已通过实名认证");
            }
            String name = req.need("real_name", "请输入姓名");
            String idCard = idCardOf(req.need("id_card", "请输入身份证号码"));
            if (!req.need("mobile", "请输入手机号").equals(m.get("mobile").getAsString())) {
                throw new MallServer.Fail("ERROR", "手机号与认证手机号不一致");
            }
            String front = req.param("id_card_z");
            String back = req.param("id_card_f");
            if (!uploaded(s, front) || !uploaded(s, back)) {
                throw new MallServer.Fail("ERROR", "请上传身份证正反面照片");
            }
            String licence = req.param("yyzz");
            if (!licence.isEmpty() && !uploaded(s, licence)) {
                throw new MallServer.Fail("ERROR", "请上传营业执照");
            }
            s.insert("mem_auths", obj("mem_id", m.get("id"), "real_name", name, "id_card", idCard,
                    "mobile", m.get("mobile"), "id_card_z", front, "id_card_f", back, "yyzz", licence,
                    "company", req.param("company"), "com_number", req.param("com_number"),
                    "com_address", req.param("com_address"), "address", req.param("address"), "time", MallServer.now()));
            m.addProperty("real_status", 2);
            return "实名认证成功";
        });
        s.route("mem/sign", req -> {
            JsonObject m = req.member();
            if (auth(s, m) == null) {
                throw new MallServer.Fail("AUTH_ERROR", "请先完成实名认证");
            }
            List<JsonObject> signed = s.rowsOf("contracts", m);
            if (!signed.isEmpty()) {
                return obj("url", signed.get(0).get("url"));
            }
            JsonObject c = s.insert("contracts", obj("mem_id", m.get("id"), "time", MallServer.now()));
            c.addProperty("no", String.format("HT%06d", c.get("id").getAsInt()));
            // The url is built here from the contract number under a reserved example domain, so
            // it opens no real signing page, while the mall hands out the page of the outside
            // e-sign service.
            c.addProperty("url", "https://esign.example/contract/" + c.get("no").getAsString());
            return obj("url", c.get("url"));
        });
        s.route("mem/setali", req -> payCode(s, req, "alipay", req.param("ali_name"), req.param("ali_img")));
        s.route("mem/setweixin", req -> payCode(s, req, "weixin", req.param("weixin"), req.param("wx_img")));
    }

    /** Bank cards and the mobile change, both applied for and then confirmed by SMS code. */
    static void registerBank(MallServer s) {
        s.route("mem/bank", req -> {
            JsonArray cards = new JsonArray();
            for (JsonObject c : s.rowsOf("bank_cards", req.member())) {
                cards.add(obj("bankCardNo", c.get("card_no"), "bankName", c.get("bank_name")));
            }
            return obj("bindCardList", s.page(cards, req.intParam("page", 1)).get("list"));
        });
        s.route("mem/unbindbankcard", req -> {
            s.table("bank_cards").remove(card(s, req.member(), req.param("card_no")));
            return "解绑成功";
        });
        s.route("mem/changebank", req -> {
            JsonObject m = identity(s, req);
            if (s.rowsOf("contracts", m).isEmpty()) {
                throw new MallServer.Fail("SIGN_ERROR", "请先签署电子协议");
            }
            String cardNo = req.need("bank_num", "请输入银行卡号");
            if (!cardNo.matches("\\d{16,19}")) {
                throw new MallServer.Fail("ERROR", "请输入正确的银行卡号");
            }
            JsonObject bin = AccountApi.find(s, "bank_bins", "bin", cardNo.substring(0, 6));
            if (bin == null) {
                throw new MallServer.Fail("ERROR", "暂不支持该银行的卡");
            }
            if (card(s, m, cardNo, false) != null) {
                throw new MallServer.Fail("ERROR", "该银行卡已绑定");
            }
            return apply(s, m, "bank", cardNo, bin.get("name").getAsString(), mobileOf(req.need("mobile", "请输入手机号")));
        });
        s.route("mem/confirmbank", req -> {
            JsonObject m = req.member();
            JsonObject a = confirm(s, m, "bank", req.param("trance_num"), req.param("phone"), req.param("captcha"));
            s.insert("bank_cards", obj("mem_id", m.get("id"), "card_no", a.get("card_no"), "bank_name", a.get("bank_name"),
                    "mobile", a.get("mobile"), "time", MallServer.now()));
            return "绑定成功";
        });
        s.route("mem/changemobile", req -> {
            JsonObject m = identity(s, req);
            String mobile = mobileOf(req.need("mobile", "请输入手机号"));
            if (mobile.equals(m.get("mobile").getAsString())) {
                throw new MallServer.Fail("ERROR", "新手机号不能与原手机号相同");
            }
            freeMobile(s, m, mobile);
            return apply(s, m, "mobile", "", "", mobile);
        });
        s.route("mem/confirmchangemobile", req -> {
            JsonObject m = req.member();
            JsonObject a = confirm(s, m, "mobile", req.param("num"), req.param("mobile"), req.param("captcha"));
            freeMobile(s, m, a.get("mobile").getAsString());
            m.add("mobile", a.get("mobile"));
            m.addProperty("mobile_auth", 1);
            return "手机号更换成功";
        });
    }

    static void registerPasswords(MallServer s) {
        s.route("mem/setpaypass", req -> {
            JsonObject m = req.member();
            if (!req.param("mobile").equals(m.get("mobile").getAsString())) {
                throw new MallServer.Fail("ERROR", "手机号与账号不一致");
            }
            s.checkSms(req.param("mobile"), req.param("captcha"));
            return setPayPass(m, req);
        });
        s.route("mem/setpaypassold", req -> {
            JsonObject m = req.member();
            String old = m.get("pay_pass").getAsString();
            if (old.isEmpty()) {
                throw new MallServer.Fail("ERROR", "您还未设置支付密码，请通过短信验证设置");
            }
            if (!old.equals(req.param("old_pass"))) {
                throw new MallServer.Fail("ERROR", "原支付密码错误");
            }
            return setPayPass(m, req);
        });
    }

    static String setPayPass(JsonObject m, MallServer.Req req) {
        String pass = req.param("pass");
        if (!pass.matches("\\d{6}")) {
            throw new MallServer.Fail("ERROR", "支付密码为6位数字");
        }
        if (!pass.equals(req.param("confirm_pass"))) {
            throw new MallServer.Fail("ERROR", "两次密码输入的不一致");
        }
        m.addProperty("pay_pass", pass);
        return "支付密码设置成功";
    }

    /** The member behind a bank or mobile application, whose name and ID number must be the real name's. */
    static JsonObject identity(MallServer s, MallServer.Req req) {
        JsonObject m = req.member();
        JsonObject a = auth(s, m);
        if (a == null) {
            throw new MallServer.Fail("AUTH_ERROR", "请先完成实名认证");
        }
        if (!req.param("name").trim().equals(a.get("real_name").getAsString())
                || !req.param("id_card").trim().equalsIgnoreCase(a.get("id_card").getAsString())) {
            throw new MallServer.Fail("ERROR", "姓名或身份证号与实名信息不一致");
        }
        return m;
    }

    static JsonObject apply(MallServer s, JsonObject m, String type, String cardNo, String bankName, String mobile) {
        JsonObject a = s.insert("bank_applies", obj("mem_id", m.get("id"), "type", type, "card_no", cardNo,
                "bank_name", bankName, "mobile", mobile, "time", MallServer.now()));
        a.addProperty("trance_num", String.format("TN%d%04d", System.currentTimeMillis(), a.get("id").getAsInt()));
        return obj("trance_num", a.get("trance_num"));
    }

    /** A pending application of the member, confirmed by the code sent to its mobile: taken off the list. */
    static JsonObject confirm(MallServer s, JsonObject m, String type, String num, String mobile, String captcha) {
        JsonObject found = null;
        for (JsonObject a : s.rowsOf("bank_applies", m)) {
            if (a.get("trance_num").getAsString().equals(num) && a.get("type").getAsString().equals(type)) {
                found = a;
            }
        }
        if (found == null) {
            throw new MallServer.Fail("ERROR", "申请不存在，请重新提交");
        }
        if (!found.get("mobile").getAsString().equals(mobile)) {
            throw new MallServer.Fail("ERROR", "手机号与申请时不一致");
        }
        s.checkSms(mobile, captcha);
        s.table("bank_applies").remove(found);
        return found;
    }

    static JsonObject card(MallServer s, JsonObject m, String cardNo) {
        return card(s, m, cardNo, true);
    }

    static JsonObject card(MallServer s, JsonObject m, String cardNo, boolean must) {
        for (JsonObject c : s.rowsOf("bank_cards", m)) {
            if (c.get("card_no").getAsString().equals(cardNo)) {
                return c;
            }
        }
        if (must) {
            throw new MallServer.Fail("ERROR", "银行卡不存在");
        }
        return null;
    }

    static Object payCode(MallServer s, MallServer.Req req, String type, String name, String img) {
        JsonObject m = req.member();
        if (name.trim().isEmpty()) {
            throw new MallServer.Fail("ERROR", "请输入真实姓名");
        }
        JsonObject a = auth(s, m);
        if (a != null && !a.get("real_name").getAsString().equals(name.trim())) {
            throw new MallServer.Fail("ERROR", "姓名与实名信息不一致");
        }
        if (!uploaded(s, img)) {
            throw new MallServer.Fail("ERROR", "请上传收款二维码");
        }
        for (JsonObject c : s.rowsOf("pay_codes", m)) {
            if (c.get("type").getAsString().equals(type)) {
                s.table("pay_codes").remove(c);
            }
        }
        s.insert("pay_codes", obj("mem_id", m.get("id"), "type", type, "name", name.trim(), "img", img, "time", MallServer.now()));
        return "绑定成功";
    }

    static JsonObject auth(MallServer s, JsonObject m) {
        List<JsonObject> rows = s.rowsOf("mem_auths", m);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Whether a file with this url came in through upload/upload. */
    static boolean uploaded(MallServer s, String url) {
        return !url.isEmpty() && AccountApi.find(s, "uploads", "url", url) != null;
    }

    static String mobileOf(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new MallServer.Fail("ERROR", "请输入正确的手机号");
        }
        return mobile;
    }

    /** A mobile number another member has is refused. */
    static void freeMobile(MallServer s, JsonObject m, String mobile) {
        JsonObject owner = AccountApi.byMobile(s, mobile);
        if (owner != null && owner != m) {
            throw new MallServer.Fail("ERROR", "该手机号已被其他账号使用");
        }
    }

    /** An 18-character ID number with its check character (ISO 7064 mod 11-2). */
    static String idCardOf(String id) {
        String upper = id.toUpperCase();
        if (upper.matches("\\d{17}[\\dX]")) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (upper.charAt(i) - '0') * weights[i];
            }
            if ("10X98765432".charAt(sum % 11) == upper.charAt(17)) {
                return upper;
            }
        }
        throw new MallServer.Fail("ERROR", "身份证号码格式不正确");
    }
}
