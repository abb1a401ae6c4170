/*
 * Draws a horizontal divider under every row of a vertical RecyclerView except the last one.
 * getItemOffsets reserves height pixels below each qualifying row, and onDraw paints a rectangle
 * into exactly that gap. Both methods must apply the same position test, or the line would either
 * cover content or leave an empty strip.
 */
package com.ixvera.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分割线（最后一项下面不画）
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in pixels, never less than 1 so that a thin line still shows on low
     * density; for example 0.75 density × 1dp gives 0, which becomes 1.
     */
    private final int height;
    private final Paint paint = new Paint();

    /**
     * @param heightDp 分割线高度(dp)
     */
    public ListItemDecoration(Context context, int heightDp) {
        height = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * heightDp));
        paint.setColor(0xFF2A2930);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views that are being removed or are not yet bound. The count comes
        // from State, so it reflects pending adapter changes.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The rectangle starts at the child's bottom edge, which is the top of the offset area
            // reserved in getItemOffsets.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
