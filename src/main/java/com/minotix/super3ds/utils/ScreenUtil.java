package com.minotix.super3ds.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats numbers as fixed-decimal strings.
 */
public class ScreenUtil {

    /**
     * Rounds half up to the given number of places and keeps trailing zeros: 2.5 with 2 gives
     * "2.50".
     */
    public static String doubleToShe(double value, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds to "2.68" instead of
        // following its binary expansion.
        return doubleToShe(BigDecimal.valueOf(value), scale);
    }

    public static String doubleToShe(BigDecimal value, int scale) {
        // toPlainString never switches to exponent notation.
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
