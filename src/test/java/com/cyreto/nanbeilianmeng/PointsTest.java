/*
 * Robolectric tests that drive the points, sign-in, coupon and VIP screens through their UI
 * against the in-process mall server, then check both what is shown and the server tables. The
 * helpers find views inside pager fragments, read label text and pick out the newest row of a
 * table. Most tests log in first, then build each activity from the Intent that the previous
 * screen started, and wait for async loads before they assert. Server rows are read as live
 * JsonObjects, so some tests change them directly or re-read them after a later action.
 */
package com.cyreto.nanbeilianmeng;

import static com.cyreto.nanbeilianmeng.ShopTest.count;
import static com.cyreto.nanbeilianmeng.ShopTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyreto.nanbeilianmeng.fragment.MyCouponnFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsDetailsFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsExchangeRecordFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsMallFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsRuleFragment;
import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderPinTuanActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.CouponListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeIntegralActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MemberActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MemberBusRecordActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyYouHuiJuanActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SignTimeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mallserver.MallServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points mall and exchange, points records and rules, sign-in, coupons, VIP membership. */
public class PointsTest extends MallTest {

    /** A view of the nth pager page of that fragment class, once the pager has made it. */
    static View in(FragmentActivity a, Class<? extends Fragment> page, int nth, int id) {
        // Walks the fragments the support manager holds right now, so a page the pager has not
        // built yet is simply absent and the lookup yields null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Short-circuit order matters: nth is decremented only for fragments of the class that
            // already have a view. With nth = 1, the first such fragment is skipped and the second
            // is used.
            if (page.isInstance(f) && f.getView() != null && nth-- == 0) {
                return f.getView().findViewById(id);
            }
        }
        // Null means "not made yet", which callers poll for with waitFor rather than treating it
        // as a failure.
        return null;
    }

    /**
     * Shorthand for the first matching page, the common case where the fragment class appears
     * once.
     */
    static View in(FragmentActivity a, Class<? extends Fragment> page, int id) {
        return in(a, page, 0, id);
    }

    /**
     * Casts to TextView, so it fails with ClassCastException on any other view; callers pass label
     * views only.
     */
    static String shown(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Returns the most recently appended row, which is how tests see what an action just wrote. An
     * empty table throws because index -1 is out of range.
     */
    static JsonObject last(String table) {
        JsonArray rows = server.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Reads member 1's points fresh from the server table each call, so the result reflects any
     * change made since the last read.
     */
    static int score() {
        return ShopTest.row("members", 1).get("score").getAsInt();
    }

    /**
     * Returns only once the rules page has built its text view, so the pager's fragments exist
     * before a test looks inside them.
     */
    static FragmentActivity points() {
        FragmentActivity a = Robolectric.buildActivity(MeIntegralActivity.class).setup().get();
        waitFor(() -> in(a, PointsRuleFragment.class, R.id.txt_points_rule) != null);
        return a;
    }

    @Test
    public void exchangePointsGoods() {
        logIn("13800000001");
        FragmentActivity mall = points();
        // One goods item is listed, and the balance label shows the member's 500 points before any
        // spending.
        waitFor(() -> count(in(mall, PointsMallFragment.class, R.id.recyclerView)) == 1);
        assertEquals("500", shown(in(mall, PointsMallFragment.class, R.id.txt_point_number)));
        click(row(in(mall, PointsMallFragment.class, R.id.recyclerView), 0, View.NO_ID));
        // Opening a mall item must mark the detail screen as a points item, or it would show a
        // money price instead of 300积分.
        Intent goods = shadowOf(mall).getNextStartedActivity();
        assertTrue(goods.getBooleanExtra("isPoint", false));

        Activity detail = Robolectric.buildActivity(GoodDetailActivityActivity.class, goods).setup().get();
        waitFor(() -> text(detail, R.id.txt_price).equals("300积分"));
        assertTrue(((ImageView) detail.findViewById(R.id.img_point_remove)).getDrawable() != null
                && ((ImageView) detail.findViewById(R.id.img_point_add)).getDrawable() != null);
        // Quantity starts at its minimum, so removing one more is refused with a toast rather than
        // going to zero.
        click(detail.findViewById(R.id.img_point_remove));
        assertEquals("不能在少了", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.txt_point_duihuan));
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        // Flag 3 tells the confirm screen this is a points exchange; the later tests build that
        // Intent by hand with the same flag.
        assertEquals(3, confirm.getIntExtra("flag", 0));

        Activity order = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, confirm).setup().get();
        // Waits for both the total and the address name, since paying before the address loads
        // would hit the no-address path.
        waitFor(() -> text(order, R.id.total_price).equals("300积分") && !text(order, R.id.conf_textname).isEmpty());
        assertEquals(View.GONE, row(order.findViewById(R.id.recyclerView), 0, R.id.lay_btn).getVisibility());
        click(order.findViewById(R.id.go_pay));
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent orders = shadowOf(order).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // 500 points minus one unit at 300 leaves 200. The order is stored as type 5 with status
        // 1, the spend is logged as -300, and stock drops by the one unit to 49.
        assertEquals(200, score());
        assertEquals(5, last("orders").get("order_type").getAsInt());
        assertEquals(1, last("orders").get("status").getAsInt());
        assertEquals(-300, last("score_records").get("score").getAsInt());
        assertEquals(49, ShopTest.row("integral_goods", 1).get("stock").getAsInt());

        FragmentActivity mine = Robolectric.buildActivity(MyOrderActivity.class, orders).setup().get();
        // Selects the order list tab whose "flag" is 5, the same type the exchange order was saved
        // with.
        View all = OrderTest.tab(mine, "flag", 5);
        waitFor(() -> count(all) > 0);
        assertEquals("共1件商品 合计：300", shown(row(all, 0, R.id.txt_mumber)));
        // Each order row nests its own ListView of lines, so the first line's view is built
        // straight from that adapter.
        ListView lines = (ListView) row(all, 0, R.id.recyclerView);
        assertEquals("300积分", shown(lines.getAdapter().getView(0, null, lines).findViewById(R.id.goods_price)));
    }

    @Test
    public void pointsMallSortsAndRefusesWhatItCannotExchange() {
        // Adds a cheaper item with zero stock, so the list has two entries to sort and one that
        // cannot be exchanged.
        server.table("integral_goods").add(JsonParser.parseString("{\"id\": 2, \"goods_id\": 5, \"gg_id\": 501, \"score\": 100, \"stock\": 0}"));
        logIn("13800000001");
        FragmentActivity mall = points();
        View list = in(mall, PointsMallFragment.class, R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        // The first tap on sort puts the 100-point item first; the second tap reverses it,
        // bringing the 300-point item back to the top.
        click(in(mall, PointsMallFragment.class, R.id.lay_paixu));
        waitFor(() -> "100 积分".equals(shown(row(list, 0, R.id.txt_price))));
        click(in(mall, PointsMallFragment.class, R.id.lay_paixu));
        waitFor(() -> "300 积分".equals(shown(row(list, 0, R.id.txt_price))));

        // Counts orders before the refused attempts, so the end of the test can show that none of
        // them wrote a row.
        int orders = server.table("orders").size();
        // Two units at 300 cost 600, which exceeds the 500 balance; the pay button must stay
        // clickable after the refusal.
        Intent two = new Intent().putExtra("flag", 3).putExtra("goods_id", "1").putExtra("number", "2");
        Activity order = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, two).setup().get();
        waitFor(() -> text(order, R.id.total_price).equals("600积分") && !text(order, R.id.conf_textname).isEmpty());
        click(order.findViewById(R.id.go_pay));
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order.findViewById(R.id.go_pay).isClickable());

        Intent soldOut = new Intent().putExtra("flag", 3).putExtra("goods_id", "2").putExtra("number", "1");
        // Item 2 has zero stock, so the refusal toast comes when the screen loads, without
        // pressing pay.
        Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, soldOut).setup();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        // The second member has no saved address, so the no-address panel shows and pay is refused
        // on the device side.
        logIn("13800000002"); // no address yet
        Activity noAddress = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, two).setup().get();
        waitFor(() -> noAddress.findViewById(R.id.conf_relnoaddress).getVisibility() == View.VISIBLE);
        click(noAddress.findViewById(R.id.go_pay));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.table("orders").size());
        assertEquals(500, score());
    }

    @Test
    public void viewExchangeRecords() {
        logIn("13800000001");
        // Creates the exchange order straight through the server endpoint, so the records page has
        // one entry to list.
        post("integral/addorder", "goods_id", "1", "add_id", "1", "number", "1");
        JsonObject exchange = last("orders");
        FragmentActivity records = points();
        View list = in(records, PointsExchangeRecordFragment.class, R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        assertEquals("订单编号:" + exchange.get("order_sn").getAsString(), shown(row(list, 0, R.id.txt_dingdan_hao)));
        assertEquals("300积分", shown(row(list, 0, R.id.goods_price)));
        click(row(list, 0, View.NO_ID));
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The record passes the order's id, not its order number, as orderId to the detail screen.
        assertEquals(exchange.get("id").getAsString(), next.getStringExtra("orderId"));
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, next).setup().get();
        waitFor(() -> text(detail, R.id.txt_all_price).equals("300积分"));
        assertEquals("300积分", shown(row(detail.findViewById(R.id.recyclerView), 0, R.id.goods_price)));
    }

    @Test
    public void viewPointsEarnedAndSpent() {
        logIn("13800000001");
        // Sign-in adds +5 and the exchange adds -300. The list shows one of the two at a time:
        // first the +5, then after tapping txt_time the -300, with the count still 1.
        post("mem/tosign");
        post("integral/addorder", "goods_id", "1", "add_id", "1", "number", "1");
        FragmentActivity details = points();
        View list = in(details, PointsDetailsFragment.class, R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        assertEquals("+5", shown(row(list, 0, R.id.txt_number)));
        assertEquals("每日签到", shown(row(list, 0, R.id.txt_title)));
        click(in(details, PointsDetailsFragment.class, R.id.txt_time));
        waitFor(() -> "-300".equals(shown(row(list, 0, R.id.txt_number))));
        assertEquals(1, count(list));
    }

    @Test
    public void readPointsRules() {
        logIn("13800000001");
        FragmentActivity rules = points();
        waitFor(() -> shown(in(rules, PointsRuleFragment.class, R.id.txt_points_rule)).startsWith("每日签到可得5积分，连续签到7天额外奖励20积分。"));
    }

    @Test
    public void signInFromTheMineTab() {
        logIn("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        // Opening the Mine tab pops a sign-in prompt. The test waits until the dialog holding the
        // points label exists, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_number) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("5.00", shown(ask.findViewById(R.id.txt_number)));
        assertEquals("您已累计签到0天", shown(ask.findViewById(R.id.txt_count_number)));
        click(ask.findViewById(R.id.ok_tv3));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SignTimeActivity.class.getName(), open.getComponent().getClassName());

        Activity sign = Robolectric.buildActivity(SignTimeActivity.class, open).setup().get();
        // 500 before signing, and 500 + 5 = 505 after.
        waitFor(() -> text(sign, R.id.txt_all_jifen).equals("500"));
        click(sign.findViewById(R.id.txt_do_sign));
        waitFor(() -> text(sign, R.id.txt_all_jifen).equals("505"));
        assertEquals("今日获得5积分", text(sign, R.id.txt_jifen_today));
        assertEquals("已签到", text(sign, R.id.txt_do_sign));
        // A second tap on the same screen is refused with a local toast, and the signs table still
        // holds the single row.
        click(sign.findViewById(R.id.txt_do_sign));
        assertEquals("您已签到！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("signs").size());
    }

    @Test
    public void signInTwiceIsRefusedAndAWeekInARowEarnsMore() {
        logIn("13800000001");
        Calendar day = Calendar.getInstance();
        // Seeds sign rows for the six days before today. Locale.US keeps the digits ASCII, so the
        // dates match the server's yyyy-MM-dd keys.
        for (int i = 1; i <= 6; i++) {
            day.add(Calendar.DATE, -1);
            server.insert("signs", MallServer.obj("mem_id", 1, "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime())));
        }
        Activity sign = Robolectric.buildActivity(SignTimeActivity.class).setup().get();
        waitFor(() -> text(sign, R.id.txt_all_jifen).equals("500"));
        click(sign.findViewById(R.id.txt_do_sign));
        // Today's sign makes seven days in a row: 5 for the day plus the 20 bonus from the rules
        // gives 500 + 25 = 525, logged with the streak intro.
        waitFor(() -> text(sign, R.id.txt_all_jifen).equals("525"));
        assertEquals("连续签到7天奖励", last("score_records").get("intro").getAsString());

        // A fresh screen sends the sign request again, and the server refuses it. Score stays 525
        // and no eighth sign row is added.
        Activity again = Robolectric.buildActivity(SignTimeActivity.class).setup().get();
        waitFor(() -> text(again, R.id.txt_all_jifen).equals("525"));
        click(again.findViewById(R.id.txt_do_sign));
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(525, score());
        assertEquals(7, server.table("signs").size());
    }

    @Test
    public void claimCouponsFromTheHomePage() {
        logIn("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.lay_lingjuan));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), open.getComponent().getClassName());
        Activity center = Robolectric.buildActivity(CouponListActivity.class, open).setup().get();
        View list = center.findViewById(R.id.recyclerView);
        // Three coupons are listed. Claiming the first one changes its button to "use" and stores
        // a member-coupon row for coupon 1.
        waitFor(() -> count(list) == 3);
        click(row(list, 0, R.id.txt_ling));
        waitFor(() -> "去使用".equals(shown(row(list, 0, R.id.txt_ling))));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, last("mem_coupons").get("coupon_id").getAsInt());
    }

    @Test
    public void couponHeldOrGoneIsNotClaimed() {
        logIn("13800000001");
        Activity center = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        View list = center.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 3);
        click(row(list, 0, R.id.txt_ling));
        waitFor(() -> "去使用".equals(shown(row(list, 0, R.id.txt_ling))));
        // Takes a toast count baseline, so the assertion below can prove that taps on the held and
        // sold-out rows showed no toast.
        int toasts = ShadowToast.shownToastCount();
        click(row(list, 0, R.id.txt_ling));
        assertEquals("已领完", shown(row(list, 2, R.id.txt_ling)));
        click(row(list, 2, R.id.txt_ling));
        // Claims coupon 2 behind the list's back, so the row still offers it and the tap reaches
        // the server, which refuses it.
        post("coupon/getcoupon", "id", "2"); // claimed elsewhere since the list was read
        click(row(list, 1, R.id.txt_ling));
        waitFor(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // the held and the sold-out one sent nothing
        // Only coupons 1 and 2 are held; the refused and ignored taps added no rows.
        assertEquals(2, server.table("mem_coupons").size());
    }

    @Test
    public void viewMyCoupons() {
        logIn("13800000001");
        post("coupon/getcoupon", "id", "1");
        post("coupon/getcoupon", "id", "2");
        // Edits the server's coupon row in place to end in the past, so coupon 2 moves to the
        // expired tab.
        ShopTest.row("coupons", 2).addProperty("end_time", "2020-01-01 00:00:00");
        FragmentActivity mine = Robolectric.buildActivity(MyYouHuiJuanActivity.class).setup().get();
        // Pages 0 and 1 of the same fragment class hold the usable and expired lists. Page 1 may
        // not exist yet, so it is checked for null first.
        waitFor(() -> in(mine, MyCouponnFragment.class, 1, R.id.recyclerView) != null
                && count(in(mine, MyCouponnFragment.class, 0, R.id.recyclerView)) == 1
                && count(in(mine, MyCouponnFragment.class, 1, R.id.recyclerView)) == 1);
        View usable = in(mine, MyCouponnFragment.class, 0, R.id.recyclerView);
        assertEquals("满100.00可用", shown(row(usable, 0, R.id.txt_count)));
        assertEquals(View.GONE, row(usable, 0, R.id.txt_ling).getVisibility());
        View expired = in(mine, MyCouponnFragment.class, 1, R.id.recyclerView);
        assertEquals("已过期", shown(row(expired, 0, R.id.txt_ling)));
        assertEquals("洁净日化", shown(row(expired, 0, R.id.txt_shop_name)));
    }

    static Activity member() {
        // The balance arrives as the "data" extra and is echoed as the available amount. The wait
        // for two rows means the VIP options have loaded.
        Activity vip = Robolectric.buildActivity(MemberActivity.class, new Intent().putExtra("data", "1000.00")).setup().get();
        waitFor(() -> count(vip.findViewById(R.id.rv)) == 2);
        return vip;
    }

    @Test
    public void buyVipWithTheBalance() {
        logIn("13800000001");
        Activity vip = member();
        for (int id : new int[]{R.id.txt_title, R.id.txt_title_right}) { // light words on the dark title bar
            assertEquals(Color.WHITE, ((TextView) vip.findViewById(id)).getCurrentTextColor());
        }
        assertEquals("当前暂未开通会员", text(vip, R.id.tv_vip));
        assertEquals("(可用¥1000.00)", text(vip, R.id.tv_keyong));
        // Picks the tier, then its first option. Buying with the balance records a vip payment of
        // 199.00 before the SMS code dialog appears.
        click(vip.findViewById(R.id.tv_hj)); // 黄金会员, 30 days
        click(row(vip.findViewById(R.id.rv), 0, View.NO_ID));
        click(vip.findViewById(R.id.tv_buy));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_user_smscode) != null);
        JsonObject payment = last("payments");
        assertEquals("vip", payment.get("pay_type").getAsString());
        assertEquals("199.00", payment.get("amount").getAsString());
        Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.txt_user_smscode)).setText(server.smsCode("13800000001"));
        click(code.findViewById(R.id.ok_tv3));
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The payment object read earlier now shows status 1, because the table holds that same
        // object and it was changed in place. The balance goes from 1000.00 to 801.00.
        assertEquals(1, payment.get("status").getAsInt());
        JsonObject m = ShopTest.row("members", 1);
        assertEquals(1, m.get("vip").getAsInt());
        assertEquals("801.00", m.get("money").getAsString());
        assertEquals("vip", last("flows").get("type").getAsString());
        // The end date is today plus 30 days, compared by date prefix only, so the time part does
        // not matter.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 30);
        assertTrue(m.get("vip_end").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime())));

        Activity again = member();
        waitFor(() -> text(again, R.id.tv_vip).equals("到期时间：" + m.get("vip_end").getAsString()));
        // Reopening shows the stored end date and the tier's badge image.
        assertEquals(R.mipmap.hjhy, shadowOf(((ImageView) again.findViewById(R.id.iv_vip)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void vipNeedsAChoiceAndOtherPayWaysStayUnpaid() {
        // Seeds a bank card, so the card list has a row to pay with.
        server.insert("bank_cards", MallServer.obj("mem_id", 1, "card_no", "6222021234567890123", "bank_name", "中国工商银行"));
        logIn("13800000001");
        Activity vip = member();
        // Buying before any tier is picked is refused with a toast and creates no VIP order.
        click(vip.findViewById(R.id.tv_buy));
        assertEquals("请选择会员类型", ShadowToast.getTextOfLatestToast());
        click(vip.findViewById(R.id.tv_hj));
        click(row(vip.findViewById(R.id.rv), 1, View.NO_ID));
        // Alipay hands off by opening a browser view Intent, and the payment stays unfinished.
        click(vip.findViewById(R.id.ll_alipay));
        click(vip.findViewById(R.id.tv_buy));
        waitFor(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent alipay = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertTrue(alipay.getDataString().startsWith("https://pay.example/alipay?id="));
        click(vip.findViewById(R.id.ll_wechat));
        click(vip.findViewById(R.id.tv_buy));
        waitFor(() -> "暂未配置微信支付".equals(ShadowToast.getTextOfLatestToast()));
        View cards = vip.findViewById(R.id.rv_pay);
        // The card number is masked to its last three digits.
        assertEquals("****123", shown(row(cards, 0, R.id.tv_cardno)));
        click(row(cards, 0, View.NO_ID));
        click(vip.findViewById(R.id.tv_buy));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_user_smscode) != null);
        Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.txt_user_smscode)).setText(server.smsCode("13800000001"));
        click(code.findViewById(R.id.ok_tv3));
        // The card payment after the code is still reported unfinished. It keeps the card number,
        // stays at status 0, and the member gets no VIP.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6222021234567890123", last("payments").get("bank_no").getAsString());
        // One VIP order per buy attempt with a tier chosen: Alipay, WeChat and card make 3. The
        // first order carries the option picked from row 1.
        assertEquals(3, server.table("vip_orders").size());
        assertEquals(22, server.table("vip_orders").get(0).getAsJsonObject().get("option_id").getAsInt());
        assertEquals(0, last("payments").get("status").getAsInt());
        assertEquals(0, ShopTest.row("members", 1).get("vip").getAsInt());
    }

    @Test
    public void viewVipPurchaseRecords() {
        logIn("13800000001");
        // Buys option 31 with the balance through the API and confirms it server-side with the SMS
        // code, so the record list has one paid entry.
        String id = post("vip/topay", "id", "31", "pay_way", "yue").getAsJsonObject("data").get("order_id").getAsString();
        server.confirm(server.find("payments", id), server.smsCode("13800000001"));
        Activity vip = member();
        // The title bar's right label opens the purchase records screen.
        click(vip.findViewById(R.id.txt_title_right));
        Intent open = shadowOf(vip).getNextStartedActivity();
        Activity records = Robolectric.buildActivity(MemberBusRecordActivity.class, open).setup().get();
        View list = records.findViewById(R.id.rv);
        waitFor(() -> count(list) == 1);
        assertEquals("钻石会员-30天", shown(row(list, 0, R.id.tv_1)));
        assertEquals("￥399.00", shown(row(list, 0, R.id.tv_price)));
    }
}
