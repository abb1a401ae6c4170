/*
 * Banner subclass that watches every touch with a GestureDetector before the normal banner
 * handling runs. Because the detector only observes events and does not consume them, swiping and
 * page clicks still work. The detector reports taps to an optional GestureDetectorListener, which
 * can be swapped or cleared at any time.
 */
package com.video.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.video.shortvideo.interfaces.GestureDetectorListener;
import com.youth.banner.Banner;

/**
 * Picture banner of the feed that also reports single and double taps (a double tap likes the
 * post); swipes and page clicks work as in Banner.
 */
public class BannerCustom extends Banner {
    private GestureDetectorListener gestureDetectorListener;
    private final GestureDetector detector;

    public BannerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GestureDetector holds back a single tap until the double-tap timeout passes, so a double
        // tap never also reports two single taps.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureDetectorListener != null) gestureDetectorListener.onDoubleTap(e);
                // The return values only tell the detector the gesture was handled; they don't
                // affect whether the banner receives the touch.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureDetectorListener != null) gestureDetectorListener.onSingleTapConfirmed(e);
                return true;
            }
        });
    }

    /**
     * null stops the reports.
     */
    public void setGestureDetectorListener(GestureDetectorListener gestureDetectorListener) {
        this.gestureDetectorListener = gestureDetectorListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored and super always gets the event, so the banner's own
        // scrolling is unaffected.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
