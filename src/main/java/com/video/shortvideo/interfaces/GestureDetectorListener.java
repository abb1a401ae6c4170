/*
 * Callback pair reporting a double tap or a confirmed single tap event.
 */
package com.video.shortvideo.interfaces;

import android.view.MotionEvent;

public interface GestureDetectorListener {
    void onDoubleTap(MotionEvent e);
    void onSingleTapConfirmed(MotionEvent e);
}
