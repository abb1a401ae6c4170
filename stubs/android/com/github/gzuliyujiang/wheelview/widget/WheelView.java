package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidPicker's WheelView (not served here): a list of items shown in an Android
 * NumberPicker; a scroll reports onWheelSelected/onWheelScrollStateChanged to the listener. The
 * unselected items' colour and size, and onWheelScrolled/onWheelLoopFinished, are not provided.
 */
public class WheelView extends FrameLayout {
    private final NumberPicker picker;
    private List<?> data = Collections.emptyList();
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        picker.setOnValueChangedListener((p, oldPos, newPos) -> {
            if (listener != null) listener.onWheelSelected(this, newPos);
        });
        picker.setOnScrollListener((p, state) -> {
            if (listener != null) listener.onWheelScrollStateChanged(this, state);
        });
        refresh();
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Android 10+ only (NumberPicker has no text colour before). */
    public void setSelectedTextColor(int color) {
        // Below Android 10 the call is ignored; the library's wheel draws its own text, so it
        // takes the colour, and the size set below, on any Android version.
        if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(color);
    }

    /** In pixels; Android 10+ only. */
    public void setSelectedTextSize(float px) {
        if (Build.VERSION.SDK_INT >= 29) picker.setTextSize(px);
    }

    public String formatItem(int position) {
        Object item = data.get(position);
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    public int getCurrentPosition() {
        return picker.getValue();
    }

    /** The selected item, or null when there is no data. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(picker.getValue());
    }

    /** Selects a position without telling the listener. */
    public void setDefaultPosition(int position) {
        picker.setValue(position);
    }

    /** Selects a position as a user's scroll does, telling the listener. */
    public void scrollTo(int position) {
        picker.setValue(position);
        if (listener != null) listener.onWheelSelected(this, picker.getValue());
    }

    private void refresh() {
        String[] names = new String[Math.max(1, data.size())];
        names[0] = "";
        for (int i = 0; i < data.size(); i++) names[i] = formatItem(i);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
    }
}
