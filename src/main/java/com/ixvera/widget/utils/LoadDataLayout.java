/*
 * Keeps one status value and a message TextView, the only child the class creates; every other
 * child counts as content. setStatus is the only way to switch state, toggling the content and the
 * message together and setting the message text for the state.
 */
package com.ixvera.widget.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * State frame: shows its own children (the content) in SUCCESS, otherwise hides them and shows a
 * centred message for LOADING, EMPTY or ERROR. Tapping the error message calls the reload
 * listener. Starts in SUCCESS.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;
    public static final int ERROR = 13;

    private final TextView stateView;
    /**
     * Content starts visible and the message hidden, which matches this initial SUCCESS without
     * any setStatus call.
     */
    private int status = SUCCESS;
    private String emptyText;
    private OnReloadListener onReloadListener;

    public interface OnReloadListener {
        void onReload(View v, int status);
    }

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.parseColor("#999999"));
        stateView.setVisibility(GONE);
        stateView.setOnClickListener(v -> {
            // Taps in LOADING or EMPTY do nothing, so the listener always receives ERROR as the
            // status.
            if (status == ERROR && onReloadListener != null) {
                onReloadListener.onReload(v, status);
            }
        });
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    /**
     * Text of the EMPTY state; empty or null gives "暂无数据".
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                // Every non-message child follows the status, including any the caller adds later.
                child.setVisibility(status == SUCCESS ? VISIBLE : GONE);
            }
        }
        stateView.setVisibility(status == SUCCESS ? GONE : VISIBLE);
        // A status other than the four constants hides the content and shows the message with
        // whatever text it last had.
        if (status == LOADING) {
            stateView.setText("加载中...");
        } else if (status == EMPTY) {
            // emptyText is read here, so setEmptyText takes effect at the next setStatus(EMPTY).
            stateView.setText(TextUtils.isEmpty(emptyText) ? "暂无数据" : emptyText);
        } else if (status == ERROR) {
            stateView.setText("加载失败，点击重试");
        }
        // The message stays on top of content added after it.
        stateView.bringToFront();
    }
}
