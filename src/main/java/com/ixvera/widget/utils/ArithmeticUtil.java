/*
 * Routes each double through its shortest decimal string, so BigDecimal works on the printed value
 * rather than the binary one.
 */
package com.ixvera.widget.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles through BigDecimal.
 */
public class ArithmeticUtil {
    /** Digits kept after the point by div. */
    private static final int DIV_SCALE = 10;

    public static double mul(double v1, double v2) {
        // mul(0.1, 0.2) gives 0.02, where plain 0.1 * 0.2 gives 0.020000000000000004; NaN or
        // infinite inputs throw NumberFormatException.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Rounded half up to 10 decimals, e.g. div(1, 3) = 0.3333333333.
     */
    public static double div(double v1, double v2) {
        // A zero divisor throws ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
