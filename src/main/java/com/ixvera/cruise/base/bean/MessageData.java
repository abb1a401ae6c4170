/*
 * Counts of system messages and notices; the String getters and setters turn null into an empty
 * string.
 */
package com.ixvera.cruise.base.bean;

public class MessageData {

    /**
     * These package-private fields can be assigned directly without going through the setters, but
     * the getters still normalize null on read.
     */
    String sysMessageNum;
    String sysNoticeNum;
    int totalNum;

    public String getSysMessageNum() {
        return null == sysMessageNum ? "" : sysMessageNum;
    }

    public void setSysMessageNum(String sysMessageNum) {
        this.sysMessageNum = null == sysMessageNum ? "" : sysMessageNum;
    }

    public String getSysNoticeNum() {
        return null == sysNoticeNum ? "" : sysNoticeNum;
    }

    public void setSysNoticeNum(String sysNoticeNum) {
        this.sysNoticeNum = null == sysNoticeNum ? "" : sysNoticeNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
