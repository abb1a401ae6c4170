/*
 * Places every item on each layout pass in a single sweep. It keeps a cursor x, y and the tallest
 * height in the current row, and moves the cursor down by that height when it wraps. Auto-measure
 * lets RecyclerView size the list from the children laid out here.
 */
package com.ixvera.dome.settings.viewp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next item no longer fits the width.
 * It does not scroll; with a wrap_content height the list grows to hold every row.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items whose views carry no params are sized to their content.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches all current views first, because each pass lays out every item again from
        // position 0.
        detachAndScrapAttachedViews(recycler);
        // right is the last usable x; an item that would end past it moves to a new row.
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Sizes include decorations and margins; e.g. a 100-wide item with a margin of 8 on
            // each side takes 116.
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an over-wide item gets a row of its own.
            if (x + w > right && x > getPaddingLeft()) {
                // E.g. in a 300-wide list with no padding, items 120 wide are placed at x 0 and
                // 120, and the third wraps to x 0 on the next row.
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            // A row is as tall as its tallest item; shorter items share the row's top edge.
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
