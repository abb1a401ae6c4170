/*
 * Plain holder of bottom tab settings that BottomAdapter reads on every bind; every field starts
 * at 0, which the adapter treats as keep the layout's value, or for colours as use the fallback.
 */
package com.ixvera.widget.tabandviewpage.model;

/**
 * Look of the bottom tabs. Icon and live image sizes in px (0 keeps the layout's), margins in
 * dp, text size in px (0 keeps the layout's).
 */
public class BottomConfig {
    /**
     * Icon height; like imageWidth, applied only when above 0.
     */
    private int imageHeight;
    private int imageWidth;
    /**
     * Live image height; like liveWidth, applied only when above 0.
     */
    private int liveHeight;
    private int liveWidth;
    /**
     * Bottom, left and right margins apply to the live image only and are always written, so 0
     * means no margin rather than the layout's.
     */
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    /**
     * Gap under the icon, applied only when above 0.
     */
    private int marginLogoBottom;
    /**
     * Title colours for selected and normal tabs; 0 gives white or grey.
     */
    private int selectorTextColor;
    private int textColor;
    private float textSize;

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getLiveHeight() {
        return liveHeight;
    }

    public void setLiveHeight(int liveHeight) {
        this.liveHeight = liveHeight;
    }

    public int getLiveWidth() {
        return liveWidth;
    }

    public void setLiveWidth(int liveWidth) {
        this.liveWidth = liveWidth;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginLogoBottom() {
        return marginLogoBottom;
    }

    public void setMarginLogoBottom(int marginLogoBottom) {
        this.marginLogoBottom = marginLogoBottom;
    }

    public int getSelectorTextColor() {
        return selectorTextColor;
    }

    public void setSelectorTextColor(int selectorTextColor) {
        this.selectorTextColor = selectorTextColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
