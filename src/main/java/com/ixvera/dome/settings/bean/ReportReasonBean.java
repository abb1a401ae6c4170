/*
 * Read-only reason entry; value is a string, so it is sent as given rather than as a number.
 */
package com.ixvera.dome.settings.bean;

/**
 * One reason: the text shown and the value sent with it. Also used for the cancellation reasons.
 */
public class ReportReasonBean {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
