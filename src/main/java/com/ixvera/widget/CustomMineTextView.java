/*
 * Builds a settings row from its layout attributes. The constructor inflates the row into this
 * horizontal LinearLayout and fills the label, value and hint once from XML. setTvRight and
 * setsRightHint change the value side later.
 */
package com.ixvera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a label on the left, a value (or, while empty, a hint) on the right and an
 * arrow. Attributes: mine_left_text, mine_right_text, mine_right_hint, mine_show_arrow (true).
 */
public class CustomMineTextView extends LinearLayout {
    private final TextView tvRight;

    public CustomMineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_custom_mine_text_view, this, true);
        TextView tvLeft = findViewById(R.id.widget_mine_left);
        tvRight = findViewById(R.id.widget_mine_right);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomMineTextView);
        // An attribute left out gives null, which shows as empty text.
        tvLeft.setText(ta.getString(R.styleable.CustomMineTextView_mine_left_text));
        tvRight.setText(ta.getString(R.styleable.CustomMineTextView_mine_right_text));
        tvRight.setHint(ta.getString(R.styleable.CustomMineTextView_mine_right_hint));
        findViewById(R.id.widget_mine_arrow).setVisibility(
                ta.getBoolean(R.styleable.CustomMineTextView_mine_show_arrow, true) ? View.VISIBLE : View.GONE);
        // Returns the TypedArray for reuse; it must not be read after this.
        ta.recycle();
    }

    public void setTvRight(String text) {
        // Null or empty text lets the hint show again.
        tvRight.setText(text);
    }

    public void setsRightHint(String hint) {
        tvRight.setHint(hint);
    }
}
