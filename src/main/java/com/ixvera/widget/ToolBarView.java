/*
 * A title bar whose title is read once from the toolbar_title attribute, and whose back view
 * finishes the hosting activity.
 */
package com.ixvera.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * A title bar: "返回" on the left closes the activity, the title (attribute toolbar_title) in the
 * middle.
 */
public class ToolBarView extends FrameLayout {

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_tool_bar, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        TextView title = findViewById(R.id.widget_toolbar_title);
        // A missing attribute gives null, which leaves the title empty.
        title.setText(ta.getString(R.styleable.ToolBarView_toolbar_title));
        ta.recycle();
        findViewById(R.id.widget_toolbar_back).setOnClickListener(v -> {
            // The activity is resolved from the context when tapped; if there is none, the tap
            // does nothing.
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }
}
