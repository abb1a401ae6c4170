/*
 * A plain TextView that ignores the library's shape attributes, such as corner radius and solid
 * color, which the real view turns into its background.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Stand-in for the SuperTextView library's ShapeTextView (not served here): a TextView; its shape comes from android:background. */
public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
