package com.amap.api.maps2d;

import android.graphics.Point;

import com.amap.api.maps2d.model.LatLng;

/** Stand-in for the AMap 2D map SDK's Projection (not served here): screen pixels of the map view to degrees. */
public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** x/y are relative to the map view; its centre is the camera target. */
    public LatLng fromScreenLocation(Point point) {
        return map.offset(point.x - map.view.getWidth() / 2f, point.y - map.view.getHeight() / 2f);
    }
}
