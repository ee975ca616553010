package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyreto.nanbeilianmeng.mvp.activity.LoginActivity;
import com.cyreto.nanbeilianmeng.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J02-J04 and J62: log in, register, log out, the Mine tab. */
public class AccountTest extends MallTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInBySmsCode() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txt_user_phone, "13800000001");
        click(login, R.id.txt_sms_code);
        waitFor(() -> server.smsCode("13800000001") != null);
        type(login, R.id.txt_user_smscode, server.smsCode("13800000001"));
        ((CheckBox) login.findViewById(R.id.select_checkbox)).setChecked(true);
        click(login, R.id.button);
        waitFor(() -> !Constant.getToken().isEmpty());
        assertEquals("13800000001", Constant.getPhone());
        assertEquals("张三", Constant.getName());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
