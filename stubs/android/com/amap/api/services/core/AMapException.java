package com.amap.api.services.core;

/** Stand-in for the AMap search SDK's AMapException (not served here): a search failure and its codes. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;

    public AMapException(String message) {
        super(message);
    }
}
