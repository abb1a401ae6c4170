package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's OnNumberSelectedListener (not served here): the number the wheel now shows. */
public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
