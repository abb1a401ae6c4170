/*
 * A plain LinearLayout that ignores the library's shape attributes, such as corner radius and
 * solid color, which the real view turns into its background.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the SuperTextView library's ShapeLinearLayout (not served here): a LinearLayout; its shape comes from android:background. */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
