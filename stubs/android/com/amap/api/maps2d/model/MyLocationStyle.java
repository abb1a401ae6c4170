package com.amap.api.maps2d.model;

/** Stand-in for the AMap 2D map SDK's MyLocationStyle (not served here): how the own position is shown (kept only). */
public class MyLocationStyle {
    long interval = 1000;
    int myLocationType;

    public MyLocationStyle interval(long ms) {
        interval = ms;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
