/*
 * Drives the find-goods, quick-replenishment and brand-agency screens end to end under
 * Robolectric, against the mall server that MallTest runs. Each test logs a member in, builds the
 * activities and taps and types into their views. It then uses waitFor until the asynchronous
 * answers arrive, and checks both what the screens show and the rows that server.table holds. A
 * screen that returns a result, such as the category picker, is run as its own activity, and its
 * result is handed to the opener with receiveResult. rows reads a list screen's adapter data, so
 * lists can be compared as beans instead of as views.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyreto.nanbeilianmeng.bean.PinPaiSortBean;
import com.cyreto.nanbeilianmeng.bean.ReplenishmentBean;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectColectionActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FootPrintGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeCollectionGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeCollectionShopActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyZhaoHuoActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PinPaiListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.QuickReplenishmentActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchShopActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SortActivity;
import com.cyreto.nanbeilianmeng.widgt.BaseBottonDialog;
import com.cyreto.nanbeilianmeng.widgt.BuyGoodDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Find-goods requests, quick replenishment, agency shops. */
public class BusinessTest extends MallTest {

    /**
     * Returns the data list behind the screen's R.id.recyclerView. A SwipeRecyclerView is asked
     * for getOriginAdapter because the cast to BaseQuickAdapter needs the adapter the screen set;
     * a plain RecyclerView gives it through getAdapter. The element type is unchecked, so the
     * caller chooses T, and a wrong choice fails only when an element is used.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> adapter = rv instanceof SwipeRecyclerView ? ((SwipeRecyclerView) rv).getOriginAdapter() : rv.getAdapter();
        return ((BaseQuickAdapter<T, ?>) adapter).getData();
    }

    /**
     * Each entry of the mine tab must open its own screen. Only lay_daili passes flag 1, the mode
     * in which SearchShopActivity lists agency shops; the others carry no flag, which getIntExtra
     * reads as 0.
     */
    @Test
    public void mineTabOpensEachEntry() {
        logIn("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_my);
        Object[][] entries = {{R.id.lay_zhaohuo, MyZhaoHuoActivity.class}, {R.id.lay_buhuo, QuickReplenishmentActivity.class},
                {R.id.lay_daili, SearchShopActivity.class}, {R.id.lay_collection_good, MeCollectionGoodActivity.class},
                {R.id.lay_collection_shop, MeCollectionShopActivity.class}, {R.id.lay_collection_direct_shop, DirectColectionActivity.class},
                {R.id.lay_footprint_good, FootPrintGoodActivity.class}};
        for (Object[] e : entries) {
            click(main, (Integer) e[0]);
            // getNextStartedActivity consumes the intent, so each loop pass sees only the start
            // that its own click caused.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            assertEquals(e[0].equals(R.id.lay_daili) ? 1 : 0, next.getIntExtra("flag", 0));
        }
    }

    /**
     * Picks a category through SortActivity, fills every field, rates, uploads a picture and
     * submits; the finds row must then hold each typed value as the server stored it.
     */
    @Test
    public void postFindGoodsWithPicture() throws Exception {
        logIn("13800000001");
        // Adds a top-level category with no children; it is tapped below at index 2 of the first
        // list.
        server.table("categories").add(JsonParser.parseString("{id:3,name:'家用电器',children:[]}"));
        Activity form = Robolectric.buildActivity(MyZhaoHuoActivity.class).setup().get();
        click(form, R.id.txt_fenlei);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        ActivityController<SortActivity> sorting = Robolectric.buildActivity(SortActivity.class, pick.intent).setup();
        ListView shown = sorting.get().findViewById(R.id.list_sort_2);
        waitFor(() -> shown.getAdapter() != null);
        sorting.recreate(); // the phone turned once the list showed
        Activity sort = sorting.get();
        // recreate replaces the activity and its views, so the lists are looked up again on the
        // new instance and waited for once more.
        ListView seconds = sort.findViewById(R.id.list_sort_2);
        waitFor(() -> seconds.getAdapter() != null); // category/index, the first top category chosen
        ListView primaries = sort.findViewById(R.id.list_sort_1);
        primaries.performItemClick(primaries.getAdapter().getView(2, null, primaries), 2, 2); // 家用电器 has no second level: nothing of 食品饮料 stays to pick
        assertNull(seconds.getAdapter());
        // Back to the first top category, whose second level holds the products picked next.
        primaries.performItemClick(primaries.getAdapter().getView(0, null, primaries), 0, 0);
        GridView products = (GridView) CartTest.nth(seconds, R.id.gv_product, 0); // 休闲零食: 薯片, 饼干
        // Tapping the first product finishes the picker with that product as its result.
        products.performItemClick(products.getChildAt(0), 0, 0);
        assertTrue(sort.isFinishing());
        // The picker's result code and intent are passed to the form by hand; the category field
        // then shows the chosen name.
        shadowOf(form).receiveResult(pick.intent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        assertEquals("薯片", text(form, R.id.txt_fenlei));
        type(form, R.id.edt_good_name, "番茄味薯片");
        type(form, R.id.edt_pinpai, "好味");
        type(form, R.id.edt_xinghao, "FQ-70");
        type(form, R.id.edt_guige, "70g*24袋");
        type(form, R.id.edt_huohao, "HW1001");
        type(form, R.id.edt_number, "30");
        type(form, R.id.edt_caigou_star, "40");
        type(form, R.id.edt_caigou_end, "50");
        type(form, R.id.edt_count, "要新日期的");
        ((ViewGroup) form.findViewById(R.id.ratingBar)).getChildAt(3).performClick();
        // A tiny temporary .mp4 gives LocalMedia a real path to be generated from; the chosen file
        // is then uploaded into the uploads table.
        File video = File.createTempFile("find", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        LocalMedia media = LocalMedia.generateLocalMedia(form, video.getAbsolutePath());
        // openPicker taps image_good to open the picker and returns the object that holds its
        // result listener, which receives the one media as if the user had chosen it.
        EntryPointsTest.openPicker(() -> click(form, R.id.image_good)).onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        waitFor(() -> ((ImageView) form.findViewById(R.id.image_good)).getDrawable() != null); // the uploaded file shows
        // Exactly one file is uploaded before the form is submitted.
        assertEquals(1, server.table("uploads").size());
        click(form, R.id.btn_tijiao);
        // Submission is asynchronous; the form closes only after the server has accepted the
        // request.
        waitFor(form::isFinishing);
        assertEquals("发布成功，平台将尽快为您找货", ShadowToast.getTextOfLatestToast());
        JsonObject row = server.table("finds").get(0).getAsJsonObject();
        // The fourth star of the rating bar gives need_level 4, the prices typed as 40 and 50 come
        // back with two decimals, and img is the path of upload 1.
        JsonObject expected = JsonParser.parseString("{id:1,mem_id:1,cat_id:111,name:'番茄味薯片',brand:'好味',model:'FQ-70',"
                + "guige:'70g*24袋',number:'HW1001',num:'30',price_min:'40.00',price_max:'50.00',need_level:4,else_inro:'',"
                + "intro:'要新日期的',mobile:'13800000001',img:'/uploads/file/1.jpg',status:0}").getAsJsonObject();
        // time is stamped by the server at posting, so it is copied from the row instead of being
        // fixed in the expectation.
        expected.add("time", row.get("time"));
        assertEquals(expected, row);
    }

    /**
     * Submitting with fields left blank must name the first missing field each time. A price range
     * whose minimum is above its maximum must also be refused, and nothing may be posted.
     */
    @Test
    public void findGoodsRefusals() {
        logIn("13800000001");
        Activity form = Robolectric.buildActivity(MyZhaoHuoActivity.class).setup().get();
        click(form, R.id.btn_tijiao);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        click(form, R.id.txt_fenlei);
        // The category result is fed straight to the form, so no picker runs.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 6655, new Intent().putExtra("catId", "121").putExtra("catName", "饮用水"));
        Object[][] fields = {{R.id.edt_good_name, "请填写你要找的物品名称", "矿泉水"}, {R.id.edt_pinpai, "请填写品牌", "清泉"},
                {R.id.edt_xinghao, "请填写型号", "QQ-550"}, {R.id.edt_guige, "请填写规格", "550ml*24瓶"}, {R.id.edt_number, "请填写数量", "100"},
                {R.id.edt_caigou_star, "请填写采购价格区间", "30"}, {R.id.edt_caigou_end, "请填写采购价格区间", "20"}};
        // Each pass submits while its field is still empty, checks the message, then fills the
        // field; after the last pass every field holds a value.
        for (Object[] f : fields) {
            click(form, R.id.btn_tijiao);
            assertEquals(f[1], ShadowToast.getTextOfLatestToast());
            type(form, (Integer) f[0], (String) f[2]);
        }
        assertEquals(0, server.table("finds").size());
        click(form, R.id.btn_tijiao);
        // With a start of 30 above an end of 20, the refusal arrives asynchronously, hence
        // waitFor, and the form stays open.
        waitFor(() -> "最低价不能高于最高价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(0, server.table("finds").size());
    }

    @Test
    public void quickReplenishmentListsPaidGoodsNewestFirstAndAddsToCart() {
        logIn("13800000001");
        // the seed's paid orders of member 1 hold goods 4, 5 (12-05), 1 (12-03), 2, 3 (11-25) and 5 (11-20); its unpaid
        // order of goods 3 (12-01) and this newer order of another member's do not reorder them
        server.table("orders").add(JsonParser.parseString("{id:6,order_sn:'NB6',mem_id:2,store_id:1,status:4,"
                + "goods:[{goods_id:3,gg_id:301,number:5,price:'24.00'}],time:'2026-12-06 10:00:00'}"));
        Activity list = Robolectric.buildActivity(QuickReplenishmentActivity.class).setup().get();
        // The paid lines name goods 5 twice but there are five rows: each good appears once, at
        // its newest purchase.
        waitFor(() -> rows(list).size() == 5);
        List<ReplenishmentBean.DataBean.ListBean> rows = rows(list);
        StringBuilder ids = new StringBuilder();
        for (ReplenishmentBean.DataBean.ListBean r : rows) {
            ids.append(r.getGoods_id()).append(' ');
        }
        assertEquals("4 5 1 2 3 ", ids.toString());
        // Row 1 is goods 5, shown with its price and unit.
        assertEquals("洁净原木抽纸 12.50 提", rows.get(1).getGoods_name() + " " + rows.get(1).getPrice() + " " + rows.get(1).getUnit());
        CollectionsTest.row(list, 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodDetailActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("goodId"));
        // 进货 asks mem/replenishmentdeatil for the spec dialog; a picked number goes to the cart
        CollectionsTest.row(list, 1).findViewById(R.id.goods_buyNum).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyGoodDialog);
        Dialog buy = ShadowDialog.getLatestDialog();
        // The first spec row's number wheel; picking index 2 creates a cart line.
        CartTest.pick(ShopTest.row(buy.findViewById(R.id.recyclerView), 0, R.id.lay_number), 2);
        waitFor(() -> server.table("cart").size() == 1);
        JsonObject line = server.table("cart").get(0).getAsJsonObject();
        // The cart line belongs to member 1 and names goods 5 with spec 501.
        assertEquals("1 5 501", line.get("mem_id") + " " + line.get("goods_id") + " " + line.get("gg_id"));
        waitFor(() -> "1".equals(text(buy, R.id.image_shop_number))); // the dialog re-read the goods
        // After adding, the dialog stays open for further picks.
        assertTrue(buy.isShowing());
    }

    @Test
    public void agentOnlyGoodsOfferTheAgencyFromTheDetail() {
        logIn("13800000002"); // brand 3 (goods 4 and 5) has an approved agent, member 1
        Activity detail = ShopTest.open(GoodDetailActivityActivity.class, "goodId", "5");
        waitFor(() -> text(detail, R.id.txt_title).contains("洁净原木抽纸"));
        click(detail.findViewById(R.id.lay_go_guige));
        CartTest.pick(ShopTest.row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0, R.id.lay_number), 2);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BaseBottonDialog);
        CollectionsTest.tap(CollectionsTest.findText(dialog(), "立即申请"));
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject applied = CartTest.last("brand_agents");
        // The application is member 2's for brand 3, pending with status 0, and the cart stays
        // empty.
        assertEquals("2 3 0", applied.get("mem_id") + " " + applied.get("brand_id") + " " + applied.get("status"));
        assertEquals(0, server.table("cart").size());
    }

    @Test
    public void agencyShopsOfApprovedBrands() {
        logIn("13800000001");
        // an application for brand 1 (goods of store 2) from the brand street stays pending and shows nothing;
        // the seed's agency of brand 3 shows store 3
        Activity brands = Robolectric.buildActivity(PinPaiListActivity.class).setup().get();
        // Three brands are listed, and row 0 is the one applied for here.
        waitFor(() -> rows(brands).size() == 3);
        assertEquals("好味", BusinessTest.<PinPaiSortBean>rows(brands).get(0).getName());
        CollectionsTest.tap(CollectionsTest.row(brands, 0).findViewById(R.id.tv_daili));
        // Confirms the application dialog by the platform's OK text.
        CollectionsTest.tap(CollectionsTest.findText(dialog(), brands.getString(android.R.string.ok)));
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads after applying and hides the agency button of the pending brand.
        waitFor(() -> CollectionsTest.row(brands, 0).findViewById(R.id.tv_daili).getVisibility() == View.GONE); // reloaded
        // Index 1, because the seed's approved agency is the first row of brand_agents.
        JsonObject applied = server.table("brand_agents").get(1).getAsJsonObject();
        assertEquals("1 1 0", applied.get("mem_id") + " " + applied.get("brand_id") + " " + applied.get("status"));
        // flag 1 opens the search list in the mode that lists shops of approved agencies, the same
        // flag the mine tab's lay_daili entry passes.
        Intent intent = new Intent().putExtra("flag", 1);
        Activity list = Robolectric.buildActivity(SearchShopActivity.class, intent).setup().get();
        waitFor(() -> rows(list).size() == 1);
        SearchShopBean.DataBean.ListBean shop = BusinessTest.<SearchShopBean.DataBean.ListBean>rows(list).get(0);
        // The one listed shop, with its two goods and its collect time.
        assertEquals("洁净日化 2 2026-10-08 10:00:00", shop.getName() + " " + shop.getGoods().size() + " " + shop.getCollect_time());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // A RecyclerView binds no holders until it is measured and laid out, so without these two
        // calls findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("shopId"));
        // A search word that no agency shop matches empties the list.
        type(list, R.id.edit_saarch, "自营");
        click(list, R.id.img_saarch);
        waitFor(() -> rows(list).isEmpty());
    }
}
