/*
 * Holds a constant route path string for navigating to an activity.
 */
package com.video.shortvideo.bean;

public class VideoRoutePath {

    public static final String MAP_CHOSE = "/com/video/shortvideo/ReleaseChoseAddressActivity";
}
