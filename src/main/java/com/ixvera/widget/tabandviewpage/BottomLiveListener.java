/*
 * A one-method callback with no arguments and no result.
 */
package com.ixvera.widget.tabandviewpage;

/**
 * Tap on the live item of the bottom bar (type 2), which has no page of its own.
 */
public interface BottomLiveListener {
    void onCLickLive();
}
