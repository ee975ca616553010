/*
 * Keeps the signed-in session and a few settings as values in one private SharedPreferences file,
 * plus some device helpers. Each string value is read through get and written through put. Both go
 * through prefs(), so every key lands in the same file. mobileAuth is the one value stored as an
 * int. The helpers find the download path for an update, check whether an app handles Alipay
 * links, and answer a web page's file chooser.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.cyreto.nanbeilianmeng.base.BaseApplication;

import java.io.File;

/**
 * The signed-in session and a few settings, kept in the application's SharedPreferences so they
 * survive restarts. Every getter answers "" (or 0) for a value never stored.
 */
public class Constant {

    /**
     * Name of the preferences file; renaming it leaves every earlier stored value behind in the
     * old file.
     */
    private static final String PREFS = "constant";

    /**
     * Looked up on each call from the application context; Android hands back the same cached
     * SharedPreferences instance for the same name, so repeated calls are cheap.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // A value stored as "" and a value never stored read back the same.
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply makes the new value visible to the next getter at once and writes to disk in the
        // background, reporting no failure.
        prefs().edit().putString(key, value).apply();
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getPhone() {
        return get("phone");
    }

    public static void setPhone(String phone) {
        put("phone", phone);
    }

    public static String getName() {
        return get("name");
    }

    public static void setName(String name) {
        put("name", name);
    }

    public static String getHeardImage() {
        return get("heardImage");
    }

    public static void setHeardImage(String heardImage) {
        put("heardImage", heardImage);
    }

    public static String getUserId() {
        return get("userId");
    }

    public static void setUserId(String userId) {
        put("userId", userId);
    }

    /**
     * The member's id in the chat service is its member id.
     */
    public static String getChatId() {
        return getUserId();
    }

    public static String getOldPhone() {
        return get("oldPhone");
    }

    public static void setOldPhone(String oldPhone) {
        put("oldPhone", oldPhone);
    }

    public static String getPayPass() {
        return get("payPass");
    }

    public static void setPayPass(String payPass) {
        put("payPass", payPass);
    }

    public static String getKefuMobile() {
        return get("kefuMobile");
    }

    public static void setKefuMobile(String kefuMobile) {
        put("kefuMobile", kefuMobile);
    }

    public static String getCaigouMobile() {
        return get("caigouMobile");
    }

    public static void setCaigouMobile(String caigouMobile) {
        put("caigouMobile", caigouMobile);
    }

    public static String getGonghuoMobile() {
        return get("gonghuoMobile");
    }

    public static void setGonghuoMobile(String gonghuoMobile) {
        put("gonghuoMobile", gonghuoMobile);
    }

    public static String getAddressTime() {
        return get("addressTime");
    }

    public static void setAddressTime(String addressTime) {
        put("addressTime", addressTime);
    }

    /**
     * The region tree as JSON (AllAddressBean).
     */
    public static String getAllAddress() {
        return get("allAddress");
    }

    /**
     * Writes under "allAddress", the key getAllAddress reads.
     */
    public static void setAllAddres(String allAddress) {
        put("allAddress", allAddress);
    }

    public static int getMobileAuth() {
        // Kept as an int, so this key must only be read here; reading it with getString throws
        // ClassCastException.
        return prefs().getInt("mobileAuth", 0);
    }

    public static void setMobileAuth(int mobileAuth) {
        prefs().edit().putInt("mobileAuth", mobileAuth).apply();
    }

    public static String getBranchCode() {
        return get("branchCode");
    }

    /**
     * Where a downloaded update of the app is kept.
     */
    public static String getDownloadApkPath() {
        // App-specific external folder, removed with the app; when it is unavailable
        // getExternalFilesDir gives null and File(null, name) yields the bare name "update.apk".
        File dir = BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, "update.apk").getAbsolutePath();
    }

    public static boolean isAliPayInstalled(Context context) {
        // resolveActivity gives null when no installed app handles the alipays scheme, which is
        // what the answer rests on.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Answers a web page's file chooser with the picked file; an empty path answers with nothing,
     * which the page reads as a cancel.
     */
    public static void seleteH5File(String path, ValueCallback valueCallback) {
        // Without a callback there is no chooser left to answer.
        if (valueCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            valueCallback.onReceiveValue(null);
            return;
        }
        Uri uri = path.startsWith("content://") || path.startsWith("file://")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        // The chooser callback takes an array of uris, here with the single picked file.
        valueCallback.onReceiveValue(new Uri[]{uri});
    }
}
