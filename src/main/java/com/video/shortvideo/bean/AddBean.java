/*
 * Serializable value object for one picked place, so it can be put into an Intent or Bundle. Text
 * getters never return null: a field left unset reads as "". Only the title, snippet and city have
 * getters; the other fields are set but only readable through serialization.
 */
package com.video.shortvideo.bean;

import java.io.Serializable;

/**
 * A place picked on the location screen (a POI or an input tip), posted as MessageEvent.PUBLISH_ADDRESS.
 * String getters return "" for null.
 */
public class AddBean implements Serializable {
    private String title;
    private String snippet;
    private String adName;
    private String cityName;
    private String provinceName;
    /**
     * Stored as an int, so a fractional distance is cut off when the caller converts it.
     */
    private int distance;
    private double latitude;
    private double longitude;
    /**
     * An unset flag is false, so a new place starts unchecked.
     */
    private boolean check;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet == null ? "" : snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
