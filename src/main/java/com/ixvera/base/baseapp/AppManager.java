/*
 * Single shared instance that closes every open Activity through utilcode's ActivityUtils and can
 * also end the process.
 */
package com.ixvera.base.baseapp;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 页面栈管理。打开的页面由 utilcode 的 ActivityUtils 记录（覆盖所有 Activity）。
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * 关闭所有页面
     */
    public void finishAllActivity() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * 退出应用：关闭所有页面；isBackground 为 false 时同时结束进程
     */
    public void AppExit(Context context, boolean isBackground) {
        // Pages are finished in both modes; when isBackground is true the process keeps running
        // with no Activity open.
        finishAllActivity();
        if (!isBackground) {
            System.exit(0);
        }
    }
}
