/*
 * Reads and writes one int under KEY_USER_STATUS in the default SPUtils store, returning 0 when it
 * was never set. Instances hold no state of their own.
 */
package com.ixvera.cruise.base.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 本地状态：用户是否已同意协议（1 为已同意）
 */
public class CacheUtil {
    private static final String KEY_USER_STATUS = "user_status";

    public int getUserStatus() {
        return SPUtils.getInstance().getInt(KEY_USER_STATUS, 0);
    }

    public void setUserStatus(int status) {
        SPUtils.getInstance().put(KEY_USER_STATUS, status);
    }
}
