/*
 * Mutable selection flag for one indicator dot, flipped in place as the banner pages instead of
 * building new objects.
 */
package com.video.shortvideo.bean;

/**
 * One page indicator under an image banner; selected pages are drawn highlighted.
 */
public class HomeBannerIndicatorBean {
    private boolean selected;

    public HomeBannerIndicatorBean(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
