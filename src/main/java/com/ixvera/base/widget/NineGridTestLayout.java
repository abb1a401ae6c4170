/*
 * ViewGroup that shows up to nine image URLs as square cells, three per row. setUrlList filters
 * the list, rebuilds one ImageView per URL and starts loads through ImageLoader. onMeasure and
 * onLayout then give every child the same cell size, derived from the width, the padding and the
 * gap. A click reports the cell index and a copy of the URL list to the listener.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：最多 9 张，每行 3 张正方形，点击回调位置与全部地址
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    public interface ImageLoaderListener {
        void onLoadImgList(int pos, List<String> list);
    }

    private final List<String> urlList = new ArrayList<>();
    /**
     * Space between cells, 4dp converted to pixels.
     */
    private final int gap;
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            for (String url : urls) {
                // Empty entries are skipped rather than counted, so positions refer to the
                // filtered list. Entries after the ninth are dropped.
                if (!TextUtils.isEmpty(url) && urlList.size() < MAX) {
                    urlList.add(url);
                }
            }
        }
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            final int pos = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // pos is captured per iteration. The listener gets a copy, so changes it makes
                    // do not reach urlList.
                    listener.onLoadImgList(pos, new ArrayList<>(urlList));
                }
            });
            addView(imageView);
            // The load starts after addView. ImageLoader skips it when the view's context is a
            // destroyed Activity.
            ImageLoader.loadNetImage(getContext(), urlList.get(i), imageView);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // For width 300, no padding and gap 8: (300 − 16) / 3 = 94. Integer division can leave up
        // to 2px unused on the right.
        return (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(cellSize(width), 0);
        int count = getChildCount();
        // Ceiling division: 4 images give 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // With 4 images, a cell of 94 and a gap of 8, the height is 2 × 94 + 8 = 196 plus vertical
        // padding. No images give a height of 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(cellSize(r - l), 0);
        for (int i = 0; i < getChildCount(); i++) {
            // Column is i % 3 and row is i / 3; index 4 lands in column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
