package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ixvera.cruise.R;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served here): a bottom dialog showing the
 * app's layout (setLayoutRes), with year/month/day NumberPickers added into its view with id
 * "timepicker" (or at the end of the layout's root if there is none). returnData() hands the picked
 * date (at 00:00) to the OnTimeSelectListener.
 */
public class TimePickerView {
    private final Dialog dialog;
    private final View root;
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final NumberPicker year, month, day;

    public TimePickerView(TimePickerBuilder b) {
        listener = b.listener;
        start = b.startDate != null ? b.startDate : date(1900, 0, 1);
        end = b.endDate != null ? b.endDate : date(2100, 11, 31);
        root = LayoutInflater.from(b.context).inflate(b.layoutRes, null);
        LinearLayout wheels = new LinearLayout(b.context);
        wheels.setGravity(Gravity.CENTER);
        if (b.bgColor != 0) wheels.setBackgroundColor(b.bgColor);
        year = wheel(wheels, b, 0);
        month = wheel(wheels, b, 1);
        day = wheel(wheels, b, 2);
        View holder = root.findViewById(R.id.timepicker);
        ((ViewGroup) (holder instanceof ViewGroup ? holder : root)).addView(wheels,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar sel = b.date != null ? b.date : Calendar.getInstance();
        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        year.setValue(sel.get(Calendar.YEAR));
        updateRanges();
        month.setValue(sel.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(sel.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, o, n) -> updateRanges());
        month.setOnValueChangedListener((p, o, n) -> updateRanges());
        if (b.customListener != null) b.customListener.customLayout(root);

        // A Dialog is always used here, while the library by default adds the picker to the
        // activity's decor view and uses a Dialog only in its dialog mode.
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static Calendar date(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** A NumberPicker and its label, added to the row only when setType shows that field. */
    private static NumberPicker wheel(LinearLayout row, TimePickerBuilder b, int i) {
        NumberPicker picker = new NumberPicker(b.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        TextView label = new TextView(b.context);
        label.setText(b.labels[i]);
        if (b.textColorCenter != 0) {
            label.setTextColor(b.textColorCenter);
            // NumberPicker can only recolour its numbers from API 29, so on older devices only the
            // label takes textColorCenter; the library draws its own wheels and colours them on
            // every version.
            if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(b.textColorCenter);
        }
        // Only year, month and day wheels exist here, while the library's picker can also show
        // hour, minute and second wheels.
        if (b.type[i]) {
            row.addView(picker);
            row.addView(label);
        }
        return picker;
    }

    /** Limits the month and day wheels to the range and to the picked month's length. */
    private void updateRanges() {
        int y = year.getValue();
        boolean first = y == start.get(Calendar.YEAR), last = y == end.get(Calendar.YEAR);
        setRange(month, first ? start.get(Calendar.MONTH) + 1 : 1, last ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        first &= m == start.get(Calendar.MONTH) + 1;
        last &= m == end.get(Calendar.MONTH) + 1;
        setRange(day, first ? start.get(Calendar.DAY_OF_MONTH) : 1,
                last ? end.get(Calendar.DAY_OF_MONTH) : date(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker p, int min, int max) {
        p.setMinValue(Math.min(min, p.getMaxValue()));
        p.setMaxValue(max);
        p.setMinValue(min);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date(year.getValue(), month.getValue() - 1, day.getValue()).getTime(), root);
        }
    }
}
