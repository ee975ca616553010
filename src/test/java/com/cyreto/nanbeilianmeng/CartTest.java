/*
 * Exercises the buying paths end to end. These cover adding to the cart from goods detail, the
 * cart tab and reorder buttons, checkout into one order per store, and paying from the balance
 * with an SMS code. They also cover flash-sale and group-buy orders, and paying an order that
 * another member shared. Setup often goes straight to the server with post, while the screens
 * under test are built with Robolectric and driven through their views; results are checked in the
 * server's tables with row, last and money. The static helpers are shared with other tests: pick
 * works number and unit wheels, nth finds views after a layout pass, start opens an intent's
 * screen, and payWithCode completes the SMS-confirmed payment, whose started screen next then
 * reads.
 */
package com.cyreto.nanbeilianmeng;

import static com.cyreto.nanbeilianmeng.ShopTest.count;
import static com.cyreto.nanbeilianmeng.ShopTest.find;
import static com.cyreto.nanbeilianmeng.ShopTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderPinTuanActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDeiFuActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderPinTuanDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyPinTuanOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.OrderPayActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PaySuccessActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.QuickReplenishmentActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart, checkout, flash-sale and group-buy orders, payment, pay for others. */
public class CartTest extends MallTest {

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        // Builds and runs the activity class named by the intent's component, with that intent, so
        // a started intent can be followed to its screen; an unknown class name fails the test.
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Intent for the pay screen. orderId may join several ids with commas, payType names the kind
     * ("order", "pin"), and payMoney is the amount the screen shows.
     */
    static Intent pay(String orderId, String payType, String payMoney) {
        return new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", orderId).putExtra("payType", payType).putExtra("payMoney", payMoney);
    }

    /** Confirms the payment the pay screen opened with the code texted to the member. */
    static void payWithCode(Activity pay, String mobile) {
        // Tapping affirm opens the SMS dialog. The wait is for a showing dialog that contains
        // ok_tv3, so an older dialog does not satisfy it.
        click(pay.findViewById(R.id.tv_affirm));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3) != null);
        // The code is read from the server's record of what it texted to this mobile.
        enterCode(server.smsCode(mobile));
        // peekNextStartedActivity leaves the started intent in place, so next can still consume
        // and check it.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
    }

    /** The screen a screen opened last, asserted to be of that class. */
    static Intent next(Activity from, Class<?> screen) {
        // Consumes the started intent; calling this twice for a single start fails on the null
        // intent the second call gets.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Picks the item at index on the picker (a wheel dialog) that tapping opener shows. */
    static void pick(View opener, int index) {
        // setValue selects by wheel index, not by number: for goods 5, index 2 ended as 4 in the
        // cart and index 3 as 6. The confirm button is found by the text 确定, or else by the
        // platform's OK string.
        click(opener);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(index);
        View ok = find(picker, TextView.class, "确定");
        click(ok != null ? ok : find(picker, TextView.class, picker.getContext().getString(android.R.string.ok)));
    }

    /** The n-th view with an id under root, after laying the window out. */
    static View nth(View root, int id, int n) {
        // Measures the whole window at 1080 wide and up to 5000 tall, then lays it out, so lists
        // and grids create their child views before the search.
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.getRootView().layout(0, 0, 1080, 5000);
        // The counter lives in an array so that all the recursive calls share and decrement the
        // same value.
        int[] left = {n};
        return nth(root, id, left);
    }

    private static View nth(View root, int id, int[] left) {
        // Searches depth-first in pre-order, and a matching view is returned only if the counter
        // was 0 before the decrement. With n equal to 1, the first match takes it from 1 to 0 and
        // is passed over; the second match finds 0 and is returned. Views that do not match leave
        // the counter alone.
        if (root.getId() == id && left[0]-- == 0) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = nth(((ViewGroup) root).getChildAt(i), id, left);
                if (v != null) {
                    return v;
                }
            }
        }
        // null when fewer than n + 1 views under root carry the id.
        return null;
    }

    static JsonObject last(String table) {
        // The table's final row; an empty table makes get(-1) throw.
        return server.table(table).get(server.table(table).size() - 1).getAsJsonObject();
    }

    static String money(int member) {
        // A member's balance, as the string the server stores.
        return row("members", member).get("money").getAsString();
    }

    /** Types the code the server texted the member into the SMS dialog and confirms it. */
    static void enterCode(String code) {
        // Acts on whichever dialog is newest, so the SMS dialog must be the latest one shown.
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.txt_user_smscode)).setText(code);
        click(sms.findViewById(R.id.ok_tv3));
    }

    @Test
    public void addGoodsToCartWithSpecNumberAndUnit() {
        logIn("13800000001");
        Activity detail = ShopTest.open(GoodDetailActivityActivity.class, "goodId", "5");
        waitFor(() -> detail.findViewById(R.id.ll_fzgm).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.lay_go_guige));
        Dialog buy = ShadowDialog.getLatestDialog();
        View specs = buy.findViewById(R.id.recyclerView);
        pick(row(specs, 0, R.id.lay_number), 2);
        waitFor(() -> server.table("cart").size() == 1);
        pick(row(specs, 0, R.id.lay_number), 3); // a second pick sets the line's number, as the dialog shows it
        waitFor(() -> last("cart").get("number").getAsInt() == 6);
        // image_shop_number counts cart lines, so it stays 1 while the line's number changes.
        waitFor(() -> "1".equals(text(buy, R.id.image_shop_number)));

        // tv_fzgm opens the per-unit dialog, whose first row is priced 2.08 once it has loaded.
        click(detail.findViewById(R.id.tv_fzgm));
        Dialog units = ShadowDialog.getLatestDialog();
        View rows = units.findViewById(R.id.recyclerView);
        waitFor(() -> "2.08".equals(((TextView) row(rows, 0, R.id.txt_price)).getText().toString()));
        pick(row(rows, 0, R.id.lay_number), 5);
        click(units.findViewById(R.id.tv_jrdhd));
        waitFor(() -> server.table("cart").size() == 2);
        JsonObject line = last("cart");
        assertEquals(5, line.get("number").getAsInt());
        // The unit purchase is a cart line of its own, recording unit 2 with price id 21 and
        // number 5.
        assertEquals("2", line.get("else_unit_id").getAsString());
        assertEquals("21", line.get("else_unit_price_id").getAsString());
        // row looks lines up by id, so id 1 is the first line, and it belongs to the logged-in
        // member 1.
        assertEquals(1, row("cart", 1).get("mem_id").getAsInt());
    }

    @Test
    public void cartTabChangesNumberUnitDeletesAndChecksOut() {
        logIn("13800000001");
        // Two lines are set up through the API: id 1 is goods 5 (4 at 12.50) and id 2 is goods 3
        // (5 at 24.00).
        post("cart/addcart", "goods_id", "5", "gg_id", "501", "number", "4", "else_unit_id", "0", "else_unit_price_id", "0");
        post("cart/addcart", "goods_id", "3", "gg_id", "301", "number", "5", "else_unit_id", "0", "else_unit_price_id", "0");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_cart));
        // The cart is the fragment tagged tab3 inside MainActivity.
        View cart = main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        waitFor(() -> "进货单(2)".equals(((TextView) cart.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("12.50", ((TextView) nth(cart, R.id.goods_price, 0)).getText().toString());

        pick(nth(cart, R.id.lay_number, 0), 3);
        waitFor(() -> row("cart", 1).get("number").getAsInt() == 6);
        pick(nth(cart, R.id.lay_unit, 0), 1);
        waitFor(() -> "21".equals(row("cart", 1).get("else_unit_price_id").getAsString()));
        waitFor(() -> "1提".equals(((TextView) nth(cart, R.id.txt_multiples_number, 0)).getText().toString())); // reloaded
        assertEquals("2.08", ((TextView) nth(cart, R.id.goods_price, 0)).getText().toString());
        assertEquals("包", ((TextView) nth(cart, R.id.txt_unit, 0)).getText().toString());

        click(cart.findViewById(R.id.all_checkBox));
        // With everything checked, 6 × 2.08 = 12.48 for goods 5 plus 5 × 24.00 = 120.00 for goods
        // 3 gives 132.48.
        assertEquals("¥132.48", ((TextView) cart.findViewById(R.id.total_price)).getText().toString());
        click(cart.findViewById(R.id.go_pay));
        // Checkout passes the checked cart ids, comma-joined in list order.
        assertEquals("1,2", next(main, ConfirmOrderActivity.class).getStringExtra("ids"));

        // Unchecks everything, then taps btn_next and delete with nothing checked, which is
        // refused.
        click(cart.findViewById(R.id.all_checkBox));
        click(cart.findViewById(R.id.btn_next));
        click(cart.findViewById(R.id.del_goods));
        assertEquals("请选择要删除的宝贝!", ShadowToast.getTextOfLatestToast());
        click(nth(cart, R.id.single_checkBox, 0));
        click(cart.findViewById(R.id.del_goods));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.table("cart").size() == 1);
        assertEquals(3, row("cart", 2).get("goods_id").getAsInt());
        waitFor(() -> "进货单(1)".equals(((TextView) cart.findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void cartRefusesWhatTheStockCannotGiveAndReordersFromOrdersAndReplenishment() {
        logIn("13800000001");
        JsonObject out = post("cart/addcart", "goods_id", "4", "gg_id", "402", "number", "1", "else_unit_id", "0", "else_unit_price_id", "0");
        assertEquals("库存不足", out.get("msg").getAsString());
        // Goods 3 orders start at 5, so 2 is refused with that message and nothing reaches the
        // cart.
        JsonObject few = post("cart/addcart", "goods_id", "3", "gg_id", "301", "number", "2", "else_unit_id", "0", "else_unit_price_id", "0");
        assertEquals("5箱起订", few.get("msg").getAsString());
        assertEquals(0, server.table("cart").size());

        // Cancelling order 2 moves it to the tab with flag -1, the cancelled list.
        post("order/cancelorder", "id", "2");
        FragmentActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("flag", 5)).setup().get();
        View cancelled = OrderTest.tab(orders, "flag", -1);
        waitFor(() -> count(cancelled) == 1);
        assertEquals("加入进货单", ((TextView) row(cancelled, 0, R.id.txt_btn_gray)).getText().toString());
        click(row(cancelled, 0, R.id.txt_btn_gray));
        waitFor(() -> "已加入进货单".equals(ShadowToast.getTextOfLatestToast()));
        click(row(cancelled, 0, R.id.txt_btn_gray)); // an order's lines add to what the cart holds
        waitFor(() -> last("cart").get("number").getAsInt() == 20);
        // Still one line: the second add raised its number to 20 instead of creating a row.
        assertEquals(1, server.table("cart").size());

        Activity quick = Robolectric.buildActivity(QuickReplenishmentActivity.class).setup().get();
        View bought = quick.findViewById(R.id.recyclerView);
        waitFor(() -> count(bought) == 5); // paid orders' goods, the newest first: 4, 5, 1, 2, 3
        // Row 1 is goods 5; number index 2 makes a new line of 4.
        click(row(bought, 1, R.id.goods_buyNum));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog buy = ShadowDialog.getLatestDialog();
        pick(row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_number), 2);
        waitFor(() -> server.table("cart").size() == 2);
        assertEquals(5, last("cart").get("goods_id").getAsInt());
        assertEquals(4, last("cart").get("number").getAsInt());
        waitFor(() -> "2".equals(text(buy, R.id.image_shop_number))); // the dialog re-read

        Activity done = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("orderId", "1")).setup().get();
        waitFor(() -> count(done.findViewById(R.id.recyclerView)) == 1);
        click(row(done.findViewById(R.id.recyclerView), 0, R.id.txt_add_shop)); // the same goods again, from a done order
        // The wait passes over the replenishment dialog, which is still the latest, until the done
        // order's own dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != buy && ShadowDialog.getLatestDialog().isShowing());
        pick(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0, R.id.lay_number), 3);
        // Index 3 sets the goods 5 line to 6 instead of adding to 4, and no third line appears.
        waitFor(() -> last("cart").get("number").getAsInt() == 6);
        assertEquals(2, server.table("cart").size());
    }

    @Test
    public void checkoutWithAClaimedCouponPlacesOneOrderPerStore() {
        logIn("13800000001");
        post("cart/addcart", "goods_id", "5", "gg_id", "501", "number", "4", "else_unit_id", "0", "else_unit_price_id", "0");
        post("cart/addcart", "goods_id", "3", "gg_id", "301", "number", "5", "else_unit_id", "0", "else_unit_price_id", "0");
        post("cart/addcart", "goods_id", "4", "gg_id", "401", "number", "1", "else_unit_id", "0", "else_unit_price_id", "0");
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, new Intent().putExtra("ids", "1,2")).setup().get();
        // 4 × 12.50 = 50.00 plus 5 × 24.00 = 120.00 gives 170.00; 共2种9件 counts two goods and 4 + 5
        // pieces.
        waitFor(() -> "¥170.00".equals(text(confirm, R.id.total_price)));
        assertEquals("共2种9件商品", text(confirm, R.id.total_number));
        View coupon = nth(confirm.findViewById(R.id.conf_explistView), R.id.item_confirm_youhui, 0);
        assertEquals("有优惠券可领取", ((TextView) coupon).getText().toString());
        click(coupon);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lingqurecyclerView) != null);
        View claimable = ShadowDialog.getLatestDialog().findViewById(R.id.lingqurecyclerView);
        assertEquals(2, count(claimable));
        // Claiming the second coupon lowers the total by 5.00, to 165.00. The whole discount falls
        // on the store 3 order, where 50.00 becomes 45.00.
        click(row(claimable, 1, R.id.txt_ling));
        waitFor(() -> "¥165.00".equals(text(confirm, R.id.total_price)));

        click(confirm.findViewById(R.id.go_pay));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = next(confirm, OrderPayActivity.class);
        assertFalse(confirm.isFinishing()); // it waits for the pay screen's answer
        assertEquals("order", pay.getStringExtra("payType"));
        assertEquals("165.00", pay.getStringExtra("payMoney"));
        // Both new order ids arrive comma-joined in orderId. The first is store 3's, which carries
        // coupon 2 and is still unpaid.
        String[] ids = pay.getStringExtra("orderId").split(",");
        assertEquals(2, ids.length);
        JsonObject shop = row("orders", Integer.parseInt(ids[0]));
        assertEquals(3, shop.get("store_id").getAsInt());
        assertEquals("45.00", shop.get("pay_price").getAsString());
        assertEquals(2, shop.get("coupon_id").getAsInt());
        assertEquals(0, shop.get("status").getAsInt());
        assertEquals("120.00", row("orders", Integer.parseInt(ids[1])).get("pay_price").getAsString());
        // The member's coupon moves to status 2 once it is used in an order.
        assertEquals(2, last("mem_coupons").get("status").getAsInt());
        assertEquals(1, server.table("cart").size()); // the line not checked out stays
    }

    @Test
    public void payOrdersTogetherFromTheBalance() {
        logIn("13800000001");
        // A single-goods order of 4 × 12.50 = 50.00; its id is kept to check the merged payment.
        String second = post("order/buyoneaddorder", "goods_id", "5", "gg_id", "501", "add_id", "1", "number", "4",
                "else_unit_id", "0", "else_unit_price_id", "0").getAsJsonObject("data").get("order_id").getAsString();
        FragmentActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        // The tab's checkboxes and total sit two levels above the order list.
        View unpaid = OrderTest.tab(orders, "flag", 0), tab = (View) unpaid.getParent().getParent();
        waitFor(() -> count(unpaid) == 2);
        click(tab.findViewById(R.id.go_pay));
        assertEquals("请选择需要支付的订单", ShadowToast.getTextOfLatestToast());
        // Checking row 1 alone gives 240.00 (order 2); checking everything adds the 50.00 order,
        // for 290.00.
        click(row(unpaid, 1, R.id.store_checkBox));
        assertEquals("¥240.00", ((TextView) tab.findViewById(R.id.total_price)).getText().toString());
        click(tab.findViewById(R.id.all_checkBox));
        assertEquals("¥290.00", ((TextView) tab.findViewById(R.id.total_price)).getText().toString());
        click(tab.findViewById(R.id.go_pay));
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent merged = next(orders, OrderPayActivity.class);
        // The merged ids follow the list order, with the new order first.
        assertEquals(second + ",2", merged.getStringExtra("orderId"));
        Activity pay = start(merged);
        View ways = pay.findViewById(R.id.recyclerView);
        // Once loaded, the pay screen lists four ways and shows the sum in et_money.
        waitFor(() -> count(ways) == 4);
        assertEquals("290.00", text(pay, R.id.et_money));

        click(pay.findViewById(R.id.tv_affirm));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3) != null);
        int payments = server.table("payments").size();
        // An empty code is refused on the screen with a toast that is checked at once.
        enterCode("");
        assertEquals("请输入手机验证码", ShadowToast.getTextOfLatestToast());
        String first = server.smsCode("13800000001");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_code)); // sends a new code, the first no longer holds
        waitFor(() -> !first.equals(server.smsCode("13800000001")));
        // The server rejects the replaced code, and nothing changes: no payment row is added,
        // order 2 stays unpaid and the balance stays 1000.00.
        enterCode(first);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(payments, server.table("payments").size());
        assertEquals(0, row("orders", 2).get("status").getAsInt());
        assertEquals("1000.00", money(1));

        payWithCode(pay, "13800000001");
        Intent done = next(pay, PaySuccessActivity.class);
        assertEquals("余额支付", done.getStringExtra("payWayName"));
        for (String id : new String[]{"2", second}) {
            assertEquals(1, row("orders", Integer.parseInt(id)).get("status").getAsInt());
            assertEquals("yue", row("orders", Integer.parseInt(id)).get("pay_way").getAsString());
        }
        // 1000.00 − 290.00 = 710.00, recorded as a single flow of -290.00.
        assertEquals("710.00", money(1));
        assertEquals("-290.00", last("flows").get("money").getAsString());
        assertEquals(490, ((JsonObject) findSpec(3, 301)).get("stock").getAsInt());
    }

    /**
     * The spec of a goods row with the given id, found by scanning its specs array; null when none
     * matches.
     */
    static JsonElement findSpec(int goods, int spec) {
        for (JsonElement e : row("goods", goods).getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == spec) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void billingAndAShortBalanceLeaveTheOrderUnpaid() {
        logIn("13800000001");
        Activity pay = start(pay("2", "order", "240.00"));
        View ways = pay.findViewById(R.id.recyclerView);
        waitFor(() -> count(ways) == 4);
        click(row(ways, 3, View.NO_ID)); // 收银宝
        payWithCode(pay, "13800000001");
        // Row 3 sends the member to a web page titled after that way instead of paying at once.
        Intent cashier = next(pay, WebViewActivity.class);
        assertEquals("收银宝", cashier.getStringExtra("title"));
        click(row(ways, 1, View.NO_ID)); // WeChat: the stand-in never pays
        click(pay.findViewById(R.id.tv_affirm));
        // The web-page way and row 1 each record a payment row, yet the order stays unpaid and the
        // balance stays 1000.00.
        waitFor(() -> server.table("payments").size() == 2);
        assertEquals(0, row("orders", 2).get("status").getAsInt());
        assertEquals("1000.00", money(1));

        // Lowering the balance to 100.00, below the 240.00 due, makes the balance way fail with
        // 余额不足 and add no third payment row.
        row("members", 1).addProperty("money", "100.00");
        click(row(ways, 0, View.NO_ID));
        click(pay.findViewById(R.id.tv_affirm));
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.table("payments").size());
    }

    @Test
    public void flashSaleOrderAtTheSalePrice() {
        logIn("13800000001");
        Activity detail = ShopTest.open(GoodDetailActivityActivity.class, "goodId", "2");
        waitFor(() -> "立即秒杀".equals(text(detail, R.id.txt_buy_now)));
        assertTrue(detail.findViewById(R.id.txt_buy_now).isShown());
        click(detail.findViewById(R.id.txt_buy_now));
        Dialog buy = ShadowDialog.getLatestDialog();
        pick(row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_number), 2);
        click(buy.findViewById(R.id.txt_add_buy));
        // flag 2 marks the confirm screen's order as a flash-sale order.
        Intent intent = next(detail, ConfirmOrderPinTuanActivityActivity.class);
        assertEquals(2, intent.getIntExtra("flag", 0));
        Activity confirm = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, intent).setup().get();
        // 2 × 30.00 = 60.00. The order line holds the sale price of 30.00, and the order waits for
        // payment.
        waitFor(() -> "¥60.00".equals(text(confirm, R.id.total_price)));
        waitFor(() -> "张三".equals(text(confirm, R.id.conf_textname)));
        click(confirm.findViewById(R.id.go_pay));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = next(confirm, OrderPayActivity.class);
        assertEquals("60.00", pay.getStringExtra("payMoney"));
        JsonObject order = last("orders");
        assertEquals("30.00", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("price").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void flashSaleWantsAnAddressAndARunningSession() {
        logIn("13800000002");
        // The intent that a flash-sale purchase of one unit of goods 2, spec 201, starts the
        // confirm screen with.
        Intent intent = new Intent().putExtra("flag", 2).putExtra("goods_id", "2").putExtra("ggid", "201").putExtra("number", "1");
        Activity confirm = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, intent).setup().get();
        waitFor(() -> "¥30.00".equals(text(confirm, R.id.total_price))
                && confirm.findViewById(R.id.conf_relnoaddress).getVisibility() == View.VISIBLE);
        int orders = server.table("orders").size();
        click(confirm.findViewById(R.id.go_pay));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.table("orders").size());

        // the sale's session decides, as the flash-sale lists (HomeApi) and the goods detail show it
        row("goods", 2).getAsJsonObject("miao").addProperty("session", 3); // yesterday's
        // miao/miss now lists goods 2 among the missed sales, and reopening the confirm screen
        // ends with 秒杀已结束.
        JsonArray missed = post("miao/miss").getAsJsonObject("data").getAsJsonArray("goods");
        assertEquals("2", missed.get(0).getAsJsonObject().get("goods_id").getAsString());
        Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, intent).setup();
        waitFor(() -> "秒杀已结束".equals(ShadowToast.getTextOfLatestToast()));
        row("goods", 2).getAsJsonObject("miao").addProperty("session", 2); // tomorrow's
        Activity detail = ShopTest.open(GoodDetailActivityActivity.class, "goodId", "2");
        // With a later session, the detail shows the sale as not begun.
        waitFor(() -> "未开始".equals(text(detail, R.id.time_limit_jieshao)));
    }

    /** Member 2 opens a 2-person group of goods 1 (beside the seed's) and pays; returns the group's id. */
    static String openGroup() {
        logIn("13800000002");
        // An address of member 2's own, which the order below uses through add_id.
        post("address/change", "name", "李四", "mobile", "13800000002", "town", "330106", "area", "学院路8号");
        JsonObject placed = post("pin/pinaddorder", "goods_id", "1", "gg_id", "101", "add_id", last("addresses").get("id").getAsString(),
                "number", "1").getAsJsonObject("data");
        // Paying takes two calls: topay chooses the balance way, and confirmpay sends the texted
        // code.
        post("pay/topay", "order_id", placed.get("order_id").getAsString(), "pay_type", "pin", "pay_way", "yue", "bank_no", "");
        post("pay/confirmpay", "id", placed.get("order_id").getAsString(), "pay_type", "pin", "captcha", server.smsCode("13800000002"));
        // The new group is the last row of pin_groups.
        return last("pin_groups").get("id").getAsString();
    }

    @Test
    public void joinAGroupFromGoodsDetailAndPayFormsIt() {
        String group = openGroup();
        logIn("13800000001");
        Activity detail = ShopTest.open(GoodDetailActivityActivity.class, "goodId", "1");
        View groups = detail.findViewById(R.id.pintuan_ecyclerView);
        // Two open groups are listed: the seed's, and at row 1 the one openGroup made.
        waitFor(() -> count(groups) == 2);
        click(row(groups, 1, R.id.txt_go_pintuan));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_pintuan) != null);
        Dialog tuan = ShadowDialog.getLatestDialog();
        assertEquals("李四", text(tuan, R.id.txt_name));
        // One place is left in a group of two.
        assertEquals("1", text(tuan, R.id.tv_haisheng));
        click(tuan.findViewById(R.id.txt_pintuan));
        Dialog buy = ShadowDialog.getLatestDialog();
        // Index 1 on the wheel; the confirm screen then totals 45.00.
        pick(row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_number), 1);
        click(buy.findViewById(R.id.txt_add_buy));
        Intent intent = next(detail, ConfirmOrderPinTuanActivityActivity.class);
        assertEquals(group, intent.getStringExtra("tuanId"));
        Activity confirm = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, intent).setup().get();
        waitFor(() -> "¥45.00".equals(text(confirm, R.id.total_price)) && "张三".equals(text(confirm, R.id.conf_textname)));
        click(confirm.findViewById(R.id.go_pay));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent payIntent = next(confirm, OrderPayActivity.class);
        assertFalse(confirm.isFinishing());
        assertEquals("pin", payIntent.getStringExtra("payType"));
        // flag 2 is carried on to the pay screen.
        assertEquals(2, payIntent.getIntExtra("flag", 0));

        Activity pay = start(payIntent);
        waitFor(() -> count(pay.findViewById(R.id.recyclerView)) == 4);
        payWithCode(pay, "13800000001");
        shadowOf(confirm).receiveResult(payIntent, shadowOf(pay).getResultCode(), null); // paid: the confirm screen closes and tells its opener
        assertTrue(confirm.isFinishing());
        assertEquals(2661, shadowOf(confirm).getResultCode());
        Activity done = start(next(pay, PaySuccessActivity.class));
        // The group reaches status 1, and each order in it is a group order (type 2) and paid.
        assertEquals(1, row("pin_groups", Integer.parseInt(group)).get("status").getAsInt());
        for (JsonElement e : server.table("pin_orders")) {
            if (e.getAsJsonObject().get("group_id").getAsString().equals(group)) {
                JsonObject order = row("orders", e.getAsJsonObject().get("order_id").getAsInt());
                assertEquals(2, order.get("order_type").getAsInt());
                assertEquals(1, order.get("status").getAsInt());
            }
        }
        // 1000.00 − 45.00 = 955.00.
        assertEquals("955.00", money(1));

        click(done.findViewById(R.id.txt_go_order));
        FragmentActivity mine = (FragmentActivity) start(next(done, MyPinTuanOrderActivity.class));
        View all = OrderTest.tab(mine, "flag", 0);
        waitFor(() -> count(all) == 3); // the seed's two and this one, the newest first
        assertEquals("待发货", ((TextView) row(all, 0, R.id.txt_state)).getText().toString());
        click(row(all, 0, View.NO_ID));
        Activity order = start(next(mine, MyOrderPinTuanDetailActivity.class));
        waitFor(() -> "订单待发货".equals(text(order, R.id.txt_state_name)));
        assertEquals(2, count(order.findViewById(R.id.recyclerView))); // both members, no free place
    }

    @Test
    public void groupRulesRefuseAMemberTwiceAndAnOverfilledPool() {
        logIn("13800000002"); // the seed's group 1 is led by member 2
        // Member 2 already belongs to seed group 1 (po_id 1), so pinconfirm refuses the second
        // join.
        JsonObject again = post("pin/pinconfirm", "goods_id", "1", "gg_id", "101", "number", "1", "add_id", "", "po_id", "1");
        assertEquals("您已参加过该团", again.get("msg").getAsString());
        // This address gives member 2's confirm screen a name to show later.
        post("address/change", "name", "李四", "mobile", "13800000002", "town", "330106", "area", "学院路8号");

        logIn("13800000001");
        // Member 1 opens a pool with 8 of goods 5: 8 × 12.50 = 100.00, paid as a pin order.
        JsonObject pool = post("goodspin/pinaddorder", "goods_id", "5", "gg_id", "501", "add_id", "1", "number", "8").getAsJsonObject("data");
        assertEquals("pin", pool.get("pay_type").getAsString());
        assertEquals("100.00", pool.get("pay_money").getAsString());
        post("pay/topay", "order_id", pool.get("order_id").getAsString(), "pay_type", "pin", "pay_way", "yue", "bank_no", "");
        post("pay/confirmpay", "id", pool.get("order_id").getAsString(), "pay_type", "pin", "captcha", server.smsCode("13800000001"));
        String pooled = last("pin_groups").get("id").getAsString();

        logIn("13800000002");
        Activity detail = ShopTest.open(GoodDetailActivityActivity.class, "goodId", "5");
        View groups = detail.findViewById(R.id.pintuan_ecyclerView);
        waitFor(() -> count(groups) == 1);
        click(row(groups, 0, R.id.txt_go_pintuan));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_pintuan) != null);
        Dialog tuan = ShadowDialog.getLatestDialog();
        // 12 are left in the pool.
        assertEquals("12", text(tuan, R.id.tv_haisheng));
        click(tuan.findViewById(R.id.txt_pintuan));
        Dialog buy = ShadowDialog.getLatestDialog();
        // Index 7 gives 14, following index 2 → 4 and index 3 → 6 for goods 5. That makes ¥175.00
        // = 14 × 12.50, more than the 12 left.
        pick(row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_number), 7);
        click(buy.findViewById(R.id.txt_add_buy));
        Intent intent = next(detail, ConfirmOrderPinTuanActivityActivity.class);
        // flag 6 marks a pool join, with the pool's id passed as tuanId.
        assertEquals(6, intent.getIntExtra("flag", 0));
        assertEquals(pooled, intent.getStringExtra("tuanId"));
        Activity confirm = Robolectric.buildActivity(ConfirmOrderPinTuanActivityActivity.class, intent).setup().get();
        waitFor(() -> "¥175.00".equals(text(confirm, R.id.total_price)) && "李四".equals(text(confirm, R.id.conf_textname)));
        click(confirm.findViewById(R.id.go_pay));
        // The refusal names what is left, and no pay screen opens.
        waitFor(() -> "拼单剩余12提".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void payForAnOrderSharedWithMe() {
        logIn("13800000002");
        post("address/change", "name", "李四", "mobile", "13800000002", "town", "330106", "area", "学院路8号");
        String order = post("order/buyoneaddorder", "goods_id", "5", "gg_id", "501", "add_id", last("addresses").get("id").getAsString(),
                "number", "4", "else_unit_id", "0", "else_unit_price_id", "0").getAsJsonObject("data").get("order_id").getAsString();
        // The share row goes straight into the table, naming the order and member 1 as the payer.
        server.table("order_shares").add(JsonParser.parseString("{\"id\": 1, \"order_id\": " + order + ", \"mem_id\": 1, \"time\": \"2026-12-16 10:00:00\"}"));

        logIn("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        // lay_dfdd on the mine tab (fragment tab4) opens the list of orders shared with this
        // member.
        click(main.getSupportFragmentManager().findFragmentByTag("tab4").getView().findViewById(R.id.lay_dfdd));
        Activity list = start(next(main, MyOrderDeiFuActivity.class));
        View orders = list.findViewById(R.id.recyclerView);
        waitFor(() -> count(orders) == 1);
        assertEquals("待付款", ((TextView) row(orders, 0, R.id.txt_state)).getText().toString());
        click(row(orders, 0, R.id.txt_btn_yellow));
        Intent payIntent = next(list, OrderPayActivity.class);
        // 4 × 12.50 = 50.00.
        assertEquals("50.00", payIntent.getStringExtra("payMoney"));
        Activity pay = start(payIntent);
        waitFor(() -> count(pay.findViewById(R.id.recyclerView)) == 4);
        payWithCode(pay, "13800000001");
        next(pay, PaySuccessActivity.class);
        assertEquals(1, row("orders", Integer.parseInt(order)).get("status").getAsInt());
        // Member 1 pays, so 1000.00 − 50.00 = 950.00, while member 2's balance reads 200.00.
        assertEquals("950.00", money(1));
        assertEquals("200.00", money(2));
        // The mine tab still shows the balance it read before the payment.
        assertEquals("1000.00", text(main, R.id.txt_my_yue));
        click(main.findViewById(R.id.tab_home)); // a tab switch back to mine shows the balance after paying
        click(main.findViewById(R.id.tab_my));
        waitFor(() -> "950.00".equals(text(main, R.id.txt_my_yue)));

        // A freshly opened list shows the same order, now 待发货.
        Activity again = start(new Intent(list, MyOrderDeiFuActivity.class));
        View paid = again.findViewById(R.id.recyclerView);
        waitFor(() -> count(paid) == 1 && "待发货".equals(((TextView) row(paid, 0, R.id.txt_state)).getText().toString()));
    }
}
