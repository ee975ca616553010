// Part of the stand-in for the mall's HTTP server (see MallServer.java and README.md).
package mallserver;

import static mallserver.MallServer.money;
import static mallserver.MallServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The mall server's endpoints for wallet, recharge, withdrawal, fund records, partner earnings.
 * The wallet is members.money; each change writes a `flows` row, to which this module adds
 * `pay_way` (the way the money moved: 余额, 微信, 支付宝, 银行卡; a row without it counts as 余额);
 * the fund details show a row's `order_sn` (the order or recharge it belongs to) as its number, else its intro.
 * Bank cards are read from `bank_cards` (mem_id, card_no, bank_name), kept by the bank card
 * endpoints. Tables of this module (seed-walletapi.json):
 * - `wallet_settings`: `wallet_intro` (the note under the balance), `partner_fee_rate` (the share
 *   of a partner withdrawal kept as fee).
 * - `recharge_options`: the amounts offered for recharge (`id`, `money`).
 * - `recharges`: `mem_id`, `order_sn`, `money`, `pay_way`, `bank_no`, `status` (0 unpaid, 1 paid),
 *   `time`, `pay_time`.
 * - `partner_towns`: the towns a partner covers (`mem_id`, `town_id`).
 * - `partner_sales`: orders in a partner's towns (`mem_id` the partner, `town_id`, `receiver_name`,
 *   `total_money`, `partner_reward`, `fz_status` 1 reward arrived / 0 not yet, `time`).
 * - `partner_withdrawals`: `mem_id`, `month` yyyy-MM, `money`, `fee`, `type`, `bank_no`, `state`
 *   (0 in review, 1 paid, 2 refused), `time`.
 */
class WalletApi {
    static final String[][] FLOW_TYPES = {{"recharge", "充值"}, {"pay", "消费"}, {"refund", "退款"},
            {"withdrawal", "提现"}, {"vip", "开通会员"}};

    static void register(MallServer s) {
        s.seed("seed-walletapi.json");
        s.route("mem/wallet", req -> obj("wallet", obj("money", req.member().get("money")),
                "wallet_intro", settings(s).get("wallet_intro")));
        s.route("mem/rechargeinfo", req -> {
            JsonArray ways = new JsonArray();
            ways.add(obj("code", "weixin", "name", "微信支付", "img", "/uploads/pay/weixin.png", "bank_no", ""));
            ways.add(obj("code", "alipay", "name", "支付宝支付", "img", "/uploads/pay/alipay.png", "bank_no", ""));
            ways.addAll(cardWays(s, req.member()));
            return obj("recharge_list", s.table("recharge_options"), "pay_way", ways);
        });
        s.route("mem/recharge", req -> {
            JsonObject m = req.member();
            JsonObject option = s.find("recharge_options", req.param("recharge_id"));
            if (option == null) {
                throw new MallServer.Fail("ERROR", "请选择充值金额");
            }
            String way = req.param("pay_way");
            if (!way.equals("weixin") && !way.equals("alipay") && !way.equals("bank")) {
                throw new MallServer.Fail("ERROR", "请选择支付方式");
            }
            if (way.equals("bank")) {
                card(s, m, req.param("bank_no"));
            }
            JsonObject r = s.insert("recharges", obj("mem_id", m.get("id"), "money", money(Double.parseDouble(option.get("money").getAsString())),
                    "pay_way", way, "bank_no", req.param("bank_no"), "status", 0, "time", MallServer.now(), "pay_time", ""));
            String sn = "CZ" + MallServer.now().replaceAll("\\D", "") + r.get("id").getAsInt();
            r.addProperty("order_sn", sn);
            if (way.equals("bank")) {
                s.sendSms(m.get("mobile").getAsString()); // the bank's confirmation code
                return obj("order_id", sn);
            }
            if (s.billingPays) {
                paid(s, m, r);
            }
            return way.equals("weixin") ? obj("url", "pages/pay/recharge?order_sn=" + sn)
                    : obj("order_id", "https://pay.example/alipay?order_sn=" + sn + "&money=" + r.get("money").getAsString());
        });
        s.route("mem/confirmrecharge", req -> {
            JsonObject m = req.member();
            JsonObject r = AccountApi.find(s, "recharges", "order_sn", req.param("id"));
            if (r == null || r.get("mem_id").getAsInt() != m.get("id").getAsInt() || !r.get("pay_way").getAsString().equals("bank")) {
                throw new MallServer.Fail("ERROR", "充值订单不存在");
            }
            if (r.get("status").getAsInt() == 1) {
                throw new MallServer.Fail("ERROR", "该订单已支付");
            }
            s.checkSms(m.get("mobile").getAsString(), req.param("captcha"));
            if (!s.billingPays) {
                throw new MallServer.Fail("ERROR", "银行扣款未成功，充值未到账");
            }
            paid(s, m, r);
            return "充值成功";
        });
        s.route("mem/withdrawaltype", req -> obj("money", req.member().get("money"), "type", cardWays(s, req.member())));
        s.route("mem/withdrawal", req -> {
            JsonObject m = req.member();
            double amount = amount(req.param("money"));
            if (amount <= 0) {
                throw new MallServer.Fail("ERROR", "请输入正确的提现金额");
            }
            if (!req.param("type").equals("bank")) {
                throw new MallServer.Fail("ERROR", "请先维护银行卡");
            }
            JsonObject card = card(s, m, req.param("bank_no"));
            String pass = req.need("pay_pass", "请输入支付密码");
            if (m.get("pay_pass").getAsString().isEmpty()) {
                throw new MallServer.Fail("ERROR", "请先设置支付密码");
            }
            if (!pass.equals(m.get("pay_pass").getAsString())) {
                throw new MallServer.Fail("ERROR", "支付密码错误");
            }
            if (amount > m.get("money").getAsDouble() + 0.001) {
                throw new MallServer.Fail("ERROR", "提现金额不能大于可提现余额");
            }
            change(s, m, -amount, "withdrawal", "提现到" + cardName(card), "银行卡");
            return "提现申请已提交";
        });
        s.route("mem/walletrecord", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : flows(s, req.member())) {
                String sum = f.get("money").getAsString();
                rows.add(obj("money_change", sum.substring(1), "money_type", sum.substring(0, 1),
                        "money_reason", f.get("intro"), "money_time", f.get("time")));
            }
            return obj("wallet_record", s.page(rows, req.intParam("page", 1)).get("list"));
        });
        s.route("mem/flow", req -> {
            List<JsonObject> all = flows(s, req.member());
            Set<String> ways = new LinkedHashSet<>();
            Set<String> types = new LinkedHashSet<>();
            JsonArray rows = new JsonArray();
            double income = 0, spent = 0;
            for (JsonObject f : all) {
                String way = payWay(f), type = f.get("type").getAsString(), sum = f.get("money").getAsString();
                ways.add(way);
                types.add(type);
                if (!f.get("time").getAsString().startsWith(req.param("time"))
                        || !req.param("pay_way").isEmpty() && !req.param("pay_way").equals(way)
                        || !req.param("flow_type").isEmpty() && !req.param("flow_type").equals(type)) {
                    continue;
                }
                income += sum.startsWith("+") ? Double.parseDouble(sum.substring(1)) : 0;
                spent += sum.startsWith("-") ? Double.parseDouble(sum.substring(1)) : 0;
                rows.add(obj("flow_type", typeName(type), "intro", f.has("order_sn") ? f.get("order_sn") : f.get("intro"), "money", sum.substring(1),
                        "pay_way", way, "time", f.get("time"), "type", sum.substring(0, 1)));
            }
            JsonArray flowTypes = new JsonArray();
            for (String type : types) {
                flowTypes.add(obj("code", type, "type", typeName(type)));
            }
            JsonArray payWays = new JsonArray();
            for (String way : ways) {
                payWays.add(way);
            }
            return obj("income", money(income), "expenditure", money(spent), "flow_type", flowTypes, "pay_way", payWays,
                    "record", s.page(rows, req.intParam("page", 1)).get("list"));
        });
        registerPartner(s);
    }

    static void registerPartner(MallServer s) {
        s.route("mem/partner", req -> {
            JsonObject m = partner(s, req.member());
            String month = req.param("time");
            JsonArray towns = new JsonArray();
            for (JsonObject t : s.rowsOf("partner_towns", m)) {
                towns.add(obj("town_id", t.get("town_id"), "town", townName(s, t.get("town_id").getAsString())));
            }
            JsonArray rows = new JsonArray();
            double sales = 0, reward = 0;
            for (JsonObject sale : sales(s, m, month)) {
                if (req.param("town_id").isEmpty() || req.param("town_id").equals(sale.get("town_id").getAsString())) {
                    sales += sale.get("total_money").getAsDouble();
                    reward += sale.get("partner_reward").getAsDouble();
                    rows.add(sale);
                }
            }
            double due = due(s, m, month);
            JsonObject withdrawal = obj("withdrawal_money", money(due),
                    "withdrawal_month", month.length() < 7 ? month : month.substring(0, 4) + "年" + month.substring(5, 7) + "月",
                    "withdrawal_fee", money(due * settings(s).get("partner_fee_rate").getAsDouble()),
                    "type", cardWays(s, m));
            return obj("money", obj("order_money", money(sales), "my_money", money(reward)), "partner", towns,
                    "record", s.page(rows, req.intParam("page", 1)).get("list"), "withdrawal", withdrawal);
        });
        s.route("mem/partnerwithdrawal", req -> {
            JsonObject m = partner(s, req.member());
            String[] ym = req.param("time").split("-");
            String month;
            try {
                month = String.format("%04d-%02d", Integer.parseInt(ym[0].trim()), Integer.parseInt(ym[1].trim()));
            } catch (RuntimeException e) {
                throw new MallServer.Fail("ERROR", "请选择提现月份");
            }
            if (!req.param("type").equals("bank")) {
                throw new MallServer.Fail("ERROR", "请先维护银行卡信息");
            }
            card(s, m, req.param("bank_no"));
            double due = due(s, m, month);
            if (due <= 0) {
                throw new MallServer.Fail("ERROR", "可提现金额不足");
            }
            s.insert("partner_withdrawals", obj("mem_id", m.get("id"), "month", month, "money", money(due),
                    "fee", money(due * settings(s).get("partner_fee_rate").getAsDouble()), "type", "bank",
                    "bank_no", req.param("bank_no"), "state", 0, "time", MallServer.now()));
            return "提现申请已提交，请等待审核";
        });
        s.route("mem/partnerwithdrawallist", req -> {
            List<JsonObject> mine = s.rowsOf("partner_withdrawals", partner(s, req.member()));
            Collections.reverse(mine);
            JsonArray rows = new JsonArray();
            double total = 0;
            for (JsonObject w : mine) {
                total += w.get("state").getAsInt() == 2 ? 0 : w.get("money").getAsDouble();
                String month = w.get("month").getAsString();
                rows.add(obj("year", month.substring(0, 4), "month", month.substring(5), "money", w.get("money"),
                        "state", w.get("state"), "time", w.get("time")));
            }
            return obj("total_money", money(total), "list", s.page(rows, req.intParam("page", 1)).get("list"));
        });
    }

    /** Adds a signed amount to the member's balance and writes the flows row. */
    static JsonObject change(MallServer s, JsonObject m, double amount, String type, String intro, String payWay) {
        m.addProperty("money", money(m.get("money").getAsDouble() + amount));
        return s.insert("flows", obj("mem_id", m.get("id"), "money", (amount < 0 ? "-" : "+") + money(Math.abs(amount)),
                "type", type, "intro", intro, "pay_way", payWay, "time", MallServer.now()));
    }

    /** A recharge the payer has paid: marked paid and put into the wallet. */
    static void paid(MallServer s, JsonObject m, JsonObject r) {
        r.addProperty("status", 1);
        r.addProperty("pay_time", MallServer.now());
        String way = r.get("pay_way").getAsString();
        change(s, m, r.get("money").getAsDouble(), "recharge", "余额充值 " + r.get("order_sn").getAsString(),
                way.equals("weixin") ? "微信" : way.equals("alipay") ? "支付宝" : "银行卡").add("order_sn", r.get("order_sn"));
    }

    static JsonObject settings(MallServer s) {
        return s.db.getAsJsonObject("wallet_settings");
    }

    /** The member's bank cards as pay ways {code "bank", name, img, bank_no}. */
    static JsonArray cardWays(MallServer s, JsonObject m) {
        JsonArray ways = new JsonArray();
        for (JsonObject c : s.rowsOf("bank_cards", m)) {
            ways.add(obj("code", "bank", "name", cardName(c), "img", "/uploads/pay/bank.png", "bank_no", c.get("card_no")));
        }
        return ways;
    }

    static String cardName(JsonObject card) {
        String no = card.get("card_no").getAsString();
        return card.get("bank_name").getAsString() + "(" + no.substring(Math.max(0, no.length() - 4)) + ")";
    }

    /** The member's bank card with this number; none is refused. */
    static JsonObject card(MallServer s, JsonObject m, String no) {
        for (JsonObject c : s.rowsOf("bank_cards", m)) {
            if (c.get("card_no").getAsString().equals(no)) {
                return c;
            }
        }
        throw new MallServer.Fail("ERROR", "请先维护银行卡");
    }

    static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The member's flows, newest first. */
    static List<JsonObject> flows(MallServer s, JsonObject m) {
        List<JsonObject> rows = s.rowsOf("flows", m);
        Collections.reverse(rows);
        return rows;
    }

    static String payWay(JsonObject flow) {
        return flow.has("pay_way") && flow.get("pay_way").isJsonPrimitive() ? flow.get("pay_way").getAsString() : "余额";
    }

    static String typeName(String type) {
        for (String[] t : FLOW_TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return type;
    }

    static JsonObject partner(MallServer s, JsonObject m) {
        if (m.get("partner").getAsInt() != 1) {
            throw new MallServer.Fail("ERROR", "您还不是合作伙伴");
        }
        return m;
    }

    /** A partner's sales of a month (yyyy-MM), newest first. */
    static List<JsonObject> sales(MallServer s, JsonObject m, String month) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : s.rowsOf("partner_sales", m)) {
            if (sale.get("time").getAsString().startsWith(month)) {
                rows.add(0, sale);
            }
        }
        return rows;
    }

    /** What a partner may withdraw for a month: the arrived rewards, unless that month was withdrawn. */
    static double due(MallServer s, JsonObject m, String month) {
        for (JsonObject w : s.rowsOf("partner_withdrawals", m)) {
            if (w.get("month").getAsString().equals(month) && w.get("state").getAsInt() != 2) {
                return 0;
            }
        }
        double due = 0;
        for (JsonObject sale : sales(s, m, month)) {
            due += sale.get("fz_status").getAsInt() == 1 ? sale.get("partner_reward").getAsDouble() : 0;
        }
        return due;
    }

    static String townName(MallServer s, String town) {
        String[] area = AccountApi.regionOf(s, town);
        return AccountApi.regionNames(s, obj("province", area[0], "city", area[1], "town", area[2]))[2];
    }
}
