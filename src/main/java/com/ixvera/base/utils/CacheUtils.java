/*
 * Measures and empties the app's internal and external cache directories. Both size and deletion
 * walk the tree recursively. A null directory or an unreadable listing counts as empty.
 * getFormatSize turns the byte total into a short label.
 */
package com.ixvera.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        // Both directories are summed in bytes before formatting; 1,048,576 + 524,288 bytes gives
        // 1.5MB.
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied before its own delete, because File.delete fails on a
            // non-empty directory. The two cache roots themselves are kept.
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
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
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 不足 1KB 显示 0KB，其余保留两位小数，如 1536 → 1.5KB
     */
    public static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        if (value < 1) {
            return "0KB";
        }
        int i = 0;
        // Division stops at TB; 3 × 1024⁵ bytes stays in TB as 3072TB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // The double is rounded to two places and then stripTrailingZeros removes trailing zeros,
        // so 1.50 becomes 1.5. toPlainString keeps 20.00 as "20" rather than "2E+1".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
