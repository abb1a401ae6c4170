/*
 * Read-only view of the cancellation status answer. A missing status reads as 0, which is the same
 * value that means a request is being processed.
 */
package com.ixvera.dome.settings.bean;

/**
 * Account-cancellation status (user/getCancelApplyStatus). Status 0 means a request is being
 * processed, and reason is the text shown for it.
 */
public class CleanStatusBean {
    private int status;
    private String reason;

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
