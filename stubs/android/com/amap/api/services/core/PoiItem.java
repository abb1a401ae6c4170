package com.amap.api.services.core;

import android.location.Address;
import android.location.Location;

/** Stand-in for the AMap search SDK's PoiItem (not served here): a place found around a point. */
public class PoiItem {
    private final String title, snippet, adName, cityName, provinceName;
    private final LatLonPoint latLonPoint;
    private final int distance;

    /** A place from Android's Geocoder; distance is in metres from center (-1 without a centre). */
    public PoiItem(Address a, LatLonPoint center) {
        snippet = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
        title = a.getFeatureName() != null ? a.getFeatureName() : snippet;
        adName = a.getSubLocality();
        cityName = a.getLocality();
        provinceName = a.getAdminArea();
        latLonPoint = new LatLonPoint(a.getLatitude(), a.getLongitude());
        float[] d = new float[1];
        if (center != null) Location.distanceBetween(center.getLatitude(), center.getLongitude(), a.getLatitude(), a.getLongitude(), d);
        distance = center != null ? Math.round(d[0]) : -1;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getDistance() {
        return distance;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
