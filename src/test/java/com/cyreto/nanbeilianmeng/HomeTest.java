/*
 * Exercises the home page and the browsing screens end to end against a test server whose tables
 * in server.db the tests seed and inspect. It covers the home index and its lists, area recording
 * from a location fix, module lists, an activity package bought through to payment, the discover
 * and video feeds, topics, goods and shop search with history, sorting and filters, categories,
 * new arrivals, flash sales, group buys, brands and the factory mall. Each test builds activities
 * with start(), waits for asynchronous replies, and taps rows through tapRow so that the
 * RecyclerView has laid out its view holders. Navigation is checked by reading the next started
 * intent with next().
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.fragment.HomeFragment;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangJiaZhiChuActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.CollageGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderPinTuanActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FindDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.HuoDongDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.NewGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.OrderPayActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PaySuccessActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PinPaiListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchHistoryActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchScreenActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchShopActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SeckillGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SpecialEventActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.TeJiaGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.TimeOutMiaoActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.videoplay.TCVodPlayerActivity;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.widgt.SplashDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page, browsing, search, categories and the special lists. */
public class HomeTest extends MallTest {

    /**
     * Builds the activity with the given intent and runs setup(), so it is created, started and
     * resumed before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row of a list, as a finger on its item view does. */
    static void tapRow(RecyclerView list, int position) {
        // A RecyclerView creates view holders only after it is measured and laid out; a 1080 by up
        // to 4000 layout gives holders to rows within that area, otherwise
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The rows a list holds (not its empty view or headers); -1 before it has an adapter. */
    static int rows(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        // For a quick adapter the count comes from getData(), since its getItemCount can include
        // extra views; any other adapter reports getItemCount directly.
        return adapter == null ? -1 : adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size() : adapter.getItemCount();
    }

    /**
     * Consumes the intent, so a second call returns the one started after it, or null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static HomeFragment home(FragmentActivity main) {
        // The home tab's fragment is looked up by the tag tab0, matching the tab1 tag used for the
        // second tab.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /** The list of page i of the home tab's lower pager (0 goods, 1 activities, 2 videos, 3 articles). */
    static RecyclerView homeList(FragmentActivity main, int page) {
        ViewPager pager = main.findViewById(R.id.m_view_Pager);
        // instantiateItem yields the fragment the pager's adapter holds for that position, so a
        // page's list can be reached without scrolling the pager to it.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void homePageShowsTheIndexAndRoutesTaps() {
        logIn("13800000001");
        // Two cart lines are added through the server before the screen opens, which is what the
        // badge value 2 in the wait below expects.
        post("cart/addcart", "goods_id", "5", "gg_id", "501", "number", "4", "else_unit_id", "0", "else_unit_price_id", "0");
        post("cart/addcart", "goods_id", "3", "gg_id", "301", "number", "5", "else_unit_id", "0", "else_unit_price_id", "0");
        // Logging the chat client out first means the currentUserId asserted below comes from a
        // connection the home page itself makes.
        RongIMClient.getInstance().logout();
        FragmentActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> ((ViewPager) main.findViewById(R.id.viewpager_send)).getAdapter() != null && rows(homeList(main, 0)) > 0
                && "2".equals(text(main, R.id.txt_cart_count)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_cart_count).getVisibility()); // two cart lines
        assertEquals("1", standIn(RongIMClient.getInstance(), "currentUserId")); // connected with the member's chat token
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager_send)).getAdapter().getCount()); // 7 modules, 6 a page
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount()); // 4 categories
        assertEquals("00:00", text(main, R.id.txt_time)); // the running flash sale
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SplashDialog)); // the splash ad
        RecyclerView feed = homeList(main, 0);
        assertEquals(6, rows(feed)); // the feed ad and 5 goods
        // Row 0 is the feed ad, which routes to its topic; row 1 is the first goods.
        tapRow(feed, 0);
        Intent topic = next(main);
        assertEquals(SpecialEventActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("specialId"));
        tapRow(feed, 1);
        Intent goods = next(main);
        assertEquals("3", goods.getStringExtra("goodId")); // best seller first
        Activity detail = start(GoodDetailActivityActivity.class, goods);
        waitFor(() -> text(detail, R.id.txt_title).contains("清泉饮用纯净水"));
        TextView number = feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_number);
        assertEquals(text(detail, R.id.txt_number), number.getText().toString()); // one goods number everywhere
        click(main.findViewById(R.id.txt_after)); // customer service: the staff id mem/index gave
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = next(main);
        assertEquals(RongConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("mem1_staff8", chat.getStringExtra(RouteUtils.TARGET_ID));
        // A third line is added through the server; the badge reaches 3 after the cart tab is
        // clicked.
        post("cart/addcart", "goods_id", "4", "gg_id", "401", "number", "1", "else_unit_id", "0", "else_unit_price_id", "0");
        click(main.findViewById(R.id.tab_cart)); // the cart tab counts its lines into the badge
        waitFor(() -> "3".equals(text(main, R.id.txt_cart_count)));
        ViewPager modules = main.findViewById(R.id.viewpager_send);
        // Row 0 of the first module page's inner list is tapped, and that module routes to
        // ListActivity with type 1.
        tapRow(modules.getChildAt(0).findViewById(R.id.rv_home_send_view), 0);
        Intent list = next(main);
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("type"));
    }

    @Test
    public void areaIsRecordedOncePerDayAndSession() {
        logIn("13800000001");
        FragmentActivity main = start(MainActivity.class, new Intent());
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setAddress("浙江省杭州市西湖区文三路100号");
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setDistrict("西湖区");
        home(main).mLocationListener.onLocationChanged(fix);
        // Both conditions are awaited, so the second fix below arrives after the first one's
        // record and stored time are in place.
        waitFor(() -> server.db.getAsJsonArray("area_records").size() == 1 && !Constant.getAddressTime().isEmpty());
        assertEquals("杭州市", text(main, R.id.txt_area));
        JsonObject record = server.db.getAsJsonArray("area_records").get(0).getAsJsonObject();
        assertEquals("浙江省杭州市西湖区", record.get("now_address").getAsString());
        assertEquals(1, record.get("mem_id").getAsInt());
        home(main).mLocationListener.onLocationChanged(fix); // the same day and session: not sent again
        // A half-second pause gives any request the second fix might make time to reach the
        // server; counting at once could pass even with a duplicate still on its way.
        long later = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > later);
        assertEquals(1, server.db.getAsJsonArray("area_records").size());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int orders() {
        return server.db.getAsJsonArray("orders").size();
    }

    @Test
    public void moduleListsShowTheirRowsAndOpenShops() {
        String[] types = {"1", "2", "3", "4", "5"};
        String[] titles = {"品质好货", "南北联盟仓储", "活动店铺", "区域厂家", "市场厂家"};
        int[] counts = {3, 1, 1, 1, 1};
        String[] shops = {null, "1", "3", "2", "3"};
        for (int i = 0; i < types.length; i++) {
            Activity list = start(ListActivity.class, new Intent().putExtra("type", types[i]));
            waitFor(() -> rows(list.findViewById(R.id.recyclerView)) > 0);
            assertEquals(titles[i], text(list, R.id.txt_title));
            assertEquals(counts[i], rows(list.findViewById(R.id.recyclerView)));
            tapRow(list.findViewById(R.id.recyclerView), 0);
            Intent shop = next(list);
            // A null entry in shops switches both the expected value, to 3, and the extra that is
            // read, to goodId.
            assertEquals(shops[i] == null ? "3" : shops[i], shop.getStringExtra(shops[i] == null ? "goodId" : "shopId"));
        }
    }

    @Test
    public void activityPackageIsOrderedAsAnUnpaidOrder() {
        // The seeded order count is taken first, so the new order is expected at index seeded.
        int seeded = orders();
        logIn("13800000001");
        FragmentActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> rows(homeList(main, 1)) > 0);
        RecyclerView acts = homeList(main, 1);
        assertEquals(2, rows(acts)); // the shop (its first package) and the 更多活动 footer
        tapRow(acts, 1);
        assertEquals(3, rows(acts)); // the footer showed the shop's other package
        tapRow(acts, 1);
        assertEquals("2", next(main).getStringExtra("huoDongId")); // the shop's second package, a child row
        // Tapping the package layout inside row 0 opens the shop's first package, id 1.
        click(acts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_huodong_item));
        Intent detailIntent = next(main);
        assertEquals("1", detailIntent.getStringExtra("huoDongId"));

        Activity detail = start(HuoDongDetailActivity.class, detailIntent);
        waitFor(() -> text(detail, R.id.total_price).equals("¥50.00"));
        assertEquals(1, rows(detail.findViewById(R.id.give_recyclerView)));
        click(detail.findViewById(R.id.lay_number));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Setting the picker to value 1 and confirming with OK gives quantity 2, doubling 50.00 to
        // the 100.00 the confirm screen shows.
        find(picker, NumberPicker.class).setValue(1);
        click(findText(picker, "OK"));
        assertEquals("2", text(detail, R.id.txt_number));
        click(detail.findViewById(R.id.go_pay));
        Intent confirmIntent = next(detail);
        // Flag 4 selects the package mode of the confirm screen, the same flag the refusals test
        // passes directly.
        assertEquals(4, confirmIntent.getIntExtra("flag", 0));

        Activity confirm = start(ConfirmOrderPinTuanActivityActivity.class, confirmIntent);
        waitFor(() -> text(confirm, R.id.total_price).equals("¥100.00") && text(confirm, R.id.conf_textname).equals("张三"));
        ((TextView) confirm.findViewById(R.id.item_confirm_remark)).setText("周末送货");
        click(confirm.findViewById(R.id.go_pay));
        waitFor(() -> orders() == seeded + 1);
        JsonObject order = server.db.getAsJsonArray("orders").get(seeded).getAsJsonObject();
        // The later status check reads this same JsonObject without fetching it again, so it sees
        // the server's update of the stored order from 0 to 1.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("100.00", order.get("total_money").getAsString());
        assertEquals("周末送货", order.get("remark").getAsString());
        assertEquals(2, order.getAsJsonArray("goods").size()); // 4 detergents and the gift
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = next(confirm);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("id").getAsString(), pay.getStringExtra("orderId"));

        Activity payScreen = start(OrderPayActivity.class, pay);
        waitFor(() -> rows(payScreen.findViewById(R.id.recyclerView)) == 4); // the balance first
        assertEquals("100.00", text(payScreen, R.id.et_money));
        CartTest.payWithCode(payScreen, "13800000001");
        assertEquals(PaySuccessActivity.class.getName(), next(payScreen).getComponent().getClassName());
        assertEquals(1, order.get("status").getAsInt());
        // 900.00 is the member's balance after the 100.00 order was paid from it.
        assertEquals("900.00", server.find("members", "1").get("money").getAsString());
    }

    @Test
    public void activityPackageRefusals() {
        int seeded = orders();
        logIn("13800000002"); // has no address
        Activity confirm = start(ConfirmOrderPinTuanActivityActivity.class,
                new Intent().putExtra("flag", 4).putExtra("goods_id", "1").putExtra("number", "1"));
        waitFor(() -> text(confirm, R.id.total_price).equals("¥50.00"));
        click(confirm.findViewById(R.id.go_pay));
        assertEquals("请选择地址", toast());
        assertEquals(seeded, orders());
        start(ConfirmOrderPinTuanActivityActivity.class, new Intent().putExtra("flag", 4).putExtra("goods_id", "1").putExtra("number", "10000"));
        waitFor(() -> "库存不足".equals(toast()));
        start(HuoDongDetailActivity.class, new Intent().putExtra("huoDongId", "3"));
        waitFor(() -> "活动已结束".equals(toast()));
    }

    @Test
    public void discoverArticlesOpenTheirDetail() {
        FragmentActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> rows(homeList(main, 3)) > 0 && rows(homeList(main, 2)) > 0);
        assertEquals(1, rows(homeList(main, 2))); // one video
        assertEquals(2, rows(homeList(main, 3))); // two articles
        tapRow(homeList(main, 2), 0);
        assertNull(next(main)); // a video plays in place
        tapRow(homeList(main, 3), 0);
        Intent article = next(main);
        assertEquals(FindDetailActivity.class.getName(), article.getComponent().getClassName());
        Activity detail = start(FindDetailActivity.class, article);
        waitFor(() -> text(detail, R.id.txt_name).equals("冬季囤货指南"));
        start(FindDetailActivity.class, new Intent().putExtra("id", "99"));
        waitFor(() -> "文章不存在".equals(toast()));
    }

    /**
     * Reads the name of the first data item, taking the adapter to be a quick adapter of
     * GoodsBean; the tests use it to check sort order.
     */
    static String firstName(View list) {
        return ((GoodsBean) ((BaseQuickAdapter) ((RecyclerView) list).getAdapter()).getData().get(0)).getName();
    }

    @Test
    public void videoFeedPlaysTheTappedVideo() {
        FragmentActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.tab_find));
        waitFor(() -> ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() == 3); // 全部 and two categories
        ViewPager pager = main.findViewById(R.id.mViewPage);
        Fragment all = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> rows(all.getView().findViewById(R.id.rv)) == 3);
        tapRow(all.getView().findViewById(R.id.rv), 2);
        Intent play = next(main);
        assertEquals(TCVodPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("洗衣液去渍实测", text(start(TCVodPlayerActivity.class, play), R.id.txt_title));
        pager.setCurrentItem(2);
        Fragment daily = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        waitFor(() -> rows(daily.getView().findViewById(R.id.rv)) == 1); // 日化
    }

    @Test
    public void specialTopicListsItsGoods() {
        Activity topic = start(SpecialEventActivity.class, new Intent().putExtra("specialId", "1"));
        waitFor(() -> rows(topic.findViewById(R.id.recyclerView)) == 3);
        tapRow(topic.findViewById(R.id.recyclerView), 2);
        assertEquals("3", next(topic).getStringExtra("goodId"));
        start(SpecialEventActivity.class, new Intent().putExtra("specialId", "9"));
        waitFor(() -> "专题不存在".equals(toast()));
    }

    @Test
    public void goodsSearchKeepsHistorySortsAndFilters() {
        logIn("13800000001");
        Activity history = start(SearchHistoryActivity.class, new Intent());
        // The member starts with two hot keywords and no goods history; a search then adds one
        // history entry, visible when the history screen is opened again.
        waitFor(() -> ((android.view.ViewGroup) history.findViewById(R.id.txt_group_hot)).getChildCount() == 2);
        assertEquals(0, ((android.view.ViewGroup) history.findViewById(R.id.txt_group_history_good)).getChildCount());
        ((EditText) history.findViewById(R.id.edit_saarch)).setText("薯片");
        click(history.findViewById(R.id.img_saarch));
        Intent found = next(history);
        assertEquals(SearchGoodActivity.class.getName(), found.getComponent().getClassName());
        Activity result = start(SearchGoodActivity.class, found);
        waitFor(() -> rows(result.findViewById(R.id.recyclerView)) == 1);
        Activity again = start(SearchHistoryActivity.class, new Intent());
        waitFor(() -> ((android.view.ViewGroup) again.findViewById(R.id.txt_group_history_good)).getChildCount() == 1);

        Activity all;
        // Starting the screen and tapping the filter both happen while this thread holds the
        // server's monitor.
        synchronized (server) { // before the first reply the filter has nothing to show
            all = start(SearchGoodActivity.class, new Intent());
            click(all.findViewById(R.id.lay_shaixuan));
            assertNull(shadowOf(all).getNextStartedActivity());
        }
        waitFor(() -> rows(all.findViewById(R.id.recyclerView)) == 5);
        // The price header toggles: the first click sorts ascending and the second descending, as
        // the two expected first names show.
        click(all.findViewById(R.id.lay_peice));
        waitFor(() -> firstName(all.findViewById(R.id.recyclerView)).equals("洁净原木抽纸")); // 12.50 first
        click(all.findViewById(R.id.lay_peice));
        waitFor(() -> firstName(all.findViewById(R.id.recyclerView)).equals("好味原味薯片")); // 48.00 first
        click(all.findViewById(R.id.lay_shaixuan));
        Intent screenIntent = next(all);
        SearchScreenActivity screen = Robolectric.buildActivity(SearchScreenActivity.class, screenIntent).setup().get();
        tapRow(screen.findViewById(R.id.pinpai_recyclerView), 2); // the third brand, 洁净
        click(screen.findViewById(R.id.txt_shuaixuan));
        // 9988 is the result code the filter screen sets when a brand is applied; the result is
        // then handed to the search screen by hand, since Robolectric does not route results
        // between separately built activities.
        assertEquals(9988, shadowOf(screen).getResultCode());
        shadowOf(all).receiveResult(screenIntent, 9988, shadowOf(screen).getResultIntent());
        waitFor(() -> rows(all.findViewById(R.id.recyclerView)) == 2 && firstName(all.findViewById(R.id.recyclerView)).equals("洁净薰衣草洗衣液"));

        Activity none = start(SearchGoodActivity.class, new Intent().putExtra("keywords", "咖啡"));
        // hasFirstReply tells the empty answer for 咖啡 apart from the state before any reply;
        // applying the filter with nothing chosen then toasts 请选择 and keeps the filter screen
        // open.
        waitFor(() -> rows(none.findViewById(R.id.recyclerView)) == 0 && hasFirstReply(none));
        click(none.findViewById(R.id.lay_shaixuan));
        SearchScreenActivity empty = Robolectric.buildActivity(SearchScreenActivity.class, next(none)).setup().get();
        click(empty.findViewById(R.id.txt_shuaixuan));
        assertEquals("请选择", toast());
        assertTrue(!empty.isFinishing());
    }

    /**
     * Reads the private searchGoodBean field by reflection; non-null means the screen has stored a
     * reply. A missing field becomes an AssertionError, so the test fails instead of hiding it.
     */
    static boolean hasFirstReply(Activity search) {
        try {
            java.lang.reflect.Field f = SearchGoodActivity.class.getDeclaredField("searchGoodBean");
            f.setAccessible(true);
            return f.get(search) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shopSearchInBothModes() {
        logIn("13800000001");
        Activity history = start(SearchHistoryActivity.class, new Intent());
        click(history.findViewById(R.id.lay_search_name));
        // The latest popup is the mode menu the previous click opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.item_txt_shop));
        ((EditText) history.findViewById(R.id.edit_saarch)).setText("洁净");
        click(history.findViewById(R.id.img_saarch));
        Intent found = next(history);
        assertEquals(SearchShopActivity.class.getName(), found.getComponent().getClassName());
        Activity shops = start(SearchShopActivity.class, found);
        waitFor(() -> rows(shops.findViewById(R.id.recyclerView)) == 1);
        tapRow(shops.findViewById(R.id.recyclerView), 0);
        assertEquals("3", next(shops).getStringExtra("shopId"));
        Activity again = start(SearchHistoryActivity.class, new Intent());
        waitFor(() -> ((android.view.ViewGroup) again.findViewById(R.id.txt_group_history_shop)).getChildCount() == 1);

        Activity factories = start(SearchShopActivity.class, new Intent().putExtra("keywords", "").putExtra("type", "1"));
        waitFor(() -> rows(factories.findViewById(R.id.recyclerView)) == 1);
        tapRow(factories.findViewById(R.id.recyclerView), 0);
        Intent factory = next(factories);
        assertEquals(DirectShopHomeActivity.class.getName(), factory.getComponent().getClassName());
        assertEquals("2", factory.getStringExtra("shopId"));
        ((EditText) factories.findViewById(R.id.edit_saarch)).setText("洁净"); // a shop, not a factory
        click(factories.findViewById(R.id.img_saarch));
        waitFor(() -> rows(factories.findViewById(R.id.recyclerView)) == 0);
    }

    @Test
    public void categoryTabListsLevelsAndOpensGoods() {
        // A third top-level category with no children is added, which is why the primary list has
        // three entries and tapping entry 2 leaves the second list without an adapter.
        server.table("categories").add(JsonParser.parseString("{id:3,name:'家用电器',children:[]}"));
        FragmentActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.lay_fenlei)); // the home shortcut 分类
        waitFor(() -> main.findViewById(R.id.list_sort_1) != null && ((ListView) main.findViewById(R.id.list_sort_1)).getAdapter() != null);
        ListView primary = main.findViewById(R.id.list_sort_1);
        ListView second = main.findViewById(R.id.list_sort_2);
        assertEquals(3, primary.getAdapter().getCount());
        assertEquals(2, second.getAdapter().getCount());
        // performItemClick is given the view the adapter builds, so the item listener receives
        // position and id 2 as a real tap would.
        primary.performItemClick(primary.getAdapter().getView(2, null, primary), 2, 2); // no second level
        assertNull(second.getAdapter());
        primary.performItemClick(primary.getAdapter().getView(1, null, primary), 1, 1);
        // The first second-level row holds a GridView of third-level categories; tapping its first
        // cell searches goods with cat_id 211.
        View cleaning = second.getAdapter().getView(0, null, second);
        GridView thirds = find(cleaning, GridView.class);
        click(thirds.getAdapter().getView(0, null, thirds));
        Intent goods = next(main);
        assertEquals(SearchGoodActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("211", goods.getStringExtra("cat_id"));
        Activity list = start(SearchGoodActivity.class, goods);
        waitFor(() -> rows(list.findViewById(R.id.recyclerView)) == 1);
    }

    @Test
    public void newArrivalsByDateAndSpecialPrices() {
        Activity fresh = start(NewGoodListActivity.class, new Intent());
        // The list interleaves a date header row and its goods, so two dates with one goods each
        // give four rows, and row 0 is the header of the first date.
        waitFor(() -> rows(fresh.findViewById(R.id.recyclerView)) == 4); // two dates, one goods each
        GoodsBean header = (GoodsBean) ((BaseQuickAdapter) ((RecyclerView) fresh.findViewById(R.id.recyclerView)).getAdapter()).getData().get(0);
        assertEquals("2026-12-01", header.getNewGoodTime());
        Activity tejia = start(TeJiaGoodListActivity.class, new Intent());
        waitFor(() -> rows(tejia.findViewById(R.id.recyclerView)) == 2);
    }

    @Test
    public void flashSaleSessionsAndMissedOnes() {
        Activity seckill = start(SeckillGoodListActivity.class, new Intent().putExtra("type", 2));
        waitFor(() -> rows(seckill.findViewById(R.id.recyclerView)) == 2);
        assertEquals(2, rows(seckill.findViewById(R.id.time_recyclerView))); // today's and tomorrow's
        tapRow(seckill.findViewById(R.id.recyclerView), 0);
        assertEquals("2", next(seckill).getStringExtra("goodId"));
        // Selecting tomorrow's session empties the goods list.
        tapRow(seckill.findViewById(R.id.time_recyclerView), 1);
        waitFor(() -> rows(seckill.findViewById(R.id.recyclerView)) == 0);
        click(seckill.findViewById(R.id.tv_cuoguo));
        assertEquals(TimeOutMiaoActivity.class.getName(), next(seckill).getComponent().getClassName());
        // The sale of the goods at index 3 is moved to session 3 in the server's data before the
        // missed screen loads, which then shows that one row.
        server.db.getAsJsonArray("goods").get(3).getAsJsonObject().getAsJsonObject("miao").addProperty("session", 3);
        Activity missed = start(TimeOutMiaoActivity.class, new Intent());
        waitFor(() -> rows(missed.findViewById(R.id.recyclerView)) == 1);
        tapRow(missed.findViewById(R.id.recyclerView), 0);
        assertNull(next(missed)); // an ended sale opens nothing
    }

    @Test
    public void groupBuysCountWhatWasBought() {
        // deepCopy keeps the inserted order from sharing its goods array with the seeded order 1,
        // whose first line is changed here to goods 1 at 45.00 and whose status is set to paid.
        JsonObject bought = server.db.getAsJsonArray("orders").get(1).getAsJsonObject().deepCopy();
        bought.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("goods_id", 1);
        bought.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("price", "45.00");
        bought.addProperty("status", 1);
        server.insert("orders", bought);
        Activity pin = start(CollageGoodListActivity.class, new Intent().putExtra("type", 3));
        waitFor(() -> rows(pin.findViewById(R.id.recyclerView)) == 2);
        RecyclerView list = pin.findViewById(R.id.recyclerView);
        tapRow(list, 0);
        // The first row's bought count and group size are read from its laid-out holder, so tapRow
        // above must have run first.
        assertEquals("已拼10件", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_pintuan_number)).getText().toString());
        assertEquals("2人团", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_tuan)).getText().toString());
        assertEquals("1", next(pin).getStringExtra("goodId"));
    }

    @Test
    public void brandStreetFiltersAndOpensBrandGoods() {
        // Typing 清泉 filters the brand list with no wait, so the count of 1 is asserted at once;
        // that brand opens goods with the int extra brand set to 2.
        Activity brands = start(PinPaiListActivity.class, new Intent());
        waitFor(() -> rows(brands.findViewById(R.id.recyclerView)) == 3);
        assertEquals(2, rows(brands.findViewById(R.id.tui_jian_recyclerView)));
        ((EditText) brands.findViewById(R.id.edit_saarch)).setText("清泉");
        assertEquals(1, rows(brands.findViewById(R.id.recyclerView)));
        tapRow(brands.findViewById(R.id.recyclerView), 0);
        Intent goods = next(brands);
        assertEquals(2, goods.getIntExtra("brand", 0));
        Activity list = start(SearchGoodActivity.class, goods);
        waitFor(() -> rows(list.findViewById(R.id.recyclerView)) == 1);
    }

    @Test
    public void factoryMallShowsFactoriesAndTheirGoods() {
        ChangJiaZhiChuActivity mall = start(ChangJiaZhiChuActivity.class, new Intent());
        waitFor(() -> rows(mall.findViewById(R.id.rv)) == 1);
        // The pager is read straight from the activity's viewpager field; the first category
        // page's first cell opens goods with type2 1 and s_cat_id 11, and the search bar then
        // opens with type 1.
        ViewPager cats = mall.viewpager;
        assertEquals(1, cats.getAdapter().getCount());
        tapRow(cats.getChildAt(0).findViewById(R.id.rv), 0);
        Intent goods = next(mall);
        assertEquals("1", goods.getStringExtra("type2"));
        assertEquals("11", goods.getStringExtra("s_cat_id"));
        Activity list = start(SearchGoodActivity.class, goods);
        waitFor(() -> rows(list.findViewById(R.id.recyclerView)) == 2);
        click(mall.findViewById(R.id.rl_search));
        assertEquals("1", next(mall).getStringExtra("type"));
    }

    /**
     * Depth-first: it returns root itself when it matches, otherwise the first match among the
     * children in order, or null.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V v = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static View findText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches text content case-insensitively; get(0) throws
        // IndexOutOfBoundsException when no view matches, which fails the test.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
