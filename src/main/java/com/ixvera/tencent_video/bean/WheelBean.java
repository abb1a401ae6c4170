/*
 * Wheel picker item with a title and an id; the wheel displays the title, and a null title is read
 * as empty.
 */
package com.ixvera.tencent_video.bean;

import com.ixvera.widget.Base.WheelBaseBean;

public class WheelBean extends WheelBaseBean {

    String title;
    String id;

    /**
     * Unlike setTitle, this keeps a null title, but getTitle still returns an empty string.
     */
    public WheelBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    @Override
    public String wheelContent() {
        return getTitle();
    }
}
