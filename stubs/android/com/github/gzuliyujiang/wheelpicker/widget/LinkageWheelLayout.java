package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidPicker's LinkageWheelLayout (not served here): province, city and county
 * wheels side by side; picking a province refills the cities, picking a city refills the counties.
 * Settings a NumberPicker cannot show (unselected text, indicator, curtain, visible count) are not used.
 */
public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheel, secondWheel, thirdWheel;
    private int defaultPosition;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheel = addWheel(context);
        secondWheel = addWheel(context);
        thirdWheel = addWheel(context);
        OnWheelChangedListener cascade = new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == firstWheel) fillCities(0);
                else fillCounties(0);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        };
        firstWheel.setOnWheelChangedListener(cascade);
        secondWheel.setOnWheelChangedListener(cascade);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the provinces; the county wheel only when showCounty. */
    public void setData(List<ProvinceEntity> provinces, boolean showCounty) {
        thirdWheel.setVisibility(showCounty ? View.VISIBLE : View.GONE);
        firstWheel.setData(provinces);
        firstWheel.setDefaultPosition(defaultPosition);
        fillCities(defaultPosition);
    }

    private void fillCities(int position) {
        ProvinceEntity province = firstWheel.getCurrentItem();
        secondWheel.setData(province == null ? Collections.emptyList() : province.getCityList());
        secondWheel.setDefaultPosition(position);
        fillCounties(position);
    }

    private void fillCounties(int position) {
        CityEntity city = secondWheel.getCurrentItem();
        thirdWheel.setData(city == null ? Collections.emptyList() : city.getCountyList());
        thirdWheel.setDefaultPosition(position);
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    public WheelView getThirdWheelView() {
        return thirdWheel;
    }

    /** The position each wheel starts on when the data is set. */
    public void setDefaultItemPosition(int position) {
        defaultPosition = position;
    }

    public void setSelectedTextColor(int color) {
        firstWheel.setSelectedTextColor(color);
        secondWheel.setSelectedTextColor(color);
        thirdWheel.setSelectedTextColor(color);
    }

    /** In pixels. */
    public void setSelectedTextSize(float px) {
        firstWheel.setSelectedTextSize(px);
        secondWheel.setSelectedTextSize(px);
        thirdWheel.setSelectedTextSize(px);
    }

    /**
     * This setter and the ones after it, down to setVisibleItemCount, do nothing here; the library
     * passes each of these settings on to all three of its wheels.
     */
    public void setTextColor(int color) {
    }

    public void setTextSize(float px) {
    }

    public void setIndicatorEnabled(boolean enabled) {
    }

    public void setIndicatorSize(float size) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurtainColor(int color) {
    }

    public void setVisibleItemCount(int count) {
    }
}
