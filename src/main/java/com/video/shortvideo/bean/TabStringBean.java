/*
 * Tab model whose label is the constructor's string, returned unchanged and possibly null.
 */
package com.video.shortvideo.bean;

import com.ixvera.widget.customtabview.TabBean;

/**
 * A CustomTabView tab that shows a plain string.
 */
public class TabStringBean extends TabBean {
    private String name;

    public TabStringBean(String name) {
        this.name = name;
    }

    @Override
    public String tabName() {
        return name;
    }
}
