/*
 * Subclass that only forwards the XML constructor, giving this package a LoadingView tag for
 * layouts such as item_video_view.
 */
package com.video.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Buffering indicator of the feed player (JzvdStdTikTok): the same growing, fading line as the
 * swipe player's, at its default speed.
 */
public class LoadingView extends com.ixvera.tencent_video.loading.LoadingView {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
