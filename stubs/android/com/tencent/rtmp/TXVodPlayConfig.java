package com.tencent.rtmp;

/** Stand-in for the Tencent LiteAV SDK's TXVodPlayConfig (not served here): keeps the cache settings. */
public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
