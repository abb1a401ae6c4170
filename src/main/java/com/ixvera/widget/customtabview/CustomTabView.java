/*
 * setDatas builds one TextView per TabBean, and the selection is kept only in the beans' flags.
 * refresh repaints every tab from those flags, so the list and the child views must stay equal in
 * size and order. A tap first rewrites the flags through select, then repaints, then calls the
 * listener.
 */
package com.ixvera.widget.customtabview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of equally wide text tabs; the selected one is white and bold, the others grey. A tap
 * selects the tab and tells the listener.
 */
public class CustomTabView extends LinearLayout {
    /**
     * The caller's own list, not a copy: select writes the selected flags into these same bean
     * objects.
     */
    private List<? extends TabBean> datas;
    private ITabSelectorListener listener;

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setListener(ITabSelectorListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<? extends TabBean> datas) {
        this.datas = datas;
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setText(datas.get(i).tabName());
            // The lambda needs an effectively final copy of i to capture.
            final int position = i;
            tab.setOnClickListener(v -> {
                // The listener also fires when the tapped tab was already selected.
                select(position);
                if (listener != null) {
                    listener.selector(position);
                }
            });
            // Width 0 with weight 1 makes the tabs share the row equally; with three tabs, each
            // gets a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The first paint uses whatever flags the beans already carry; if none is set, every tab
        // starts grey.
        refresh();
    }

    private void select(int position) {
        for (int i = 0; i < datas.size(); i++) {
            // Exactly one flag ends up true: tapping index 1 of three tabs gives false, true,
            // false.
            datas.get(i).setSelector(i == position);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < datas.size(); i++) {
            // Child i is tab i because setDatas removed all old views before adding the tabs in
            // list order.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = datas.get(i).isSelector();
            tab.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
