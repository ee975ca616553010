/*
 * Static helpers that share no state. They format dates and timestamps, open the dialer, hide the
 * keyboard, convert dp to pixels and read the app's version. They also mask names and phone
 * numbers, install a downloaded package and find or raise this app's tasks. splitList cuts a list
 * into fixed-size pieces. Each method stands alone, so calls need no order.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Utils {

    /**
     * Today as yyyy-MM-dd; part of the request signature, and of the once-a-day address check.
     */
    public static String getCurrentDate() {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe; it uses the
        // device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * A timestamp in seconds as yyyy-MM-dd HH:mm:ss; a value that is no number is given back as
     * it is.
     */
    public static String getDateTime(String seconds) {
        try {
            // Date takes milliseconds, hence the factor 1000; e.g. " 0" trims to 0 and gives
            // 1970-01-01 08:00:00 in a UTC+8 zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            // A null input lands here too and comes back as null.
            return seconds;
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void hideKeyBord(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            // Needs a focused view for its window token; HIDE_NOT_ALWAYS leaves a keyboard up that
            // the user opened explicitly.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 1 dp at density 1.5 is 1.5
        // + 0.5 = 2.0, giving 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        // Same result as dp2px.
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersion(Context context) {
        try {
            // versionName from the manifest; the exception comes only if the app's own package is
            // not found, and then "" is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Keeps the first character, e.g. "张三丰" becomes "张**".
     */
    public static String getNameXing(String name) {
        // Null, empty and one-character names come back unchanged.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }
        // Every later character becomes one star, so the length stays the same.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * Hides the middle four digits, e.g. "13812345678" becomes "138****5678".
     */
    public static String getPhoneXing(String phone) {
        // Needs at least 3 leading plus 4 trailing digits; shorter input comes back as it is.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        // Always exactly four stars, e.g. "12345678" becomes "123****5678" and "1234567" becomes
        // "123****4567".
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static boolean isDestroy(Activity activity) {
        // Null counts as destroyed, so callers skip work for an activity that is gone or going.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Hands the package to the system installer, through the app's FileProvider from Android 7 on.
     */
    public static void installApk(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider" and must match the provider
            // in the manifest; file uris passed to other apps throw from Android 7.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Lets the installer read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Brings this app's task to the front if it has one.
     */
    public static void setTopApp(Context context) {
        // Without the service there is nothing to raise.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // getAppTasks lists only this app's tasks; the first whose base activity is in this
        // package is raised and the loop stops.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info.baseActivity != null && context.getPackageName().equals(info.baseActivity.getPackageName())) {
                task.moveToFront();
                return;
            }
        }
    }

    /**
     * Whether one of this app's tasks holds the activity of that class name.
     */
    public static boolean isAppRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Compares full class names against only the base and top activity of each task, so an
            // activity between them is not found.
            if ((info.baseActivity != null && className.equals(info.baseActivity.getClassName()))
                    || (info.topActivity != null && className.equals(info.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cuts the list into pieces of size elements, the last one shorter.
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        // Null input gives an empty list.
        if (list == null) {
            return result;
        }
        // size must be above zero; e.g. five elements with size 2 give [0,1], [2,3], [4].
        for (int i = 0; i < list.size(); i += size) {
            // subList is a view on the source list, so each piece is copied to stand apart from
            // it.
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
