/*
 * Folds text to two lines with a toggle below it. setText resets to the folded state and, once
 * layout has run, shows the toggle only if the text needs more than two lines. toggle switches
 * between two and unlimited lines and relabels the toggle. closeClick turns off both tap-to-toggle
 * paths, while clickListener hears every tap on the text.
 */
package com.ixvera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text shown in at most two lines, with "展开" under it when it is longer; tapping the text or
 * "展开" shows it all ("收起" folds it again). setCloseCLick(true) turns that folding off and
 * leaves the taps to the caller: a tap on the text goes to the ClickListener.
 */
public class ExpandTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 2;
    private final TextView tvContent;
    private final TextView tvExpand;
    /**
     * Reset to false by every setText.
     */
    private boolean expanded;
    private boolean closeClick;
    private ClickListener clickListener;

    public interface ClickListener {
        void onClick();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_expand_text_view, this, true);
        tvContent = findViewById(R.id.widget_expand_content);
        tvExpand = findViewById(R.id.widget_expand_toggle);
        tvContent.setOnClickListener(v -> {
            if (!closeClick) {
                toggle();
            }
            // Runs on every text tap, after any toggle, whether folding is on or off.
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
        tvExpand.setOnClickListener(v -> {
            if (!closeClick) {
                toggle();
            }
        });
    }

    public void setText(CharSequence text) {
        expanded = false;
        tvContent.setText(text);
        tvContent.setMaxLines(COLLAPSED_LINES);
        tvExpand.setText("展开");
        // Hidden until the posted check runs, so a short text never flashes the toggle.
        tvExpand.setVisibility(GONE);
        // The line count is known only after layout.
        tvContent.post(() -> tvExpand.setVisibility(
                tvContent.getLineCount() > COLLAPSED_LINES ? View.VISIBLE : View.GONE));
    }

    public void setCloseCLick(boolean closeClick) {
        this.closeClick = closeClick;
    }

    /**
     * setText resets this view's text and visibility, so a caller's changes last only until the
     * next setText.
     */
    public TextView getTextViewExpand() {
        return tvExpand;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void toggle() {
        expanded = !expanded;
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvExpand.setText(expanded ? "收起" : "展开");
    }
}
