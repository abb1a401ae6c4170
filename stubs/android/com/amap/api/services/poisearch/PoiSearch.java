package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's PoiSearch (not served here): hands on to Android's Geocoder on
 * a worker thread. With a bound and no keyword it lists the addresses at the bound's centre
 * (getFromLocation); with a keyword it looks the keyword (after the city) up by name. Geocoder has
 * no pages: only page 1 has results, at most 20. The result reaches the listener on the main thread
 * (code 1000, or 1900 with no places when the Geocoder fails).
 */
public class PoiSearch {
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                if (query.pageNum <= 1) {
                    Geocoder geocoder = new Geocoder(context);
                    int max = Math.max(1, Math.min(20, query.pageSize));
                    LatLonPoint c = bound != null ? bound.center : null;
                    List<Address> found = TextUtils.isEmpty(query.keyword) && c != null
                            ? geocoder.getFromLocation(c.getLatitude(), c.getLongitude(), max)
                            : geocoder.getFromLocationName(TextUtils.isEmpty(query.city) ? query.keyword : query.city + " " + query.keyword, max);
                    if (found != null) for (Address a : found) pois.add(new PoiItem(a, c));
                }
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
            }
            final int resultCode = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onPoiSearched(new PoiResult(pois), resultCode);
            });
        }).start();
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword, type, city;
        int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
