/*
 * Holds one suggestion text; a missing name becomes "", so the list never shows "null".
 */
package com.video.shortvideo.bean;

/**
 * Search suggestion from dynamic/dynamic/getDynamicSelectList. The getter returns "" for null.
 */
public class SearchWordBean {
    private String searchName;

    public String getSearchName() {
        return searchName == null ? "" : searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
