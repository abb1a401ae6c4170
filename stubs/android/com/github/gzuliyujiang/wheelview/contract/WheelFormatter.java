package com.github.gzuliyujiang.wheelview.contract;

/** Stand-in for AndroidPicker's WheelFormatter (not served here): the text a wheel shows for an item. */
public interface WheelFormatter {
    String formatItem(Object item);
}
