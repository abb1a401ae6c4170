/*
 * Null-safe string checks: an emptiness test and an 11-digit mobile number pattern.
 */
package com.ixvera.base.utils;

/**
 * 字符串判断
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 11 位手机号，1 开头，第二位 3~9
     */
    public static boolean isMobileNO(String mobile) {
        // matches requires the whole string, so spaces or a "+86" prefix fail.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
