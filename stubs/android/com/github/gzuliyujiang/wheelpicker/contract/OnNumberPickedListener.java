package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's OnNumberPickedListener (not served here): the confirmed number. */
public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
