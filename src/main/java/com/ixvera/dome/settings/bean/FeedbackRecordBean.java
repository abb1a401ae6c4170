/*
 * Read-only record of one past feedback, exposed only through getters.
 */
package com.ixvera.dome.settings.bean;

/**
 * One past feedback. handleFlag 1 means handleContent holds the platform's reply; image is a
 * comma-separated list of paths, never null.
 */
public class FeedbackRecordBean {
    private String content;
    private String type;
    private String contactWay;
    private String image;
    private String createTime;
    /**
     * Reads 0 when absent, which is not the replied state 1.
     */
    private int handleFlag;
    private String handleContent;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getImage() {
        // An empty string stands in for a missing image, so callers can split it without a null
        // check; "".split(",") then gives one empty entry, not an empty array.
        return image == null ? "" : image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHandleFlag() {
        return handleFlag;
    }

    public String getHandleContent() {
        return handleContent;
    }
}
