package com.amap.api.maps2d;

/** Stand-in for the AMap 2D map SDK's UiSettings (not served here): keeps the control switches (no controls are drawn). */
public class UiSettings {
    boolean zoomControlsEnabled = true, myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
