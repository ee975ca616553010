/*
 * Drives the app's entry points under Robolectric: the routing helper that maps a module or ad
 * type to a screen, the media picker opened from a form and from a web page's file chooser, and
 * the scanner's camera gate. Each test builds a real activity, triggers the entry, and reads the
 * next started intent through Robolectric's shadow. started() flattens that intent into a short
 * "ScreenName key=value" string, so the expected routes fit in a table. openPicker resets the
 * picker's double-click guard before each opening and returns the SelectorConfig, whose result
 * listener the web test calls directly to deliver a chosen image.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.mvp.activity.MyZhaoHuoActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SweepQrcodeActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.widgt.BaseBottonDialog;
import com.cyreto.nanbeilianmeng.widgt.SplashDialog;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ad and module routing, the image and file pickers, permissions. */
public class EntryPointsTest extends MallTest {

    /**
     * Taps what opens the picker and returns the picker's configuration, which holds the listener
     * the picker calls with the chosen media. The picker ignores a second opening within 600 ms of
     * the clock that Robolectric starts anew in each test, so its last time is set back first.
     */
    static SelectorConfig openPicker(Runnable tap) throws Exception {
        // The field is static, so setLong below passes null as the instance; -600 puts the last
        // click 600 ms before the test clock's zero, so a tap at the start of the test is already
        // 600 ms after it.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -600);
        tap.run();
        // The configuration is read only after tap has run, so it carries the options that this
        // opening set, such as chooseMode and the result listener the tests use.
        return SelectorProviders.getInstance().getSelectorConfig();
    }

    /**
     * Consumes the next started intent and renders the component's simple class name followed by
     * each extra as key=value in sorted key order, e.g. an intent to ShopHomeActivity with shopId
     * "9" gives "ShopHomeActivity shopId=9". It returns null when nothing was started, which the
     * tables use to expect no navigation.
     */
    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Bundle extras = next.getExtras();
        // The regex strips everything up to the last dot, so a short class name such as
        // ".mvp.activity.ListActivity" becomes ListActivity.
        StringBuilder s = new StringBuilder(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The TreeSet fixes the order of the extras, so title always precedes url whatever order
        // the Bundle iterates in; a null bundle yields no pairs.
        for (String key : extras == null ? Collections.<String>emptySet() : new TreeSet<>(extras.keySet())) {
            s.append(' ').append(key).append('=').append(extras.get(key));
        }
        return s.toString();
    }

    @Test
    public void routesByType() {
        // setup() takes the activity through create, start and resume, so its fragment manager and
        // tabs exist before any routing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row pairs a module type with the expected route, all called with id "9" and title
        // 标题; type 11 expects null, meaning nothing is started. Type 1 is checked separately below
        // because it switches tabs.
        Object[][] modules = {{88, "SpecialEventActivity specialId=9"}, {2, "ShopHomeActivity shopId=9"},
                {3, "CollageGoodListActivity cat_id=9"}, {4, "SeckillGoodListActivity type=2"},
                {5, "WebViewActivity title=标题 url=9"}, {6, "CouponListActivity"}, {7, "GoodDetailActivityActivity goodId=9"},
                {8, "SpecialEventActivity specialId=9"}, {9, "ListActivity type=1"}, {10, "ListActivity type=2"}, {11, null},
                {12, "ListActivity type=3"}, {13, "ListActivity type=4"}, {14, "ListActivity type=5"}};
        for (Object[] m : modules) {
            // started() drains the intent each time, so a route left over from one type cannot be
            // read as the next type's result.
            StartActivityHelp.toStartActivit(main, (Integer) m[0], "9", "标题");
            assertEquals("module " + m[0], m[1], started(main));
        }
        // Type 1 starts no activity; what is checked instead is that the fragment tagged tab1
        // becomes visible.
        StartActivityHelp.toStartActivit(main, 1, "", "");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());

        // ads: type and url from the bean, the goods id before the topic, the recommended shop before the shop
        String[][] ads = {{"88", "", "", "", "SpecialEventActivity specialId=u"}, {"1", "", "", "", "WebViewActivity title=标题 url=u"},
                {"2", "7", "3", "", "GoodDetailActivityActivity goodId=7"}, {"2", "", "3", "", "SpecialEventActivity specialId=3"},
                {"3", "", "", "6", "ShopHomeActivity shopId=6"}, {"3", "", "", "", "ShopHomeActivity shopId=2"},
                {"4", "", "", "", "SearchGoodActivity cat_id=121"}, {"5", "", "3", "", "SpecialEventActivity specialId=3"},
                {"6", "", "", "", "CouponListActivity"}, {"9", "", "", "", null}};
        for (String[] a : ads) {
            // Columns are type, goods id, special id, recommended shop id and expected route; url
            // u, store 2 and cat 121 are the same for every row, so a route showing u, 2 or 121
            // reveals which bean field it came from, e.g. type 3 with an empty recommended shop
            // falls back to shop 2.
            GoodsBean ad = new GoodsBean();
            ad.setType(Integer.parseInt(a[0]));
            ad.setUrl("u");
            ad.setGoods_id(a[1]);
            ad.setSpecial_id(a[2]);
            ad.setRe_store_id(a[3]);
            ad.setStore_id(2);
            ad.setCat_id(121);
            StartActivityHelp.toStartActivit(main, ad, "标题");
            assertEquals("ad " + Arrays.toString(a), a[4], started(main));
        }
    }

    /**
     * Opened from MyZhaoHuoActivity without storage granted, the picker is set to all media in
     * single selection, and on start it shows a tagged explanation view and requests
     * READ_EXTERNAL_STORAGE.
     */
    @Test
    public void pickerExplainsAndAsksForStorageWhenNotGranted() throws Exception {
        Activity form = Robolectric.buildActivity(MyZhaoHuoActivity.class).setup().get();
        SelectorConfig config = openPicker(() -> click(form, R.id.image_good));
        assertEquals(SelectMimeType.ofAll(), config.chooseMode);
        assertEquals(SelectModeConfig.SINGLE, config.selectionMode);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is replayed into a real picker activity, because the explanation and
        // the permission request happen during that activity's own start.
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, next).setup().get();
        TextView explain = picker.getWindow().getDecorView().findViewWithTag("TAG_EXPLAIN_VIEW");
        assertTrue(explain.getText().toString().startsWith("存储权限使用说明\n"));
        assertTrue(Arrays.asList(shadowOf(picker).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    @Test
    public void webPageFileChooserGetsThePickedImage() throws Exception {
        // Granting storage and media permissions up front is what lets the picker below skip the
        // explanation view and the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent intent = new Intent().putExtra("url", "https://mall.example/h5/form.html").putExtra("title", "表单");
        Activity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = findWebView(web.getWindow().getDecorView());
        // A one-element array holds the callback's result, since the lambda can only write into an
        // effectively final holder.
        Uri[][] answer = new Uri[1][];
        // The file chooser is invoked through the WebChromeClient that the shadow recorded, with a
        // lambda as the callback and null chooser params.
        SelectorConfig config = openPicker(() -> shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> answer[0] = uris, null));
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        assertNull(picker.getWindow().getDecorView().findViewWithTag("TAG_EXPLAIN_VIEW"));
        assertNull(shadowOf(picker).getLastRequestedPermission());
        // The media gets a compress path and is delivered straight through the config's result
        // listener, as if chosen in the picker; the page's callback is expected to receive a file
        // URI built from that path.
        LocalMedia media = LocalMedia.generateLocalMedia(web, "/sdcard/DCIM/a.jpg");
        media.setCompressPath("/sdcard/DCIM/a.jpg");
        config.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        assertEquals("file:///sdcard/DCIM/a.jpg", answer[0][0].toString());
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * The sweep icon first shows a BaseBottonDialog rather than starting the scanner; confirming
     * it while the camera is still denied starts nothing, and once CAMERA is granted a second tap
     * opens SweepQrcodeActivityActivity.
     */
    @Test
    public void scannerAsksForTheCameraFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SplashDialog)); // the home page has loaded
        click(main, R.id.img_sweep);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof BaseBottonDialog);
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertNull(shadowOf(main).getNextStartedActivity()); // the camera stays denied
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.img_sweep);
        assertEquals(SweepQrcodeActivityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
