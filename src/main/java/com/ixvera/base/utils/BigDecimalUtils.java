/*
 * Decimal arithmetic on numeric strings through BigDecimal. Every entry point parses with
 * getBigDecimal, so null or "" counts as 0 and a non-numeric string throws NumberFormatException.
 * Division returns 0 for a zero divisor instead of throwing, and it rounds half up.
 */
package com.ixvera.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算（参数多为数字字符串）
 */
public class BigDecimalUtils {
    private static final int SCALE = 2;

    public static BigDecimal getBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        // Trimming accepts surrounding spaces, for example " 2.5 " → 2.5.
        return new BigDecimal(value.trim());
    }

    /**
     * 除法，保留两位小数，如 divides("512", "2048") → 0.25；除数为 0 时得 0
     */
    public static BigDecimal divides(String v1, String v2) {
        return divides(v1, v2, SCALE);
    }

    private static BigDecimal divides(String v1, String v2, int scale) {
        BigDecimal divisor = getBigDecimal(v2);
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // For example "1" / "3" gives 0.33 and "2" / "3" gives 0.67.
        return getBigDecimal(v1).divide(divisor, scale, RoundingMode.HALF_UP);
    }

    public static String divide(String v1, String v2) {
        return divides(v1, v2).toPlainString();
    }

    /**
     * 比例用，保留四位小数
     */
    public static double div(double v1, double v2) {
        // Both doubles go through String.valueOf; 1.0 / 3.0 gives 0.3333.
        return divides(String.valueOf(v1), String.valueOf(v2), 4).doubleValue();
    }

    /**
     * 除法，保留 scale 位小数
     */
    public static double div2(String v1, String v2, int scale) {
        return divides(v1, v2, scale).doubleValue();
    }

    public static BigDecimal multiplys(String v1, String v2) {
        // Keeps the full scale without rounding; "1.5" × "2.25" gives 3.375.
        return getBigDecimal(v1).multiply(getBigDecimal(v2));
    }

    public static String multiply(String v1, String v2) {
        return multiplys(v1, v2).toPlainString();
    }
}
