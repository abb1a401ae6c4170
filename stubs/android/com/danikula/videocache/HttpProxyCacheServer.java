package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the videocache library's HttpProxyCacheServer (not served here): no local proxy is
 * run, so a video is always played straight from its own URL and preloading does nothing.
 */
public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** Would fetch the first percent of the video ahead of time; nothing is cached here. */
    public void preLoad(String url, int percent) {
    }
}
