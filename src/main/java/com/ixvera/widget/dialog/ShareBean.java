/*
 * Holds a share target's label and an int resource id. The constructor stores a null label as is,
 * but the getter returns "" for it and the setter stores "" in its place.
 */
package com.ixvera.widget.dialog;

public class ShareBean {

    private String shareName;

    private int res;

    public ShareBean(String shareName, int res) {
        this.shareName = shareName;
        this.res = res;
    }

    public String getShareName() {
        return shareName == null ? "" : shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName == null ? "" : shareName;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
