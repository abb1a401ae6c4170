package com.tencent.liteav.demo.superplayer;

import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for the Tencent super-player demo's OnSingleClickListener (never published): a click
 * listener that ignores repeated clicks within 500 ms.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private long lastClick = -1000;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) return;
        lastClick = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
