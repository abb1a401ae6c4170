package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's NumberWheelLayout (not served here): a wheel of numbers (Float) with
 * a label after it; each selection is reported to the OnNumberSelectedListener. The indicator
 * colour is not used (NumberPicker draws its own dividers).
 */
public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private final TextView labelView;
    private final List<Float> numbers = new ArrayList<>();
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        labelView = new TextView(context);
        addView(wheelView);
        addView(labelView);
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (listener != null) listener.onNumberSelected(position, numbers.get(position));
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
    }

    /** min, min + step, ... up to max. */
    public void setRange(float min, float max, float step) {
        numbers.clear();
        for (int i = 0; min + i * step <= max; i++) numbers.add(min + i * step);
        wheelView.setData(numbers);
    }

    /** Selects the number equal to value, if it is in the range. */
    public void setDefaultValue(Object value) {
        int i = numbers.indexOf(((Number) value).floatValue());
        if (i >= 0) wheelView.setDefaultPosition(i);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int color) {
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public TextView getLabelView() {
        return labelView;
    }
}
