/*
 * Measures and empties two cache trees, the internal cache directory and the external one.
 * getTotalCacheSize sums both trees recursively through getFolderSize and turns the byte count
 * into text with getFormatSize. cleanApplicationData walks both trees depth-first and deletes
 * every child, while the two cache directories themselves stay.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and removal of the app's caches: the internal cache directory and the external one.
 */
public class DataCleanManage {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir may be null without external storage; getFolderSize counts that as
        // 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder or an I/O error; such a folder then counts
        // as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Contents go first because File.delete fails on a non-empty directory; a failed
                // delete is ignored.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * e.g. 0 gives "0K", 1536 gives "1.50KB", 3 * 1024 * 1024 gives "3.00MB".
     */
    private static String getFormatSize(double size) {
        // Units step by 1024; anything under 1024 bytes shows as "0K".
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Rounds half up to two places, e.g. 1535 bytes is 1.499 KB and gives "1.50KB".
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
