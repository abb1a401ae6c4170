/*
 * Wraps the feedback history list; getRows returns the field itself, which may be null.
 */
package com.ixvera.dome.settings.bean;

import java.util.List;

/**
 * The feedback history (feedback/queryFeedbackList); rows holds the entries.
 */
public class FeedbackRecordModel {
    private List<FeedbackRecordBean> rows;

    public List<FeedbackRecordBean> getRows() {
        return rows;
    }
}
