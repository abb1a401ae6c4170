/*
 * Lazily built process-wide singleton around one HttpProxyCacheServer, so every player shares the
 * same video cache.
 */
package com.video.shortvideo.widget;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 视频缓存：全局唯一的 HttpProxyCacheServer。
 */
public class CashVideoUtils {
    private static CashVideoUtils instance;
    private HttpProxyCacheServer proxy;

    /**
     * synchronized makes sure threads racing on first use get the same instance.
     */
    public static synchronized CashVideoUtils getInstance() {
        if (instance == null) {
            instance = new CashVideoUtils();
        }
        return instance;
    }

    /** Builds the server on first use, with the application context. */
    public synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            // The application context is kept instead of the caller's, so an Activity passed in is
            // not held for the app's life.
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    public HttpProxyCacheServer getProxy() {
        // Uses the app context from Utils.getApp, for callers that have no Context at hand.
        return getProxy(Utils.getApp());
    }
}
