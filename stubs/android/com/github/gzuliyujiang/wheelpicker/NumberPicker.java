package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Stand-in for AndroidPicker's NumberPicker (not served here): a dialog picking one number; OK reports it. */
public class NumberPicker extends PickerDialog {
    private final NumberWheelLayout wheelLayout;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelLayout = new NumberWheelLayout(activity);
        setBody(wheelLayout);
    }

    /** Width of the wheel area, in dp. */
    public void setBodyWidth(int dp) {
        wheelLayout.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    public NumberWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public TextView getLabelView() {
        return wheelLayout.getLabelView();
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelLayout.getWheelView().setFormatter(formatter);
    }

    public void setRange(float min, float max, float step) {
        wheelLayout.setRange(min, max, step);
    }

    public void setDefaultValue(Object value) {
        wheelLayout.setDefaultValue(value);
    }

    @Override
    protected void onOk() {
        WheelView wheel = wheelLayout.getWheelView();
        Number item = wheel.getCurrentItem();
        if (listener != null && item != null) listener.onNumberPicked(wheel.getCurrentPosition(), item);
    }
}
