/*
 * Builds a horizontal row of left icon, left text (weight 1, so it takes the spare width), right
 * text and right icon, fills them from eight XML attributes with fixed defaults, and hides an icon
 * whose resource is 0. The library's own view reads many more attributes, such as center text, and
 * this stub ignores them.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cruise.R;

/**
 * Stand-in for the SuperTextView library's SuperTextView (not served here): a row with an optional
 * left icon, a left text, a right text and an optional right icon. XML attributes (app namespace):
 * sLeftTextString, sRightTextString, sLeftIconRes, sRightIconRes, sLeftTextColor, sRightTextColor,
 * sLeftTextSize, sRightTextSize.
 */
public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon, rightIcon;
    private final TextView leftText, rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        leftIcon = new ImageView(context);
        leftText = new TextView(context);
        rightText = new TextView(context);
        rightIcon = new ImageView(context);
        leftText.setPadding(pad, 0, pad, 0);
        rightText.setPadding(pad, 0, pad, 0);
        addView(leftIcon);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightText);
        addView(rightIcon);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftText.setText(a.getText(R.styleable.SuperTextView_sLeftTextString));
        rightText.setText(a.getText(R.styleable.SuperTextView_sRightTextString));
        leftText.setTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, Color.WHITE));
        rightText.setTextColor(a.getColor(R.styleable.SuperTextView_sRightTextColor, 0xFF999999));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SuperTextView_sLeftTextSize, sp(15)));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SuperTextView_sRightTextSize, sp(14)));
        setIcon(leftIcon, a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        setIcon(rightIcon, a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        a.recycle();
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private static void setIcon(ImageView view, int resId) {
        view.setImageResource(resId);
        view.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftText.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        setIcon(rightIcon, resId);
        return this;
    }

    public String getLeftString() {
        return leftText.getText().toString();
    }

    public String getRightString() {
        return rightText.getText().toString();
    }
}
