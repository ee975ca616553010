/*
 * Drives the profile, address, real-name, mobile, bank-card, pay-password, settings, feedback and
 * agreement screens through Robolectric, checking both the widgets and the JSON tables of the
 * server these tests inherit. Each step taps a view and reads the intent that tap started with
 * next, then opens that screen with open, so screens are chained without a real task stack. Dialog
 * buttons, picker OKs and payment-keyboard keys are found by walking the view tree for a clickable
 * text view with matching text, and the main looper is idled after each tap. Gallery results are
 * faked by writing a solid-colour PNG into the cache and handing it straight to the picture
 * selector's result listener, so later checks can recognise the upload by its pixels. Tests seed
 * server state such as real-name records, addresses and bank cards directly in the tables before
 * opening a screen.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyreto.nanbeilianmeng.adapter.BankListAdapter;
import com.cyreto.nanbeilianmeng.mvp.activity.AddBankActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangePayPassActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangePassWordTwoActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangePassWordOneActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.AboutUsActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.AddNewAddressActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.BankListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.BindAccountActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.BindWxAliActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangeLoginPassWordActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangePassWordActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangePassWordPhoneActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FeedbackActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ImgDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.LiXiUsActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyAddressListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RealNameActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RealPhoneActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SettingActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.UserInfoActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, addresses, real name, mobile, bank cards, passwords, settings, feedback, agreements. */
public class ProfileTest extends MallTest {

    /**
     * setup() runs the activity through create, start and resume, so views and any loading that
     * starts in those callbacks are in place when it returns. A null intent becomes an empty one
     * for screens that read no extras.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup().get();
    }

    /** The screen the activity started last (an activity's own start, else the application's). */
    static Intent next(Activity a) {
        // Robolectric removes the intent from the queue when it hands it out, so each start can be
        // read only once. A start issued through the activity is queued on the activity; one
        // issued through the application context is queued on the application, which is checked
        // second.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertNext(Activity a, Class<?> cls) {
        // Only the target class name is compared; the intent's extras are not checked here.
        assertEquals(cls.getName(), next(a).getComponent().getClassName());
    }

    static void toast(String text) {
        // This polls instead of asserting at once, because the toasts awaited here follow a server
        // reply. ShadowToast keeps only the latest text, so a later toast with other text would
        // hide this one.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view showing this text (a dialog's button, a picker's OK, a keyboard key). */
    static boolean tap(View v, String text) {
        // A view must show exactly this text and have a click listener; a label with the same text
        // but no listener is passed over and the search goes on. Idling the main looper runs
        // whatever the click posted before the caller continues.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        // Children are searched depth first in index order and the first match wins, so when two
        // views show the same text the earlier one in the tree is tapped.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Returning false instead of throwing lets callers wrap the call in assertTrue.
        return false;
    }

    /** Turns the last shown wheel of the open picker to this row and confirms. */
    static void pick(int row) {
        // Only the last wheel is turned; earlier wheels keep their current rows. In editProfile,
        // pick(2) on the sex picker ends with the member's sex saved as 保密.
        NumberPicker last = lastWheel(dialog());
        last.setValue(row);
        // dialog() is read again to find OK in the same dialog that holds the wheel.
        assertTrue(tap(dialog(), "OK"));
    }


    /** The colour of the picture the gallery hands back: a square as large as the Mine tab's avatar. */
    static final int PICTURE = 0xFF2E7D32;

    /** The bitmap an image view shows (a rounded one's source), or null. */
    static Bitmap shown(ImageView v) {
        // A rounded image view shows a RoundedDrawable around the picture; its source bitmap is
        // taken so that size and pixel checks see the picture itself, not the rounded copy. Other
        // drawable types, and a view with no drawable, give null, since instanceof is false for
        // null.
        Drawable d = v.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : d instanceof RoundedDrawable ? ((RoundedDrawable) d).getSourceBitmap() : null;
    }

    /**
     * Taps the view that opens the gallery, which then hands back one picture (a PNG file in the
     * app's cache). The gallery takes taps closer than 600 ms to its last open as a double tap; its
     * clock starts anew with each test, so its last open is forgotten first.
     */
    static void pictureFrom(View opener) throws Exception {
        // The field is static, hence the null receiver in setLong. Setting it to -1000 keeps the
        // gap to the next open above 600 ms even when the clock reads near zero: a clock at 0
        // gives a gap of 1000.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        // Idling lets the gallery open run before its result is delivered below.
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A 64 by 64 square filled with PICTURE; the avatar checks expect exactly this width and
        // height.
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, PICTURE);
        picture.setRGB(0, 0, 64, 64, pixels, 0, 64);
        // createTempFile picks a new name on each call, so the front and back of an ID card picked
        // in one test land in two different files.
        File f = File.createTempFile("pic", ".png", opener.getContext().getCacheDir());
        ImageIO.write(picture, "png", f);
        // The result list holds one media entry, with only its compress path set to the written
        // file.
        LocalMedia media = LocalMedia.create();
        media.setCompressPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The listener is called directly on the test thread. The upload it starts finishes later,
        // which is why callers then wait for a new row in uploads.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
    }

    /**
     * Each character is tapped as the keyboard key with that label, and a missing key fails the
     * assert. The string may hold non-digit labels too: "C654321" taps the key labelled C before
     * the six digits.
     */
    static void keys(Activity a, String digits) {
        for (char c : digits.toCharArray()) {
            assertTrue(tap(a.findViewById(R.id.passwordKeyboardView), String.valueOf(c)));
        }
    }

    static JsonObject member(int id) {
        // Members are found by position, so id 1 is element 0; this holds only while the members
        // array is in id order with no gaps.
        return server.db.getAsJsonArray("members").get(id - 1).getAsJsonObject();
    }

    static int rows(String table) {
        // A table the database does not hold yet counts as zero rows, so checks made before the
        // first insert do not throw.
        return server.db.has(table) ? server.db.getAsJsonArray(table).size() : 0;
    }

    /** A passed real-name record (the precondition of cards and the mobile change). */
    static void realName(int id, String name) {
        // The record's id and mem_id are both the member id. real_status 2 is the value
        // realNameAuthentication reads back after a form is passed.
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("mem_id", id);
        row.addProperty("real_name", name);
        // This is the same ID number fillBankForm enters, so in the bank tests only the name can
        // differ from the real-name record.
        row.addProperty("id_card", "11010519491231002X");
        server.table("mem_auths").add(row);
        member(id).addProperty("real_status", 2);
    }

    @Test
    public void mineTabAndSettingsOpenTheScreens() {
        logIn("13800000001");
        Activity main = open(MainActivity.class, null);
        click(main, R.id.tab_my);
        // Waiting for the balance shows the Mine tab's data has arrived before the rows are
        // tapped.
        waitFor(() -> "1000.00".equals(((TextView) main.findViewById(R.id.txt_my_yue)).getText().toString()));
        int[] rows = {R.id.image_head, R.id.lay_address, R.id.lay_shiming, R.id.img_setting};
        Class<?>[] screens = {UserInfoActivity.class, MyAddressListActivity.class, BindAccountActivity.class, SettingActivity.class};
        // assertNext consumes each start, so every pass of the loop sees only the screen its own
        // tap opened.
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertNext(main, screens[i]);
        }
        click(main, R.id.lay_bangdingwx); // the WeChat SDK finds no WeChat app; nothing opens here
        // Every earlier start was consumed above, so null here means this tap started nothing.
        assertNull(next(main));
    }

    @Test
    public void editProfile() throws Exception {
        logIn("13800000001");
        // The controller is kept, unlike in open, so the same MainActivity can be paused and
        // resumed at the end to show the saved avatar.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tab_my);
        click(main.get(), R.id.image_head);
        Activity a = open(UserInfoActivity.class, next(main.get()));
        waitFor(() -> "张三".equals(((TextView) a.findViewById(R.id.txt_nike_name)).getText().toString()));
        assertEquals("浙江省杭州市西湖区", ((TextView) a.findViewById(R.id.txt_area)).getText().toString());
        // Saving with an empty name is tried first, so the validation toast appears before any
        // upload is made.
        type(a, R.id.txt_nike_name, "");
        click(a, R.id.btn_save);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast()); // the code's own message for an empty name
        pictureFrom(a.findViewById(R.id.image_head));
        // The avatar upload is asynchronous; the save below needs its stored path, so the test
        // waits for the first uploads row.
        waitFor(() -> rows("uploads") == 1);
        type(a, R.id.txt_nike_name, "张三丰");
        click(a, R.id.txt_user_sex);
        pick(2);
        click(a, R.id.btn_save);
        waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三丰", member(1).get("name").getAsString());
        assertEquals("保密", member(1).get("sex").getAsString());
        // The first upload of a test is stored as file 1; the path follows the count of uploads.
        assertEquals("/uploads/file/1.jpg", member(1).get("img").getAsString());
        main.pause().resume(); // back on the Mine tab
        ImageView avatar = main.get().findViewById(R.id.image_head);
        // Comparing a pixel with PICTURE tells the uploaded picture apart from the placeholder,
        // and the 64 by 64 size shows it is displayed unscaled.
        waitFor(() -> shown(avatar).getPixel(10, 10) == PICTURE); // the uploaded picture, not the placeholder
        assertEquals(64, shown(avatar).getWidth());
        assertEquals(64, shown(avatar).getHeight());
    }

    @Test
    public void addAddress() {
        logIn("13800000001");
        // The address form reads the region tree from Constant, so it is fetched from the server
        // and stored there before the screen opens.
        Constant.setAllAddres(post("region/index").toString()); // the region tree the app keeps from its start
        Activity list = open(MyAddressListActivity.class, null);
        click(list, R.id.btn_add_new_address);
        Activity a = open(AddNewAddressActivity.class, next(list));
        click(a, R.id.btn_add_new_address);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_receiver_name, "王五");
        click(a, R.id.btn_add_new_address);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_receiver_mobile, "13900000009");
        click(a, R.id.btn_add_new_address);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_select_jiedao);
        assertEquals("请先选择省市区地址", ShadowToast.getTextOfLatestToast());
        // The member starts with one seeded address, and none of the refused submits above added a
        // row.
        assertEquals(1, rows("addresses"));
        // The tap is repeated on every poll until a showing dialog with a wheel is found, so an
        // early tap that shows no picker is simply retried.
        waitFor(() -> {
            click(a, R.id.btn_select_address);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && lastWheel(dialog()) != null;
        });
        pick(1); // 浙江省 杭州市 滨江区
        click(a, R.id.btn_select_jiedao);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && lastWheel(dialog()) != null);
        // Row 0 is the first street of the chosen district, which the saved address shows as 西兴街道.
        pick(0);
        type(a, R.id.ed_detail_address, "江南大道1号");
        click(a, R.id.layout_default);
        click(a, R.id.btn_add_new_address);
        waitFor(a::isFinishing);
        // The new address is row 1 after the seeded row 0. Making it default clears is_default on
        // the older row, as the last assert shows.
        JsonObject row = server.db.getAsJsonArray("addresses").get(1).getAsJsonObject();
        assertEquals("浙江省-杭州市-滨江区-西兴街道", row.get("address").getAsString());
        assertEquals("西兴街道", row.get("street_name").getAsString());
        assertEquals(1, row.get("is_default").getAsInt());
        assertEquals(0, server.db.getAsJsonArray("addresses").get(0).getAsJsonObject().get("is_default").getAsInt());
    }

    @Test
    public void manageAddresses() {
        logIn("13800000001");
        // A second address for member 1 is added through the API, not as default, so the list
        // shows two rows.
        post("address/change", "name", "王五", "mobile", "13900000009", "town", "330203", "street", "330203001",
                "streetName", "南门街道", "area", "中山路2号", "is_default", "0");
        Activity list = open(MyAddressListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The adapter count and the laid-out children are both awaited, because the rows below are
        // looked up by child index.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        // Child 1 is the address just added; after it becomes default the list reloads with it
        // first, which the wait on child 0 confirms.
        rv.getChildAt(1).findViewById(R.id.layout_default).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.db.getAsJsonArray("addresses").get(1).getAsJsonObject().get("is_default").getAsInt());
        waitFor(() -> "王五".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString()));
        rv.getChildAt(0).findViewById(R.id.layout_edit).performClick();
        Activity edit = open(AddNewAddressActivity.class, next(list));
        // The edit screen opens filled from the row, including the region text built from the
        // stored codes.
        assertEquals("浙江省宁波市海曙区", ((TextView) edit.findViewById(R.id.btn_select_address)).getText().toString());
        type(edit, R.id.ed_receiver_mobile, "13900000010");
        click(edit, R.id.btn_add_new_address);
        waitFor(edit::isFinishing);
        JsonObject row = server.db.getAsJsonArray("addresses").get(1).getAsJsonObject();
        assertEquals("13900000010", row.get("mobile").getAsString());
        assertEquals("南门街道", row.get("street_name").getAsString());
        assertEquals("浙江省-宁波市-海曙区-南门街道", row.get("address").getAsString());
        // Child 1 is now the seeded address; its delete is confirmed with the dialog's positive
        // button, leaving only 王五.
        rv.getChildAt(1).findViewById(R.id.layout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows("addresses") == 1 && rv.getAdapter().getItemCount() == 1);
        assertEquals("王五", server.db.getAsJsonArray("addresses").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void realNameAuthentication() throws Exception {
        logIn("13800000002");
        Activity hub = open(BindAccountActivity.class, null);
        // The intent is kept so the same form can be opened again after it is passed.
        click(hub, R.id.lay_wx);
        Intent start = next(hub);
        Activity a = open(RealNameActivity.class, start);
        waitFor(() -> "13800000002".equals(((TextView) a.findViewById(R.id.edt_phone)).getText().toString()));
        click(a, R.id.btn_tijiao);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_name, "李四");
        click(a, R.id.btn_tijiao);
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        // An 18-character number ending in 1 is refused as badly formed, while the same number
        // ending in lowercase x is accepted and stored with an uppercase X, as the reopened form
        // shows.
        type(a, R.id.edt_id_card, "110105194912310021");
        click(a, R.id.btn_tijiao);
        toast("身份证号码格式不正确");
        type(a, R.id.edt_id_card, "11010519491231002x");
        click(a, R.id.btn_tijiao);
        toast("请上传身份证正反面照片");
        pictureFrom(a.findViewById(R.id.image_id_card));
        waitFor(() -> rows("uploads") == 1); // the front first, so that it is file 1
        pictureFrom(a.findViewById(R.id.image_id_card_back));
        waitFor(() -> rows("uploads") == 2);
        type(a, R.id.txt_detail_address, "学院路8号");
        click(a, R.id.btn_tijiao);
        toast("实名认证成功");
        assertNext(a, MainActivity.class);
        assertEquals(2, member(2).get("real_status").getAsInt());
        // Opened again with the first intent, the form shows the passed state, read back from the
        // saved record.
        Activity again = open(RealNameActivity.class, start);
        waitFor(() -> "实名认证（已通过）".equals(((TextView) again.findViewById(R.id.txt_title)).getText().toString()));
        assertEquals("11010519491231002X", ((TextView) again.findViewById(R.id.edt_id_card)).getText().toString());
        assertEquals("学院路8号", ((TextView) again.findViewById(R.id.txt_detail_address)).getText().toString());
        assertEquals("/uploads/file/1.jpg", server.db.getAsJsonArray("mem_auths").get(0).getAsJsonObject().get("id_card_z").getAsString());
    }

    @Test
    public void verifyMobileNumber() {
        logIn("13800000002");
        // mobile_auth 0 marks member 2 as unverified, so the real-name submit is refused and the
        // phone check opens instead.
        member(2).addProperty("mobile_auth", 0);
        Activity real = open(RealNameActivity.class, null);
        waitFor(() -> ((TextView) real.findViewById(R.id.edt_phone)).getText().length() > 0);
        type(real, R.id.edt_name, "李四");
        type(real, R.id.edt_id_card, "11010519491231002X");
        click(real, R.id.btn_tijiao);
        toast("请先完成手机号认证"); // MOBILE_ERROR opens the verification
        Activity a = open(RealPhoneActivity.class, next(real));
        click(a, R.id.tv_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // 13800000001 already belongs to member 1, so requesting a code for it is refused;
        // 13900000002 belongs to no one.
        type(a, R.id.et_phone, "13800000001");
        click(a, R.id.tv_code);
        toast("该手机号已被其他账号使用");
        type(a, R.id.et_phone, "13900000002");
        click(a, R.id.tv_code);
        waitFor(() -> server.smsCode("13900000002") != null);
        // "0" is used as a wrong code before the one the server sent is typed.
        type(a, R.id.et_captcha, "0");
        click(a, R.id.btn_login);
        toast("验证码错误");
        type(a, R.id.et_captcha, server.smsCode("13900000002"));
        click(a, R.id.btn_login);
        toast("手机号认证成功");
        assertNext(a, MainActivity.class);
        assertEquals(1, member(2).get("mobile_auth").getAsInt());
        assertEquals("13900000002", member(2).get("mobile").getAsString());
        Activity hub = open(BindAccountActivity.class, null); // the hub sends an unverified member here too
        click(hub, R.id.lay_ali);
        assertNext(hub, RealPhoneActivity.class);
    }

    @Test
    public void bindCollectionQrCode() throws Exception {
        logIn("13800000001");
        Activity hub = open(BindAccountActivity.class, null);
        // This row of the hub opens the QR-code form, and the code saved from it has type weixin.
        click(hub, R.id.lay_bank);
        Activity a = open(BindWxAliActivity.class, next(hub));
        click(a, R.id.btn_bind);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.txt_name, "张三");
        click(a, R.id.btn_bind);
        assertEquals("请上传收款二维码", ShadowToast.getTextOfLatestToast());
        // The real-name record is added with a different name, so after the picture upload the
        // first submit fails on the name comparison.
        realName(1, "张三丰");
        pictureFrom(a.findViewById(R.id.img_code));
        waitFor(() -> rows("uploads") == 1);
        click(a, R.id.btn_bind);
        toast("姓名与实名信息不一致");
        type(a, R.id.txt_name, "张三丰");
        click(a, R.id.btn_bind);
        waitFor(a::isFinishing);
        JsonObject code = server.db.getAsJsonArray("pay_codes").get(0).getAsJsonObject();
        assertEquals("weixin", code.get("type").getAsString());
        assertEquals("/uploads/file/1.jpg", code.get("img").getAsString());
    }

    /**
     * The ID number is always the one realName stores, so only the name, card number and mobile
     * vary between calls.
     */
    static void fillBankForm(Activity a, String name, String card, String mobile) {
        type(a, R.id.et_name, name);
        type(a, R.id.et_card, "11010519491231002X");
        type(a, R.id.et_bank, card);
        type(a, R.id.et_phone, mobile);
    }

    @Test
    public void bankCardsListAndUnbind() {
        logIn("13800000001");
        // One card for member 1 is seeded, so the list shows one row.
        JsonObject card = new JsonObject();
        card.addProperty("id", 1);
        card.addProperty("mem_id", 1);
        card.addProperty("card_no", "6222021234567890123");
        card.addProperty("bank_name", "中国工商银行");
        server.table("bank_cards").add(card);
        Activity settings = open(SettingActivity.class, null);
        click(settings, R.id.tv_yinhangk);
        Activity a = open(BankListActivity.class, next(settings));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 1);
        // Only the last four digits of 6222021234567890123 are shown, behind three masked groups.
        assertEquals("**** **** **** 0123", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_kahao)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.tv_del).performClick();
        // The delete is confirmed through the dialog's OK, after which the list empties and the
        // table holds no card.
        assertTrue(tap(dialog(), "OK"));
        waitFor(() -> ((BankListAdapter) rv.getAdapter()).getData().isEmpty());
        assertEquals(0, rows("bank_cards"));
        click(a, R.id.btn_add_new_address);
        assertNext(a, AddBankActivity.class);
    }

    @Test
    public void addBankCardAfterSigningTheContract() {
        logIn("13800000001");
        Activity a = open(AddBankActivity.class, new Intent().putExtra("flag", 0));
        fillBankForm(a, "张三", "6222021234567890123", "13800000001");
        click(a, R.id.btn_login);
        // Checks run in a fixed order: agreement box, then code, then the server's answers, which
        // ask first for real-name authentication and then for the signed contract.
        assertEquals("请先阅读并同意快捷支付服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.select_checkbox)).setChecked(true);
        click(a, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_code);
        waitFor(() -> server.smsCode("13800000001") != null);
        type(a, R.id.et_captcha, server.smsCode("13800000001"));
        click(a, R.id.btn_login);
        toast("请先完成实名认证"); // AUTH_ERROR opens the real-name form
        assertNext(a, RealNameActivity.class);
        realName(1, "张三");
        click(a, R.id.btn_login);
        toast("请先签署电子协议"); // SIGN_ERROR opens the signing page
        Activity sign = open(WebViewActivity.class, next(a));
        assertEquals("签约", ((TextView) sign.findViewById(R.id.txt_title)).getText().toString());
        waitFor(() -> shadowOf((WebView) sign.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        assertEquals("https://esign.example/contract/HT000001",
                shadowOf((WebView) sign.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The form is filled again before the last submit, which now passes both server checks.
        fillBankForm(a, "张三", "6222021234567890123", "13800000001");
        click(a, R.id.btn_login);
        waitFor(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JsonObject card = server.db.getAsJsonArray("bank_cards").get(0).getAsJsonObject();
        assertEquals("中国工商银行", card.get("bank_name").getAsString());
        // A successful binding leaves no rows in bank_applies.
        assertEquals(0, rows("bank_applies"));
    }

    @Test
    public void changeBoundMobile() {
        logIn("13800000001");
        Constant.setMobileAuth(1); // as the Mine tab stores it
        realName(1, "张三");
        Activity hub = open(BindAccountActivity.class, null);
        click(hub, R.id.lay_ali);
        Activity a = open(AddBankActivity.class, next(hub));
        ((CheckBox) a.findViewById(R.id.select_checkbox)).setChecked(true);
        // The card number is left empty; once the name matches the real-name record the submit
        // ends in a mobile change, with the member's mobile replaced by 13900000001.
        fillBankForm(a, "张三丰", "", "13900000001");
        click(a, R.id.tv_code);
        waitFor(() -> server.smsCode("13900000001") != null);
        type(a, R.id.et_captcha, server.smsCode("13900000001"));
        click(a, R.id.btn_login);
        toast("姓名或身份证号与实名信息不一致");
        type(a, R.id.et_name, "张三");
        click(a, R.id.btn_login);
        waitFor(a::isFinishing);
        assertEquals("手机号更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000001", member(1).get("mobile").getAsString());
    }

    @Test
    public void changePayPasswordWithTheOldOne() {
        logIn("13800000001");
        Activity settings = open(SettingActivity.class, null);
        click(settings, R.id.tv_txmm);
        Activity routes = open(ChangePayPassActivity.class, next(settings));
        click(routes, R.id.tv_old_pass_change);
        Activity old = open(ChangePassWordActivity.class, next(routes));
        // Each screen moves on by itself after six keys, so the next screen is opened from the
        // intent its last key started.
        keys(old, "123456");
        Activity one = open(ChangePassWordOneActivity.class, next(old));
        keys(one, "654321");
        Activity two = open(ChangePassWordTwoActivity.class, next(one));
        // 654320 differs from 654321 typed on the previous screen, so the second entry is refused.
        keys(two, "654320");
        assertEquals("两次密码输入的不一致", ShadowToast.getTextOfLatestToast());
        keys(two, "C654321");
        waitFor(two::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", member(1).get("pay_pass").getAsString());
        Activity again = open(ChangePassWordActivity.class, null); // now checked here against the saved one
        keys(again, "123456");
        assertEquals("您输入的密码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(next(again));
        Constant.setPayPass(""); // on a new install the server checks it
        // flag 0 is the route that carries the old and new passwords; with no local copy the
        // server rejects the wrong old one and pay_pass stays 654321.
        Activity wrong = open(ChangePassWordTwoActivity.class, new Intent().putExtra("flag", 0)
                .putExtra("oldPass", "123456").putExtra("newPass", "111111"));
        keys(wrong, "111111");
        toast("原支付密码错误");
        assertEquals("654321", member(1).get("pay_pass").getAsString());
    }

    @Test
    public void changePayPasswordBySmsCode() {
        logIn("13800000001");
        Activity routes = open(ChangePayPassActivity.class, null);
        click(routes, R.id.tv_phone_change);
        Activity phone = open(ChangePassWordPhoneActivity.class, next(routes));
        // The mobile is masked as its first three digits, four stars and its last four digits.
        assertEquals("138****0001", ((TextView) phone.findViewById(R.id.txt_phone)).getText().toString());
        click(phone, R.id.button);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(phone, R.id.txt_get_sms);
        waitFor(() -> server.smsCode("13800000001") != null);
        // flag 1 is the route that carries an SMS code; the code "0" is rejected by the server
        // before the right one is used.
        Activity wrong = open(ChangePassWordTwoActivity.class, new Intent().putExtra("flag", 1)
                .putExtra("smsCode", "0").putExtra("newPass", "112233"));
        keys(wrong, "112233");
        toast("验证码错误");
        // The right code is typed into the phone screen, which is still open, so its button now
        // moves on.
        type(phone, R.id.txt_user_smscode, server.smsCode("13800000001"));
        click(phone, R.id.button);
        Activity one = open(ChangePassWordOneActivity.class, next(phone));
        keys(one, "112233");
        Activity two = open(ChangePassWordTwoActivity.class, next(one));
        keys(two, "112233");
        waitFor(two::isFinishing);
        assertEquals("112233", member(1).get("pay_pass").getAsString());
    }

    @Test
    public void settingsLocalJobs() throws IOException {
        // 2048 bytes in the cache show as 2.00KB, that is 2048 / 1024 with two decimals; after
        // clearing the label reads 0M and the file is gone.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        Activity s = open(SettingActivity.class, null);
        TextView cache = s.findViewById(R.id.tv_cache);
        assertEquals("2.00KB", cache.getText().toString());
        click(s, R.id.ll_cache);
        assertTrue(tap(dialog(), "OK"));
        assertEquals("0M", cache.getText().toString());
        assertFalse(junk.exists());
        ((Switch) s.findViewById(R.id.mSwitch)).setChecked(true);
        assertTrue(SPUtils.getInstance("user").getBoolean("setting"));
        click(s, R.id.tv_zhuxiao);
        assertTrue(tap(dialog(), "OK"));
        // Account deletion is confirmed but refused with this toast.
        assertEquals("本账户不满足注销条件，无法注销！请排查是否有未提现金额，和未完成订单。", ShadowToast.getTextOfLatestToast());
        click(s, R.id.ll_gengxin);
        // The update row starts no screen.
        assertNull(next(s));
        click(s, R.id.tv_about_us);
        Activity about = open(AboutUsActivity.class, next(s));
        assertEquals("南北联盟 1.0", ((TextView) about.findViewById(R.id.txt_about_version)).getText().toString());
        // The login-password form checks the old password first, then that both new entries match.
        click(s, R.id.tv_dlmm);
        Activity pass = open(ChangeLoginPassWordActivity.class, next(s));
        click(pass, R.id.btn_mod);
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        type(pass, R.id.txt_old_pass, "abc123");
        type(pass, R.id.txt_new_pass, "abc456");
        type(pass, R.id.txt_again_pass, "abc457");
        click(pass, R.id.btn_mod);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(pass, R.id.txt_again_pass, "abc456");
        click(pass, R.id.btn_mod);
        assertEquals("无接口，结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUs() {
        Activity s = open(SettingActivity.class, null);
        click(s, R.id.tv_lianxi_us);
        Activity a = open(LiXiUsActivity.class, next(s));
        // The phone numbers and service hours come from the server, so the first is awaited before
        // the rest are read.
        waitFor(() -> "400-800-1234".equals(((TextView) a.findViewById(R.id.txt_kefu_phone)).getText().toString()));
        assertEquals("0571-8800-1001", ((TextView) a.findViewById(R.id.txt_caigou_phone)).getText().toString());
        assertEquals("9:00-18:00", ((TextView) a.findViewById(R.id.txt_kefu_time)).getText().toString());
        click(a, R.id.img_gonghuo_acll);
        // Confirming the dialog starts an ACTION_DIAL intent with the number for this button,
        // which differs from the displayed purchase number.
        assertTrue(tap(dialog(), "OK"));
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-8800-1002", dial.getDataString());
    }

    @Test
    public void sendFeedback() throws Exception {
        logIn("13800000001");
        Activity s = open(SettingActivity.class, null);
        click(s, R.id.tv_facebook);
        Activity a = open(FeedbackActivity.class, next(s));
        click(a, R.id.btn_tijiao);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_count, "页面加载慢");
        click(a, R.id.btn_tijiao);
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Before any upload the list's only child is the add tile; after one picture it holds the
        // picture and the tile, so the count is 2.
        pictureFrom(rv.getChildAt(0));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Child 0 is now the uploaded picture, and tapping it opens the full-screen viewer.
        click(rv.getChildAt(0)); // the uploaded picture full screen
        Activity viewer = open(ImgDetailActivity.class, next(a));
        ImageView full = (ImageView) ((ViewPager) viewer.findViewById(R.id.goods_img_viewpager)).getChildAt(0);
        waitFor(() -> shown(full).getPixel(10, 10) == PICTURE);
        assertEquals(shown(full).getWidth(), shown(full).getHeight()); // square, scaled to the screen
        // The submit is still refused for lack of a contact number, and no feedback row is
        // written.
        click(a, R.id.btn_tijiao);
        assertEquals("请留下您的联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("feedbacks"));
        type(a, R.id.et_phone, "13800000001");
        // This choice sets the feedback title stored with the row.
        click(a, R.id.txt_tiyan);
        click(a, R.id.btn_tijiao);
        waitFor(a::isFinishing);
        JsonObject row = server.db.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("App体验问题", row.get("title").getAsString());
        // The only upload of the test is file 1.
        assertEquals("/uploads/file/1.jpg", row.get("img").getAsString());
    }

    @Test
    public void readAgreements() {
        Activity s = open(SettingActivity.class, null);
        click(s, R.id.tv_yinsi);
        Activity privacy = open(WebViewActivity.class, next(s));
        WebView web = privacy.findViewById(R.id.web_view);
        // The privacy page is loaded as HTML data with a base URL, not from a web address, so the
        // loaded data is what is checked.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>隐私政策</h3>"));
        // With an empty url extra and this title, the screen still loads the user agreement as
        // HTML data.
        Activity user = open(WebViewActivity.class, new Intent().putExtra("url", "").putExtra("title", "用户协议"));
        WebView userWeb = user.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(userWeb).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(userWeb).getLastLoadDataWithBaseURL().data.contains("<h3>用户注册协议</h3>"));
    }
}
