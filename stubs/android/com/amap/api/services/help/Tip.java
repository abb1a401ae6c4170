package com.amap.api.services.help;

import android.location.Address;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for the AMap search SDK's Tip (not served here): one suggestion for a typed keyword. */
public class Tip {
    private final String name, district, address;
    private final LatLonPoint point;

    /** From an Android Geocoder address: the district joins province, city and district; the address is the street part ("" when none). */
    Tip(Address a) {
        name = a.getFeatureName() != null ? a.getFeatureName() : a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
        district = nz(a.getAdminArea()) + nz(a.getLocality()) + nz(a.getSubLocality());
        address = nz(a.getThoroughfare()) + nz(a.getSubThoroughfare());
        point = a.hasLatitude() && a.hasLongitude() ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
