/*
 * Drives the shop, goods-detail, review and factory-direct screens end to end under Robolectric
 * against the in-JVM mall server. Each test opens an activity with an Intent extra and waits for
 * the server replies to fill its views. It then clicks through dialogs and list rows and checks
 * the texts, toasts and started intents on screen. It also checks the server tables the flow
 * wrote, such as history, mem_coupons, collects and score_records. The static helpers open
 * screens, count and lay out RecyclerView rows, search view trees, and look up table rows by id.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderPinTuanActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectGoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MoreCommentActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchScreenActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shops, goods detail and specs, reviews, factory-direct goods, contact, points. */
public class ShopTest extends MallTest {

    /**
     * Runs Robolectric's setup, which takes the activity through create, start and resume to
     * visible with the single string extra. Replies that arrive later still have to be waited for.
     */
    static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(extra, value)).setup().get();
    }

    /**
     * Counts adapter items rather than laid-out rows; the view must be a RecyclerView or the cast
     * throws.
     */
    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** A row of a list (or a view in it), laid out first as no window is drawn here. */
    static View row(View list, int position, int id) {
        // Measures the whole window at exactly 1080 wide and at most 1920 high, then lays it out,
        // so that RecyclerView binds holders for the rows that fit. A position outside that area
        // has no holder, and the following line then throws a NullPointerException.
        list.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.getRootView().layout(0, 0, 1080, 1920);
        View item = ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        // Pass View.NO_ID to get the whole row, for example to click it.
        return id == View.NO_ID ? item : item.findViewById(id);
    }

    /**
     * Searches depth-first in child order and returns the first view of the type whose text
     * matches, or any view of the type when text is null. A non-null text casts the match to
     * TextView, so type must be TextView or a subclass in that case.
     */
    static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Scans the server table linearly by its id field and returns null when no row has that id.
     */
    static JsonObject row(String table, int id) {
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A signed-in member opens goods 5; the detail load also appends the goods to the member's
     * history. The buy dialog first refuses to order without a quantity. After 6 is picked, the
     * order screen receives the spec, quantity and other-unit ids, and the chat button creates a
     * chat group with the shop's staff.
     */
    @Test
    public void goodsDetailChooseSpecInOtherUnit() {
        logIn("13800000001");
        Activity detail = open(GoodDetailActivityActivity.class, "goodId", "5");
        // The other-unit price in tv_fzgm is used as the sign that the detail reply has arrived.
        waitFor(() -> text(detail, R.id.tv_fzgm).contains("2.08"));
        assertTrue(text(detail, R.id.txt_title).contains("洁净原木抽纸"));
        assertEquals("12.50", text(detail, R.id.txt_price));
        assertEquals("洁净日化", text(detail, R.id.tv_name));
        JsonArray history = server.table("history");
        assertEquals(5, history.get(history.size() - 1).getAsJsonObject().get("goods_id").getAsInt());

        click(detail.findViewById(R.id.tv_fzgm));
        Dialog buy = ShadowDialog.getLatestDialog();
        View list = buy.findViewById(R.id.recyclerView);
        // The dialog's list fills from its own reply, so the test waits until the first row shows
        // the price.
        waitFor(() -> "2.08".equals(((TextView) row(list, 0, R.id.txt_price)).getText().toString()));
        click(buy.findViewById(R.id.txt_add_buy2));
        assertEquals("请选择商品数量", ShadowToast.getTextOfLatestToast());
        click(row(list, 0, R.id.lay_number));
        // The number dialog has no known ids, so the picker is found by its type and the confirm
        // button by its text.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class, null)).setValue(6);
        click(find(picker.getWindow().getDecorView(), TextView.class, "确定"));
        click(buy.findViewById(R.id.txt_add_buy2));
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderPinTuanActivityActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("501", order.getStringExtra("ggid"));
        assertEquals("6", order.getStringExtra("number"));
        assertEquals("2", order.getStringExtra("elseUnitId"));
        assertEquals("21", order.getStringExtra("elseUnitPriceId"));

        click(detail.findViewById(R.id.lay_chat)); // the shop's staff (stores.staff_id) answers
        // The chat screen starts only after the server has created the group, so peek, which does
        // not remove the intent, is polled first.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(RongConversationActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject group = server.table("chat_groups").get(0).getAsJsonObject();
        // Staff 10 and store 3 are joined into one string so that a single assertion covers both.
        assertEquals("10 3", group.get("staff_id").getAsString() + " " + group.get("store_id").getAsString());
        assertEquals(group.get("group_id").getAsString(), chat.getStringExtra(RouteUtils.TARGET_ID));
        assertEquals("3", chat.getStringExtra("store_id"));
        assertEquals("洁净日化", RongUserInfoManager.getInstance().getGroupInfo(group.get("group_id").getAsString()).getName());
    }

    /**
     * As a guest, ll_fzgm becoming visible marks the loaded detail. Even after the first row's
     * lay_dialog is tapped, ordering still asks for a spec and tv_jrdhd asks for a quantity, and
     * neither of them starts a screen.
     */
    @Test
    public void buyDialogWantsASpecAndSendsNothingWithout() {
        Activity detail = open(GoodDetailActivityActivity.class, "goodId", "5");
        waitFor(() -> detail.findViewById(R.id.ll_fzgm).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_goumai_2));
        Dialog buy = ShadowDialog.getLatestDialog();
        click(row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_dialog));
        click(buy.findViewById(R.id.txt_add_buy2));
        assertEquals("请先选择商品规格", ShadowToast.getTextOfLatestToast());
        click(buy.findViewById(R.id.tv_jrdhd));
        assertEquals("请选择商品数量", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(0, server.table("history").size()); // a guest leaves no footprint
    }

    /**
     * Seeds one open two-person group for goods 1 with a single joined order, so the detail shows
     * 2人团 and one group row. Claiming the platform coupon succeeds and the shop coupon is sold
     * out. A fresh detail then marks the platform coupon as held, with one mem_coupons row and a
     * stock of 49 on coupon 1.
     */
    @Test
    public void goodsDetailCouponsGroupsAndReviews() {
        logIn("13800000001");
        server.db.add("pin_groups", JsonParser.parseString("[{\"id\": 1, \"goods_id\": 1, \"gg_id\": 101, \"mem_id\": 2, \"num\": 2,"
                + " \"pin_goods\": \"1\", \"price\": \"45.00\", \"end_time\": 4070908800, \"status\": 0}]"));
        server.db.add("pin_orders", JsonParser.parseString("[{\"id\": 1, \"group_id\": 1, \"mem_id\": 2, \"number\": 1, \"status\": 1, \"order_id\": 0}]"));
        Activity detail = open(GoodDetailActivityActivity.class, "goodId", "1");
        // The review count text is the wait condition for the detail load; it must match the
        // full-width and ASCII brackets exactly as shown.
        waitFor(() -> text(detail, R.id.txt_pingjia_number).equals("评价（2)"));
        assertEquals("2人团", text(detail, R.id.txt_pintuan_number));
        assertEquals(1, count(detail.findViewById(R.id.pintuan_ecyclerView)));
        assertEquals("平台券满100.00减10.00", text(detail, R.id.txt_site_coupon));

        click(detail.findViewById(R.id.lay_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        click(row(coupons.findViewById(R.id.recyclerView), 0, R.id.txt_ling));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        click(detail.findViewById(R.id.lay_coupon));
        // The same coupon dialog shows shop coupons in a second list, shop_recyclerView.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.shop_recyclerView), 0, R.id.txt_ling));
        waitFor(() -> "优惠券已领完".equals(ShadowToast.getTextOfLatestToast()));

        // A new instance reloads from the server, which proves that the claim was stored and not
        // only shown.
        Activity back = open(GoodDetailActivityActivity.class, "goodId", "1");
        waitFor(() -> text(back, R.id.txt_pingjia_number).equals("评价（2)"));
        click(back.findViewById(R.id.lay_coupon));
        View held = row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0, R.id.txt_ling);
        assertEquals("已领取", ((TextView) held).getText().toString());
        assertEquals(1, server.table("mem_coupons").size());
        assertEquals(49, row("coupons", 1).get("number").getAsInt());

        // The first detail instance is still alive, so its review link can be tapped after the
        // second one was opened.
        click(detail.findViewById(R.id.tv_go_pingjha));
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(MoreCommentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("1", all.getStringExtra("goodId"));
    }

    @Test
    public void readAllReviews() {
        Activity reviews = open(MoreCommentActivity.class, "goodId", "1");
        View list = reviews.findViewById(R.id.recyclerView);
        // Two rows in the list mean that both reviews of goods 1 have loaded.
        waitFor(() -> count(list) == 2);
        assertEquals("评价（2)", text(reviews, R.id.txt_title));
        assertEquals("张三", ((TextView) row(list, 0, R.id.txt_name)).getText().toString()); // the newest first
    }

    /**
     * With isPoint set, the price shows in points. recreate keeps the intent, so the rebuilt
     * activity must load again in points mode and show the point bottom bar.
     */
    @Test
    public void pointsGoodsDetail() {
        ActivityController<GoodDetailActivityActivity> screen = Robolectric.buildActivity(GoodDetailActivityActivity.class,
                new Intent().putExtra("goodId", "1").putExtra("isPoint", true)).setup();
        Activity first = screen.get();
        waitFor(() -> text(first, R.id.txt_price).equals("300积分"));
        screen.recreate(); // the phone turned once the detail showed
        // After recreate, get returns the new instance; the first one is no longer the shown
        // screen.
        Activity detail = screen.get();
        waitFor(() -> text(detail, R.id.txt_price).equals("300积分"));
        assertEquals("550ml*24瓶", text(detail, R.id.txt_choose_guige));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lay_bottom_point).getVisibility());
    }

    /**
     * Member 2's follow gives store 3 one follower, while the guest's own button still reads 关注.
     * Picking the second category leaves goods 5. The filter screen, run on the shop's intent,
     * narrows the list again to one item.
     */
    @Test
    public void visitShopHome() {
        server.table("store_collects").add(JsonParser.parseString("{\"id\": 1, \"mem_id\": 2, \"store_id\": 3, \"time\": \"2026-12-01 10:00:00\"}"));
        Activity shop;
        synchronized (server) { // before the first reply the filter has nothing to show
            shop = open(ShopHomeActivity.class, "shopId", "3");
            click(shop.findViewById(R.id.lay_shaixuan));
            // The filter tap made before any reply must start nothing.
            assertNull(shadowOf(shop).getNextStartedActivity());
        }
        View goods = shop.findViewById(R.id.recyclerView);
        waitFor(() -> count(goods) == 2);
        assertEquals("洁净日化", text(shop, R.id.txt_shop_name));
        assertEquals("1人关注", text(shop, R.id.txt_guanzhu_number));
        assertEquals("关注", text(shop, R.id.txt_guanzhu));
        assertTrue(shop.findViewById(R.id.txt_shop_youhuijuan).isShown());
        assertEquals("优惠券", text(shop, R.id.txt_shop_youhuijuan));

        click(shop.findViewById(R.id.txt_fenlei));
        View cats = shop.findViewById(R.id.sort_recyclerView);
        assertEquals(2, count(cats));
        click(row(cats, 1, View.NO_ID));
        waitFor(() -> count(goods) == 1);
        click(row(goods, 0, View.NO_ID));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodDetailActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("goodId"));

        // txt_zonghe brings back the full list of two goods.
        click(shop.findViewById(R.id.txt_zonghe));
        waitFor(() -> count(goods) == 2);
        click(shop.findViewById(R.id.lay_shaixuan)); // 筛选
        // The filter is started for a result with request code 7788. The same intent is used to
        // build SearchScreenActivity here, and its result intent is then handed back to the shop.
        ShadowActivity.IntentForResult filter = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(7788, filter.requestCode);
        Activity screen = Robolectric.buildActivity(SearchScreenActivity.class, filter.intent).setup().get();
        // The brand list holds one entry, built from the shop's goods.
        assertEquals(1, count(screen.findViewById(R.id.pinpai_recyclerView))); // 洁净
        click(screen.findViewById(R.id.txt_open_sort));
        RecyclerView picks = screen.findViewById(R.id.sort_recyclerView);
        HomeTest.tapRow(picks, 1); // comes chosen from the side list: off
        HomeTest.tapRow(picks, 0);
        click(screen.findViewById(R.id.txt_shuaixuan));
        shadowOf(shop).receiveResult(filter.intent, 9988, shadowOf(screen).getResultIntent());
        waitFor(() -> count(goods) == 1);
    }

    /**
     * The first 领券 tap claims the shop coupon and the second is refused, so only one mem_coupons
     * row exists and coupon 2's stock is 19. Shop 1 has no coupons to claim, so its button shows a
     * toast and no dialog.
     */
    @Test
    public void shopCouponClaimedOnceAndNoneToClaim() {
        logIn("13800000001");
        Activity shop = open(ShopHomeActivity.class, "shopId", "3");
        waitFor(() -> count(shop.findViewById(R.id.recyclerView)) == 2);
        assertTrue(shop.findViewById(R.id.txt_shop_youhuijuan_ling).isShown());
        for (String reply : new String[]{"操作成功", "您已领取过该优惠券"}) {
            assertTrue(tapText(shop.getWindow().getDecorView(), "领券"));
            // The coupon dialog's list is found by its type, because the dialog is read through
            // its window rather than by an id.
            click(row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class, null), 0, R.id.txt_ling));
            waitFor(() -> reply.equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(1, server.table("mem_coupons").size());
        assertEquals(19, row("coupons", 2).get("number").getAsInt());

        Activity own = open(ShopHomeActivity.class, "shopId", "1");
        waitFor(() -> count(own.findViewById(R.id.recyclerView)) == 1);
        Dialog before = ShadowDialog.getLatestDialog();
        click(own.findViewById(R.id.txt_shop_youhuijuan_ling));
        assertEquals("暂无可领优惠券", ShadowToast.getTextOfLatestToast());
        // The same latest dialog as before the tap shows that no new dialog was opened.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Member 1 follows store 2, so the button reads 已关注. The album icon opens a web page built
     * from store id 2, and choosing a category and then a goods row opens the factory goods detail
     * for goods 2.
     */
    @Test
    public void visitFactoryShop() {
        logIn("13800000001");
        server.table("store_collects").add(JsonParser.parseString("{\"id\": 1, \"mem_id\": 1, \"store_id\": 2, \"time\": \"2026-12-01 10:00:00\"}"));
        Activity shop = open(DirectShopHomeActivity.class, "shopId", "2");
        View goods = shop.findViewById(R.id.recyclerView);
        waitFor(() -> count(goods) == 2);
        assertEquals("好味食品厂", text(shop, R.id.txt_shop_name));
        assertEquals("已关注", text(shop, R.id.txt_guanzhu));
        click(shop.findViewById(R.id.iv_tc));
        Intent album = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("https://mall.example/index/album?store_id=2", album.getStringExtra("url"));

        click(shop.findViewById(R.id.txt_fenlei));
        View cats = shop.findViewById(R.id.sort_recyclerView);
        assertEquals(2, count(cats));
        click(row(cats, 1, View.NO_ID));
        waitFor(() -> count(goods) == 1);
        click(row(goods, 0, View.NO_ID));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(DirectGoodDetailActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("goodId"));
    }

    /**
     * Shows the factory goods price, spec count and sign-in points. Checking the second unit
     * changes the dialog price and the row unit, and the favourite toggle adds and then removes
     * one collects row, with the icon following on a fresh instance.
     */
    @Test
    public void factoryGoodsDetailUnitsAndFavourite() {
        logIn("13800000001");
        Activity detail = open(DirectGoodDetailActivityActivity.class, "goodId", "1");
        waitFor(() -> text(detail, R.id.txt_price).equals("48.00"));
        assertTrue(text(detail, R.id.txt_title).contains("好味原味薯片"));
        assertEquals("共2种>", text(detail, R.id.txt_choose_guige));
        assertEquals("+10", text(detail, R.id.tv_signSuccess));

        click(detail.findViewById(R.id.lay_go_guige));
        Dialog buy = ShadowDialog.getLatestDialog();
        RadioGroup units = buy.findViewById(R.id.redio_group);
        assertEquals(2, units.getChildCount());
        // RadioGroup.check takes a view id, so this selects the child button whose id is 1.
        units.check(1);
        waitFor(() -> text(buy, R.id.txt_price).equals("2.00"));
        assertEquals("/袋", ((TextView) row(buy.findViewById(R.id.recyclerView), 0, R.id.txt_unit)).getText().toString());

        ImageView icon = detail.findViewById(R.id.icon_shoucang);
        click(detail.findViewById(R.id.lay_shoucang));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The icon is compared by the resource it was created from, because drawables have no
        // simpler equality.
        assertEquals(R.mipmap.icon_good_detail_shoucang_yes, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(1, server.table("collects").size());
        Activity again = open(DirectGoodDetailActivityActivity.class, "goodId", "1");
        waitFor(() -> text(again, R.id.txt_price).equals("48.00"));
        ImageView held = again.findViewById(R.id.icon_shoucang);
        assertEquals(R.mipmap.icon_good_detail_shoucang_yes, shadowOf(held.getDrawable()).getCreatedFromResId());
        click(again.findViewById(R.id.lay_shoucang));
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_good_detail_shoucang_no, shadowOf(held.getDrawable()).getCreatedFromResId());
        assertEquals(0, server.table("collects").size());
    }

    /**
     * Even after a rotation, the chat button on factory goods shows a contact card, and its call
     * button starts the dialler with a tel: URI of the shown number.
     */
    @Test
    public void contactFactorySeller() {
        ActivityController<DirectGoodDetailActivityActivity> screen = Robolectric.buildActivity(DirectGoodDetailActivityActivity.class,
                new Intent().putExtra("goodId", "1")).setup();
        Activity first = screen.get();
        waitFor(() -> text(first, R.id.txt_price).equals("48.00"));
        screen.recreate(); // the phone turned once the detail showed
        Activity detail = screen.get();
        waitFor(() -> text(detail, R.id.txt_price).equals("48.00"));
        click(detail.findViewById(R.id.lay_chat));
        // The card appears only after a reply, and getLatestDialog can be null or another dialog
        // until then, hence both checks.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("0571-8800-2002", ((TextView) card.findViewById(R.id.tv_phone)).getText().toString());
        click(card.findViewById(R.id.tv_call));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-8800-2002", dial.getData().toString());
    }

    /**
     * The first buy tap adds 10 points for member 1, raising the score to 510, and writes one
     * score record. A second instance refuses with a toast at once, without any wait. A goods id
     * with no detail leaves buy and share taps without any record.
     */
    @Test
    public void claimShoppingPointsOnce() {
        logIn("13800000001");
        Activity detail = open(DirectGoodDetailActivityActivity.class, "goodId", "1");
        waitFor(() -> text(detail, R.id.txt_price).equals("48.00"));
        click(detail.findViewById(R.id.txt_buy_now));
        waitFor(() -> server.table("score_records").size() == 1); // written after the score
        assertEquals(510, row("members", 1).get("score").getAsInt());
        JsonObject record = server.table("score_records").get(0).getAsJsonObject();
        assertEquals(10, record.get("score").getAsInt());
        assertEquals(1, record.get("mem_id").getAsInt());

        Activity again = open(DirectGoodDetailActivityActivity.class, "goodId", "1");
        waitFor(() -> text(again, R.id.txt_price).equals("48.00"));
        click(again.findViewById(R.id.txt_buy_now));
        assertEquals("积分已领取", ShadowToast.getTextOfLatestToast());
        // The score and the record count stay unchanged after the refusal.
        assertEquals(510, row("members", 1).get("score").getAsInt());
        assertEquals(1, server.table("score_records").size());

        // Goods 99 has no detail on the server, so its page shows 商品不存在 and keeps no goods data
        // for the taps that follow.
        Activity missing = open(DirectGoodDetailActivityActivity.class, "goodId", "99"); // its detail fails
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(missing.findViewById(R.id.txt_buy_now));
        click(missing.findViewById(R.id.txt_share));
        assertEquals(1, server.table("score_records").size());
    }
}
