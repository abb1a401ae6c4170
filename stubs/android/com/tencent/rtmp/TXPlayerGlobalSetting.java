package com.tencent.rtmp;

/** Stand-in for the Tencent LiteAV SDK's TXPlayerGlobalSetting (not served here): keeps the cache settings. */
public class TXPlayerGlobalSetting {
    static String cacheFolderPath;
    static int maxCacheSize;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static void setMaxCacheSize(int sizeMb) {
        maxCacheSize = sizeMb;
    }
}
