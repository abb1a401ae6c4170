/*
 * Animates itself: each onDraw paints one frame from step, advances it and queues the next redraw,
 * so no animator is needed.
 */
package com.ixvera.tencent_video.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Buffering indicator: a thin line that grows from the centre to both edges while it fades, over
 * and over, for as long as the view is shown.
 */
public class LoadingView extends View {
    private static final int STEPS = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int timePeriod = 5;
    private int step;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Milliseconds per frame; a sweep takes 100 frames, so 5 gives one sweep every half second.
     */
    public void setTimePeriod(int timePeriod) {
        this.timePeriod = Math.max(1, timePeriod);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At step 50 the bar reaches a quarter of the width on each side of centre, half in total,
        // with alpha 255 - 12750/100 = 128. At step 0 it has zero width.
        float half = getWidth() / 2f * step / STEPS;
        paint.setAlpha(255 - 255 * step / STEPS);
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
        step = (step + 1) % STEPS;
        if (getVisibility() == VISIBLE) {
            // When the view is not visible no redraw is queued, so the loop stops until the view
            // is invalidated again.
            postInvalidateDelayed(timePeriod);
        }
    }
}
