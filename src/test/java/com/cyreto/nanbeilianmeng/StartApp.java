/*
 * Resolves the app's launcher activity through the package manager and builds it with Robolectric.
 * It follows up to five screens that start one another, then runs the main looper for three
 * seconds so that pending replies and posts land. Finally it prints the visible view tree of the
 * last screen and, under native graphics, draws it to a PNG.
 */
package com.cyreto.nanbeilianmeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: does the host's part and no more. Android's launcher intent resolves to the app's
 * launcher activity, which runs against the mall server replacement in this JVM; then the screen
 * that the app shows is printed as a view tree (and drawn to target/start.png where native
 * graphics run). Run it with: mvn -q test -Dtest=StartApp (on x86_64, add
 * -Drobolectric.graphicsMode=NATIVE for the picture)
 */
public class StartApp extends MallTest {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The resolved activity name is loaded as a class, so it must be an Activity subclass on
        // the test classpath.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity screen = controller.get();
        // the launcher hands on to the next screen as Android would
        for (int i = 0; i < 5; i++) {
            // Each started intent is built into the next screen; the loop stops when nothing more
            // is started or after five hops.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        // Replies come back on other threads, so the main looper is idled every 20 ms for three
        // seconds instead of once.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName());
        print(root, "");
        // Drawing is skipped unless native graphics mode was requested, because only then does a
        // Canvas draw real pixels.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The height is exactly 1920 here, unlike ShopTest.row, so the picture fills a whole
            // phone-sized frame.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: target/start.png");
        }
    }

    private static void print(View view, String indent) {
        // A GONE view and its subtree are left out, while INVISIBLE views are still printed with a
        // marker.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry name make getResourceEntryName throw, and the raw
                // number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
