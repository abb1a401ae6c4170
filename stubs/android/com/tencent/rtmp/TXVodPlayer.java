package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV SDK's TXVodPlayer (not served here): the licence is refused, so it
 * plays nothing. startVodPlay reports a play error to the listener (on the main thread); the other
 * calls only keep their values.
 */
public class TXVodPlayer {
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private String url;
    private boolean autoPlay, loop, paused;
    private float rate = 1f, currentTime;
    private int renderMode, renderRotation;

    public TXVodPlayer(Context context) {
    }

    /**
     * This always returns -1 and posts PLAY_ERR_NET_DISCONNECT. The LiteAV SDK returns 0 when
     * playback starts and then reports events such as PLAY_EVT_PLAY_BEGIN and
     * PLAY_EVT_PLAY_PROGRESS.
     */
    public int startVodPlay(String playUrl) {
        url = playUrl;
        currentTime = 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || url == null) return;
            Bundle b = new Bundle();
            b.putString(TXLiveConstants.EVT_DESCRIPTION, "no LiteAV licence: cannot play " + playUrl);
            listener.onPlayEvent(this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, b);
        });
        return -1;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void seek(float seconds) {
        currentTime = seconds;
    }

    public float getDuration() {
        return 0;
    }

    public float getCurrentPlaybackTime() {
        return currentTime;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        currentTime = 0;
        return 0;
    }
}
