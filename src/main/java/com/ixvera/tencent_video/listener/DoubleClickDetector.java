/*
 * Turns banner clicks into single or double clicks by timing each click against the previous one.
 */
package com.ixvera.tencent_video.listener;

import com.youth.banner.listener.OnBannerListener;

public class DoubleClickDetector implements OnBannerListener {

    private static final long DOUBLE_CLICK_TIME_DELTA = 300;//双击的时长

    private long lastClickTime = 0;

    private OnBannerClickListener listener;

    public DoubleClickDetector(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            // 双击事件
            listener.onDoubleClick(data, position);
        } else {
            // 单击事件
            listener.onSingleClick(data, position);
        }
        // Updated on every click, so three taps 150 ms apart give single, double, double; the
        // first click, measured from 0, is single.
        lastClickTime = clickTime;
    }
}
