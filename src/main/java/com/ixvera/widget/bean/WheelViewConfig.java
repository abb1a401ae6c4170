/*
 * Holds what WheelViewDialog shows: a title, the wheel entries and a selection colour resource.
 * The entry list is stored as given, not copied.
 */
package com.ixvera.widget.bean;

import com.ixvera.widget.Base.WheelBaseBean;

import java.util.List;

/**
 * Data of WheelViewDialog. selectColor is a colour resource id, -1 keeps the wheel's colour.
 */
public class WheelViewConfig {
    private String title;
    private List<WheelBaseBean> datas;
    private int selectColor = -1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WheelBaseBean> getDatas() {
        return datas;
    }

    public void setDatas(List<WheelBaseBean> datas) {
        this.datas = datas;
    }

    public int getSelectColor() {
        return selectColor;
    }
}
