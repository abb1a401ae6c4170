/*
 * Formatting helpers for agreement config names, masked phone numbers and compact counts.
 */
package com.ixvera.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 通用方法
 */
public class CommonUtil {
    /**
     * 协议 id 对应的配置名（config/getAgreement 的 configName）：15 用户协议，其余（16）隐私政策
     */
    public static String getAgreeConfig(int type) {
        return type == 15 ? "user_agreement" : "privacy_policy";
    }

    /**
     * 手机号中间四位打码：13812345678 → 138****5678
     */
    public static String encryptionPhone(String phone) {
        // Shorter strings are returned unchanged. Longer ones keep everything after the seventh
        // character, so only positions 3–6 are masked.
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 数量显示：不足一万原样，一万以上以"w"为单位保留一位小数，如 12345 → 1.2w
     */
    public static String popularity(int num) {
        if (num < 10000) {
            // Negative counts show as "0".
            return String.valueOf(Math.max(num, 0));
        }
        // DOWN truncates, so 19999 gives 1.9w rather than 2.0w; stripTrailingZeros turns 10000
        // into "1w".
        BigDecimal w = new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return w.stripTrailingZeros().toPlainString() + "w";
    }
}
