package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent LiteAV SDK's TXLiveBase (not served here): the licence check stays in
 * force and always refuses; the network time is this machine's clock. Answers reach the listener
 * on the main thread, after the current call returns.
 */
public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TXLiveBaseListener sListener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    /** No licence can be verified here, so the listener always gets a non-zero result. */
    public void setLicence(Context context, String url, String key) {
        MAIN.post(() -> {
            if (sListener != null) sListener.onLicenceLoaded(-1, "licence refused: no LiteAV licence service");
        });
    }

    /**
     * This does nothing here; in the LiteAV SDK it turns on resolving hosts through the app's own
     * HTTP DNS.
     */
    public static void enableCustomHttpDNS(boolean enable) {
    }

    public static void setListener(TXLiveBaseListener listener) {
        sListener = listener;
    }

    /** Always succeeds: the time is taken from this machine's clock. */
    public static void updateNetworkTime() {
        MAIN.post(() -> {
            if (sListener != null) sListener.onUpdateNetworkTime(0, "local clock " + System.currentTimeMillis());
        });
    }
}
