/*
 * Input checks for phone numbers, delegated to StringUtils.isMobileNO, and for strings that mix
 * letters and digits.
 */
package com.ixvera.base.utils;

/**
 * 输入校验
 */
public class InputCheckUtil {

    public static boolean checkPhoneNum(String phone) {
        return StringUtils.isMobileNO(phone);
    }

    /**
     * 只含字母和数字，且两者都有
     */
    public static boolean isLetterDigit(String str) {
        if (str == null || !str.matches("^[a-zA-Z0-9]+$")) {
            return false;
        }
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // The regex has already limited characters to ASCII letters and digits, so any
            // non-digit here is a letter. "abc123" passes and "abcdef" fails.
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else {
                hasLetter = true;
            }
        }
        return hasDigit && hasLetter;
    }
}
