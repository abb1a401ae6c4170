/*
 * Mutable state of one tab, shared by the top and bottom adapters: content, number and selector
 * drive both bars, while live, image and selectorImage matter only to the bottom bar.
 */
package com.ixvera.widget.tabandviewpage.model;

/**
 * One tab: its text, id, badge number, selected and full-screen flags, and for bottom tabs the
 * normal and selected icon and whether it is the live item (a tab without a page).
 */
public class CustomTabAndViewpageBean {
    private String content;
    private String id;
    /**
     * Top tabs show a dot while this is above 0; bottom tabs show the number, capped as "99+"
     * above 99.
     */
    private int number;
    /**
     * Selected state; both adapters pick colours, icon and underline from it.
     */
    private boolean selector;
    private boolean fullScreen;
    private boolean live;
    private int image;
    private int selectorImage;

    public String getContent() {
        // Never returns null, so adapters can pass it straight to setText; an unset text shows as
        // empty.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getImage() {
        return image;
    }

    /** Drawable or mipmap id of the unselected icon, 0 for none. */
    public void setImage(int image) {
        this.image = image;
    }

    public int getSelectorImage() {
        return selectorImage;
    }

    /** Drawable or mipmap id of the selected icon, 0 to keep the normal one. */
    public void setSelectorImage(int selectorImage) {
        this.selectorImage = selectorImage;
    }
}
