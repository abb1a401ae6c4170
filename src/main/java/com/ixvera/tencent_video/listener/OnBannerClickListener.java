/*
 * Callbacks for banner taps, split into single and double clicks.
 */
package com.ixvera.tencent_video.listener;

public  interface OnBannerClickListener {
    void onSingleClick(Object data, int position);
    void onDoubleClick(Object data, int position);
}
