/*
 * Contract for banner items: each supplies the image path to load.
 */
package com.ixvera.widget.adapter;

/**
 * An item a banner can show: imageUrl is the picture path BannerImageAdapter loads.
 */
public interface BannerBean {
    String imageUrl();
}
