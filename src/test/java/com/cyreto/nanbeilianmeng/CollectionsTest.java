/*
 * Robolectric tests for favourite goods, followed shops and factories, footprints and the
 * full-screen picture viewer, run against the shared server tables inherited from MallTest. Each
 * test logs a member in and opens a detail or home activity with one string extra. It then clicks
 * the favourite or follow control and waits for the toast or for the server table to change. Only
 * after that does it build the list screen, whose rows arrive asynchronously and so are waited on
 * again. The helpers row, tap, findText and open let the tests reach bound RecyclerView rows,
 * nested clickable views and started activities.
 */
package com.cyreto.nanbeilianmeng;

import static com.cyreto.nanbeilianmeng.BusinessTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyreto.nanbeilianmeng.bean.CollectGoodBean;
import com.cyreto.nanbeilianmeng.bean.FootPrintGoodBean;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectColectionActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectGoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FootPrintGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ImgDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeCollectionGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeCollectionShopActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopHomeActivity;
import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Favourite goods, followed shops and factories, footprints, pictures full screen. */
public class CollectionsTest extends MallTest {

    /**
     * Returns the bound item view at an adapter position. The measure and layout pass is needed
     * because Robolectric lays nothing out by itself, and without it
     * findViewHolderForAdapterPosition returns null. The position must also fall inside the
     * 1080x1920 area.
     */
    static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view or the nearest of its parents that listens for clicks. */
    static void tap(View v) {
        // Climbs from child to parent until a view with a click listener is found, so the starting
        // view must have such an ancestor inside the activity's views.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posted on the main looper, so started activities, toasts and
        // list updates are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parent before children, returning the first TextView whose text matches
     * exactly, or null. contentEquals compares against the CharSequence, which may be styled
     * rather than a String.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * setup drives the activity through create, start and resume, so any request it makes on
     * opening has already been sent when this returns.
     */
    static Activity open(Class<? extends Activity> cls, String key, String value) {
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, value)).setup().get();
    }

    /**
     * Collects table after the three clicks holds goods 5, factory goods 1 and goods 3 in that
     * order. The list shows newest first: rows 3, 1, 5.
     */
    @Test
    public void favouriteGoodsFromDetailThenList() {
        logIn("13800000001");
        Activity detail = open(GoodDetailActivityActivity.class, "goodId", "5");
        click(detail, R.id.lay_shoucang);
        // The factory detail answers with a follow toast rather than a favourite toast, so each
        // wait matches its own text.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity factoryGoods = open(DirectGoodDetailActivityActivity.class, "goodId", "1"); // direct/goodscollect
        click(factoryGoods, R.id.lay_shoucang);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        click(open(GoodDetailActivityActivity.class, "goodId", "3"), R.id.lay_shoucang);
        // Waiting on the table rather than a toast ensures the third request has landed before the
        // list loads.
        waitFor(() -> server.table("collects").size() == 3);
        Activity list = Robolectric.buildActivity(MeCollectionGoodActivity.class).setup().get();
        waitFor(() -> rows(list).size() == 3);
        List<CollectGoodBean.DataBean.ListBean> rows = rows(list);
        assertEquals("清泉饮用纯净水 550ml*24瓶 24.00 箱", rows.get(0).getGoods_name() + " " + rows.get(0).getGg_name() + " "
                + rows.get(0).getSell_price() + " " + rows.get(0).getUnit());
        assertEquals("好味原味薯片 洁净原木抽纸", rows.get(1).getGoods_name() + " " + rows.get(2).getGoods_name());
        tap(row(list, 2).findViewById(R.id.goods_name)); // the row inside the swipe menu's frame
        // Row 2 is the oldest favourite, goods 5.
        assertEquals("5", shadowOf(list).getNextStartedActivity().getStringExtra("goodId"));
        // Deleting row 0 removes goods 3, the newest, leaving goods 5 then 1 in the table.
        tap(findText(row(list, 0), "删除"));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list).size() == 2);
        assertEquals("5 1", server.table("collects").get(0).getAsJsonObject().get("goods_id").getAsString() + " "
                + server.table("collects").get(1).getAsJsonObject().get("goods_id").getAsString());
    }

    @Test
    public void favouriteToggleAndRefusals() {
        logIn("13800000001");
        Activity detail = open(GoodDetailActivityActivity.class, "goodId", "2");
        ImageView icon = detail.findViewById(R.id.icon_shoucang);
        click(detail, R.id.lay_shoucang);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The drawable's source resource shows the icon state, since the image view holds no other
        // flag.
        assertEquals(R.mipmap.icon_good_detail_shoucang_yes, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A second click on the same control removes the favourite, so the table ends empty.
        click(detail, R.id.lay_shoucang);
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_good_detail_shoucang_no, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(0, server.table("collects").size());
        // An unknown goods id yields a refusal toast instead of a favourite.
        click(open(GoodDetailActivityActivity.class, "goodId", "99"), R.id.lay_shoucang);
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void followShopThenUnfollowFromList() {
        logIn("13800000001");
        Activity shop = open(ShopHomeActivity.class, "shopId", "3");
        // Three clicks follow, unfollow and follow again, leaving shop 3 followed once.
        click(shop, R.id.txt_guanzhu);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", text(shop, R.id.txt_guanzhu));
        click(shop, R.id.txt_guanzhu);
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", text(shop, R.id.txt_guanzhu));
        click(shop, R.id.txt_guanzhu);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        click(open(DirectShopHomeActivity.class, "shopId", "2"), R.id.txt_guanzhu); // a factory is not listed among shops
        // Two rows: shop 3 and factory 2, though only the shop reaches the list below.
        waitFor(() -> server.table("store_collects").size() == 2);

        Activity list = Robolectric.buildActivity(MeCollectionShopActivity.class).setup().get();
        waitFor(() -> rows(list).size() == 1);
        SearchShopBean.DataBean.ListBean s = BusinessTest.<SearchShopBean.DataBean.ListBean>rows(list).get(0);
        // Expected shop 3 with two goods.
        assertEquals("洁净日化 2", s.getName() + " " + s.getGoods().size());
        View row = row(list, 0);
        // shop 3 has a package with a gift, sells a flash-sale and group-buy goods and has a shop coupon left
        int[] marks = {R.id.txt_shop_manjian, R.id.txt_shop_miaosha, R.id.txt_shop_pintuan, R.id.txt_shop_youhuijuan};
        // Gathering all four visibilities into one string lets a failure show every mark at once.
        int[] shown = new int[4];
        for (int i = 0; i < 4; i++) {
            shown[i] = row.findViewById(marks[i]).getVisibility();
        }
        assertEquals(Arrays.toString(new int[]{View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE}), Arrays.toString(shown));
        row.performClick();
        assertEquals("3", shadowOf(list).getNextStartedActivity().getStringExtra("shopId"));
        // Unfollowing from the list removes the row in place and shows the same toast as the shop
        // page.
        row.findViewById(R.id.txt_quxiao).performClick();
        waitFor(() -> rows(list).isEmpty());
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followFactoryThenList() {
        logIn("13800000001");
        // Shop 3 is not a factory, so the factory follow is refused.
        click(open(DirectShopHomeActivity.class, "shopId", "3"), R.id.txt_guanzhu);
        waitFor(() -> "厂家不存在".equals(ShadowToast.getTextOfLatestToast()));
        Activity factory = open(DirectShopHomeActivity.class, "shopId", "2");
        click(factory, R.id.txt_guanzhu);
        waitFor(() -> "已关注".equals(text(factory, R.id.txt_guanzhu)));
        Activity list = Robolectric.buildActivity(DirectColectionActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Each poll advances the main looper's clock by 100 ms so the refresh can finish; plain
        // idling would leave it waiting.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list loads by an animated refresh
            return rv.getAdapter().getItemCount() == 1;
        });
        // This list uses the id rv rather than recyclerView, so row() cannot reach it and the
        // layout pass is repeated here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("好味食品厂", text(list, R.id.txt_shop_name));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DirectShopHomeActivity.class.getName() + " 2", next.getComponent().getClassName() + " " + next.getStringExtra("shopId"));
    }

    @Test
    public void footprintsEditAndDelete() {
        logIn("13800000001");
        // viewing a goods (goods/detail) leaves a footprint: another member's first, then member 1's
        JsonArray history = server.table("history");
        logIn("13800000002");
        open(GoodDetailActivityActivity.class, "goodId", "2");
        // Member 2's footprint is recorded first so the list below must filter by member.
        waitFor(() -> history.size() == 1);
        logIn("13800000001");
        for (String goods : new String[]{"1", "3", "5"}) {
            open(GoodDetailActivityActivity.class, "goodId", goods);
            // Waiting for each goods id at the tail keeps the footprints in view order 1, 3, 5.
            waitFor(() -> goods.equals(history.get(history.size() - 1).getAsJsonObject().get("goods_id").getAsString()));
        }
        Activity list = Robolectric.buildActivity(FootPrintGoodActivity.class).setup().get();
        waitFor(() -> rows(list).size() == 3);
        List<FootPrintGoodBean.DataBean.ListBean> rows = rows(list);
        // Newest first: row 0 is goods 5 and row 2 is goods 1.
        assertEquals("洁净原木抽纸 12.50", rows.get(0).getGoods_name() + " " + rows.get(0).getSell_price());
        row(list, 2).performClick();
        assertEquals("/提", text(list, R.id.txt_unit));
        assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("goodId"));
        // Enters edit mode, which shows the bottom bar with the delete button.
        click(list, R.id.btn_next);
        assertEquals(View.VISIBLE, list.findViewById(R.id.bottom_line).getVisibility());
        click(list, R.id.go_pay); // nothing chosen: nothing sent
        // Checking rows 0 and 2 selects goods 5 and 1 but not goods 3, so the select-all box stays
        // unchecked.
        row(list, 0).findViewById(R.id.check_good).performClick();
        row(list, 2).findViewById(R.id.check_good).performClick();
        assertTrue(!((CheckBox) list.findViewById(R.id.all_checkBox)).isChecked());
        click(list, R.id.go_pay);
        // Deletion leaves goods 3 alone in the list and drops edit mode. History falls from 4 to
        // 2: member 2's footprint and goods 3.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list).size() == 1);
        assertEquals("3", BusinessTest.<FootPrintGoodBean.DataBean.ListBean>rows(list).get(0).getGoods_id());
        assertEquals(View.GONE, list.findViewById(R.id.bottom_line).getVisibility());
        assertEquals(2, history.size());
    }

    @Test
    public void picturesFullScreen() {
        // Three pictures opened at index 1, with the save button turned off by xiazai false.
        Intent intent = new Intent().putStringArrayListExtra("PicList", new ArrayList<>(Arrays.asList(
                "https://mall.example/uploads/goods/1.png", "https://mall.example/uploads/goods/1b.png", "/sdcard/a.jpg")))
                .putExtra("currentPos", 1).putExtra("xiazai", false);
        Activity viewer = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.goods_img_viewpager);
        ViewGroup dots = viewer.findViewById(R.id.ll_point);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, viewer.findViewById(R.id.txt_save).getVisibility());
        // The dot for the current page is disabled and the others enabled: page 1 gives true false
        // true.
        assertEquals("true false true", dots.getChildAt(0).isEnabled() + " " + dots.getChildAt(1).isEnabled() + " " + dots.getChildAt(2).isEnabled());
        pager.setCurrentItem(2);
        assertEquals("true true false", dots.getChildAt(0).isEnabled() + " " + dots.getChildAt(1).isEnabled() + " " + dots.getChildAt(2).isEnabled());
        // Tapping a page closes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
        // Without the xiazai extra the save button shows, and a single picture gets no dots.
        Intent one = new Intent().putStringArrayListExtra("PicList", new ArrayList<>(Arrays.asList("/sdcard/a.jpg")));
        Activity single = Robolectric.buildActivity(ImgDetailActivity.class, one).setup().get();
        assertEquals(0, ((ViewGroup) single.findViewById(R.id.ll_point)).getChildCount());
        assertEquals(View.VISIBLE, single.findViewById(R.id.txt_save).getVisibility());
    }
}
