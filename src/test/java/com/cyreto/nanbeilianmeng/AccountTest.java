/*
 * Drives the real login, register and settings screens under Robolectric against the test server.
 * Each test checks what a screen leaves in Constant, which screen comes next and which toasts
 * appear. Network replies arrive asynchronously, so each step that needs one waits on a condition
 * instead of asserting at once. logInOnScreen is shared: it walks the full SMS login and returns
 * once a token is stored. The counts asserted at the end depend on the data the server is seeded
 * with.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyreto.nanbeilianmeng.mvp.activity.LoginActivity;
import com.cyreto.nanbeilianmeng.utils.Constant;

import com.cyreto.nanbeilianmeng.mvp.activity.RegisterActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SettingActivity;
import com.google.gson.JsonElement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, log out, the Mine tab. */
public class AccountTest extends MallTest {

    @Test
    public void logInBySmsCode() {
        // The phone and display name in Constant come from the server's member record, and login
        // then opens the tabs and finishes itself.
        Activity login = logInOnScreen("13800000001");
        assertEquals("13800000001", Constant.getPhone());
        assertEquals("张三", Constant.getName());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Logs in on the login screen as a member would: SMS code, agreement, 登录. */
    static Activity logInOnScreen(String mobile) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txt_user_phone, mobile);
        click(login, R.id.txt_sms_code);
        // The code is requested asynchronously, so the test waits until the server has issued one
        // for this number before typing it.
        waitFor(() -> server.smsCode(mobile) != null);
        type(login, R.id.txt_user_smscode, server.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.select_checkbox)).setChecked(true);
        click(login, R.id.button);
        // A stored token means the login reply has been handled; the caller checks the rest.
        waitFor(() -> !Constant.getToken().isEmpty());
        return login;
    }

    @Test
    public void logInRefusals() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen checks its fields in a fixed order, one toast per tap: phone, then code, then
        // agreement, and only after those the server's code check.
        click(login, R.id.button);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.txt_user_phone, "13800000001");
        click(login, R.id.button);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.txt_user_smscode, "000000");
        click(login, R.id.button);
        assertEquals("请先阅读并同意用户注册协议、隐私政策及联通统一认证服务条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.select_checkbox)).setChecked(true);
        click(login, R.id.button);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A code request for an unknown number is refused by the server, which then issues no code
        // and logs nobody in.
        type(login, R.id.txt_user_phone, "13900000009");
        click(login, R.id.txt_sms_code);
        waitFor(() -> "该手机号未注册，请先注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Constant.getToken().isEmpty());
        assertNull(server.smsCode("13900000009"));
    }

    @Test
    public void register() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The area picker needs the address data, so the test waits for it before opening
        // registration.
        waitFor(() -> !Constant.getAllAddress().isEmpty());
        click(login, R.id.txt_register);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(register, R.id.txt_name, "王五");
        type(register, R.id.txt_user_phone, "13800000001"); // already a member: no code, and the button takes a tap again
        click(register, R.id.txt_sms_code);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the code button must take taps again, so that a code can be requested
        // for another number.
        assertTrue(register.findViewById(R.id.txt_sms_code).isClickable());
        type(register, R.id.txt_user_phone, "13900000003");
        type(register, R.id.txt_detail_address, "文二路1号");
        type(register, R.id.txt_yaoqing_code, "NB0009");
        click(register, R.id.txt_sms_code);
        waitFor(() -> server.smsCode("13900000003") != null);
        type(register, R.id.txt_user_smscode, server.smsCode("13900000003"));
        click(register, R.id.button);
        // The area is checked before the agreement box, which is still unticked here.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The tap is repeated inside the wait until the picker is showing with a wheel, and only
        // then is its OK button pressed.
        waitFor(() -> {
            click(register, R.id.txt_area);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && lastWheel(dialog()) != null;
        });
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok)));
        // Confirming without turning the wheels gives the area checked here.
        assertEquals("浙江省杭州市西湖区", text(register, R.id.txt_area));
        ((CheckBox) register.findViewById(R.id.select_checkbox)).setChecked(true);
        click(register, R.id.button);
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.txt_yaoqing_code, "NB0001");
        // The SMS code from the refused attempt still works, so one code survives a failed
        // registration.
        click(register, R.id.button); // the same SMS code again
        waitFor(register::isFinishing);
        // Index 2 is the member this test added, stored with the picked town's code and the
        // inviter's code.
        JsonElement member = server.db.getAsJsonArray("members").get(2);
        assertEquals("13900000003", member.getAsJsonObject().get("mobile").getAsString());
        assertEquals("330106", member.getAsJsonObject().get("town").getAsString());
        assertEquals("NB0001", member.getAsJsonObject().get("invited_by").getAsString());
    }

    @Test
    public void logOutFromSettings() {
        logIn("13800000001");
        // An alias is set first so that the test can see logging out clear it.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 101, Constant.getUserId());
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.button_login_out);
        assertTrue(Constant.getToken().isEmpty() && Constant.getUserId().isEmpty());
        assertNull(standIn(JPushInterface.class, "alias"));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheMember() {
        logIn("13800000001");
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = tabs.get();
        click(main, R.id.tab_my);
        waitFor(() -> "1000.00".equals(text(main, R.id.txt_my_yue)));
        assertEquals("张三", text(main, R.id.txt_my_name));
        assertEquals("500", text(main, R.id.txt_my_jifen));
        assertEquals("1", text(main, R.id.image_fukuan_isread));
        assertEquals("1", text(main, R.id.image_isread));
        assertEquals("1", text(main, R.id.image_shouhuo_isread));

        // logged out in the settings and back on the tab: the member's order counts go too
        click(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.button_login_out);
        // Pausing and resuming the tabs makes the Mine tab read the logged-out state again.
        tabs.pause().resume();
        assertEquals("请登录", text(main, R.id.txt_my_name));
        assertFalse(main.findViewById(R.id.image_fukuan_isread).isShown());
    }

    @Test
    public void startLeadsToTheTabs() {
        // The push text must survive the start screen and reach the intent that opens the tabs.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("pushecontent", "hello");
        Activity start = Robolectric.buildActivity(StartActivity.class, push).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello", next.getStringExtra("pushecontent"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> !Constant.getAllAddress().isEmpty() && "400-800-1234".equals(Constant.getKefuMobile()));
        int[] tabs = {R.id.tab_sort, R.id.tab_find, R.id.tab_cart, R.id.tab_my, R.id.tab_home};
        for (int tab : tabs) {
            click(main, tab);
        }
        // Each tab's fragment is looked up by the tag "tab" plus its index, so all five must be
        // added after the clicks.
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab" + i).isAdded());
        }
        assertEquals("请登录", text(main, R.id.txt_my_name));
        // The tabs show the seed: the home feed's ad and 5 goods, 2 top categories, 3 videos; the
        // server refuses a guest's cart, and the app asks the guest to log in.
        ViewPager videos = main.findViewById(R.id.mViewPage);
        waitFor(() -> HomeTest.rows(HomeTest.homeList(main, 0)) == 6
                && ((ListView) main.findViewById(R.id.list_sort_1)).getAdapter().getCount() == 2
                && HomeTest.rows(((Fragment) videos.getAdapter().instantiateItem(videos, 0)).getView().findViewById(R.id.rv)) == 3
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(0, HomeTest.rows(main.getSupportFragmentManager().findFragmentByTag("tab3").getView().findViewById(R.id.recyclerView)));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
