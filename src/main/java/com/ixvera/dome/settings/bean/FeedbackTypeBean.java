/*
 * Feedback type entry with read-only title and value; select, the one writable field, starts as
 * false.
 */
package com.ixvera.dome.settings.bean;

/**
 * One feedback type: its title and the value sent as "type". select is only kept locally.
 */
public class FeedbackTypeBean {
    private String title;
    private int value;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this entry; nothing here clears the other types.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
