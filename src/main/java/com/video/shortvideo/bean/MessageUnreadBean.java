/*
 * Carries two unread flags, one for system messages and one for system notices. Despite the Num
 * suffix, both hold true or false rather than counts.
 */
package com.video.shortvideo.bean;

import java.io.Serializable;

public class MessageUnreadBean implements Serializable {
    /**
     * sysMessageNum : true
     * sysNoticeNum : true
     */

    private boolean sysMessageNum;
    private boolean sysNoticeNum;

    public boolean isSysMessageNum() {
        return sysMessageNum;
    }

    public void setSysMessageNum(boolean sysMessageNum) {
        this.sysMessageNum = sysMessageNum;
    }

    public boolean isSysNoticeNum() {
        return sysNoticeNum;
    }

    public void setSysNoticeNum(boolean sysNoticeNum) {
        this.sysNoticeNum = sysNoticeNum;
    }
}
