/*
 * Returns the current display width in pixels, as reported by the resources' DisplayMetrics.
 */
package com.ixvera.base.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
