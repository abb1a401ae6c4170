package com.amap.api.maps2d;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;

/**
 * Stand-in for the AMap 2D map SDK's AMap (not served here): keeps the camera of a {@link MapView}.
 * Every camera change (moveCamera, drag, turning on my-location, which moves to the device's last
 * known location) is reported to the OnCameraChangeListener on the main thread, after the current
 * call returns.
 */
public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnCameraChangeListener listener;
    private final Runnable reportFinish = () -> {
        if (listener != null) listener.onCameraChangeFinish(getCameraPosition());
    };
    private LatLng target = new LatLng(39.9087, 116.3975);
    private float zoom = 10;
    private boolean trafficEnabled, myLocationEnabled;
    private int mapType = 1;
    private MyLocationStyle myLocationStyle;

    AMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = Math.max(3, Math.min(19, update.zoom));
        changed(true);
    }

    /** Degrees for a pixel offset from the view's centre (Web-Mercator scale at this latitude). */
    LatLng offset(float dx, float dy) {
        double lngPerPx = 360 / (256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density);
        double latPerPx = lngPerPx * Math.cos(Math.toRadians(target.latitude));
        return new LatLng(Math.max(-85, Math.min(85, target.latitude - dy * latPerPx)), target.longitude + dx * lngPerPx);
    }

    /** A drag by the user: the map follows the finger. */
    void dragBy(float dx, float dy, boolean finished) {
        target = offset(-dx, -dy);
        if (listener != null) listener.onCameraChange(getCameraPosition());
        changed(finished);
    }

    private void changed(boolean finished) {
        view.invalidate();
        main.removeCallbacks(reportFinish);
        if (finished) main.post(reportFinish);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.listener = listener;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Turning it on moves the camera to the device's last known location, when there is one. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) return;
        try {
            Context context = view.getContext();
            Location last = AMapLocationClient.lastKnownLocation(context);
            if (last != null) moveCamera(CameraUpdateFactory.newLatLng(new LatLng(last.getLatitude(), last.getLongitude())));
        } catch (SecurityException ignored) {
            // no location permission: the camera stays
        }
    }
}
