package com.cyreto.nanbeilianmeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.concurrent.Callable;

import com.bumptech.glide.Glide;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mallserver.MallServer;
import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Base of the tests: the mall server replacement in this JVM, fresh from its seed for each test. */
@RunWith(AppRunner.class)
public abstract class MallTest {
    protected static MallServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = new MallServer().start(URI.create(System.getProperty("mall.server")).getPort());
        }
        server.reset();
        // Library state that outlives a test: ButterKnife's click debounce waits for a main-looper
        // task that the last test may have left unrun, and the picture selector keeps its
        // configurations and the time of its last opening.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field opened = DoubleUtils.class.getDeclaredField("lastClickTime");
            opened.setAccessible(true);
            opened.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SelectorProviders.getInstance().reset();
    }

    /**
     * Closes the dialogs a test leaves showing (a loading dialog's spinner asks for frames without
     * end), lets the requests still under way be answered (a reply after the next test's reset
     * would end its session) and runs what is due, while this test's application still stands.
     * Glide's caches are emptied: they would show the next test a picture of this one's at the same url.
     */
    @After
    public void closeDialogs() throws InterruptedException {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (long end = System.currentTimeMillis() + 5000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        glide.clearMemory();
        Thread disk = new Thread(glide::clearDiskCache); // Glide clears its disk cache off the main thread only
        disk.start();
        disk.join();
    }

    /** Switches the server's billing stand-in to paid (or back): done from the tests alone. */
    protected static void billingPays(boolean pays) {
        try {
            Field billing = MallServer.class.getDeclaredField("billingPays");
            billing.setAccessible(true);
            billing.setBoolean(server, pays);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A stand-in's own state (what the app handed it), read as the server's is: static when owner is a class. */
    protected static Object standIn(Object owner, String name) {
        try {
            Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner instanceof Class ? null : owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the member with this mobile in through the server's endpoints and keeps the session as the app does. */
    protected static void logIn(String mobile) {
        post("common/captcha", "mobile", mobile, "type", "login");
        JsonObject data = post("common/login", "mobile", mobile, "captcha", server.smsCode(mobile)).getAsJsonObject("data");
        Constant.setToken(data.get("token").getAsString());
        Constant.setUserId(data.get("mem_id").getAsString());
        Constant.setPhone(mobile);
        Constant.setName(data.get("name").getAsString());
    }

    /** A form posted straight to the server (for a test's preconditions), with the stored session. */
    protected static JsonObject post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("mall.server") + "/api/" + path)
                .header("Authori-zation", "Bearer " + Constant.getToken()).post(body.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into a text field of the screen. */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view of the screen and runs what the tap posts. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view under root whose text is the given one. */
    protected static boolean tapText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a view and runs what the tap posts. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text a view of a dialog shows. */
    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The text a view of the screen shows. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The last visible wheel of a picker under v, or null. */
    protected static NumberPicker lastWheel(View v) {
        NumberPicker last = null;
        if (v instanceof NumberPicker) {
            return v.getVisibility() == View.VISIBLE ? (NumberPicker) v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = lastWheel(((ViewGroup) v).getChildAt(i));
            last = w != null ? w : last;
        }
        return last;
    }

    /**
     * Runs the main looper until the condition holds (replies arrive from the server's threads),
     * then until the requests still under way have been answered and handled.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                boolean holds;
                try {
                    holds = condition.call();
                } catch (Exception e) { // the screen isn't that far yet
                    last = e;
                    holds = false;
                }
                if (holds) {
                    Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
                    while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                        Thread.sleep(10);
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out waiting for the app", last);
    }
}
