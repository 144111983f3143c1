/*
 * Sizes and empties the internal and external cache directories by walking them recursively; a
 * missing external directory counts as empty. Clearing deletes everything inside each directory
 * but keeps the directory itself.
 */
package com.bribetor.baselib.manager;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/** The app's cache folders (internal and external): their size, and emptying them. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // A null or missing file counts as zero; when listFiles gives null, nothing is added.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first, because File.delete fails on a directory that is not empty.
            deleteContents(child);
            child.delete();
        }
    }

    /** Under 1 KB reads "0K"; otherwise KB, MB or GB with two decimals. */
    private static String formatSize(long size) {
        // Example: 1536 bytes is 1.5 KB, printed "1.50KB"; 3221225472 bytes is 3145728 KB, then
        // 3072 MB, then "3.00GB"; past 1024 GB the value stays in GB.
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = kiloByte;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
