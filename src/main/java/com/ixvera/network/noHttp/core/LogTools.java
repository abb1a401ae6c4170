/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into "null", so Log is
 * never given null.
 */
package com.ixvera.network.noHttp.core;

import android.util.Log;

/**
 * 日志
 */
public class LogTools {
    private static final String TAG = "LogTools";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
