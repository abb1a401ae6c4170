/*
 * Player subclass that swaps JzvdStd's layout, touch handling and loading indicator for feed
 * behaviour. init finds the line indicator and builds a GestureDetector. onTouch sends every touch
 * on the surface to that detector, where a confirmed single tap calls clickStart and both tap
 * kinds are passed to the optional listener. onFinishInflate moves a poster declared in XML into
 * the player's first child and makes it JzvdStd's poster. setAllControlsVisiblity then keeps the
 * round spinner hidden and shows loadingView in its place.
 */
package com.video.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.shortvideo.R;
import com.video.shortvideo.interfaces.GestureDetectorListener;

import cn.jzvd.JzvdStd;

/**
 * Full-page player of the swipe feed (layout item_video_view): no title or control bar, a tap on
 * the picture pauses or resumes, a double tap is reported (the feed likes the post), and the
 * thin LoadingView line shows while buffering. An ImageView with id poster put inside it in XML
 * becomes its cover, shown until the video plays.
 */
public class JzvdStdTikTok extends JzvdStd {
    private GestureDetectorListener gestureDetectorListener;
    private GestureDetector detector;
    private View loadingView;

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_view;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        loadingView = findViewById(R.id.loading_view);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // clickStart is the same action as JzvdStd's start button, so a tap pauses or
                // resumes just as that button does.
                clickStart();
                if (gestureDetectorListener != null) gestureDetectorListener.onSingleTapConfirmed(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureDetectorListener != null) gestureDetectorListener.onDoubleTap(e);
                return true;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Moves the XML poster into the player, just above the picture and below the controls.
        ImageView poster = findViewById(R.id.poster);
        // The parent check moves only a poster that is still a direct child from XML, so a poster
        // already moved is left alone.
        if (poster != null && poster.getParent() == this) {
            removeView(poster);
            ((ViewGroup) getChildAt(0)).addView(poster, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            poster.setOnClickListener(this);
            // JzvdStd's own show and hide calls now act on this poster, and the click listener
            // keeps a tap on it working as in JzvdStd.
            posterImageView = poster;
        }
    }

    /**
     * Hides the progress bar at the bottom.
     */
    public void setHideProgress(boolean hide) {
        progressBar.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setGestureDetectorListener(GestureDetectorListener gestureDetectorListener) {
        this.gestureDetectorListener = gestureDetectorListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            // Returning true consumes the surface touches, so JzvdStd's own touch handling for
            // that view never runs there.
            detector.onTouchEvent(event);
            return true;
        }
        return super.onTouch(v, event);
    }

    /**
     * The line indicator stands in for the round loading spinner.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        // INVISIBLE is always passed for the spinner, and the requested state is then applied to
        // loadingView alone: VISIBLE shows the line, any other value gives GONE.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, INVISIBLE, posterImg, bottomPro, retryLayout);
        loadingView.setVisibility(loadingPro == VISIBLE ? VISIBLE : GONE);
    }
}
