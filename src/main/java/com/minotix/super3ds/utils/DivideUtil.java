/*
 * Formats BigDecimal amounts with grouping and half-up rounding, using the current locale's
 * symbols, so the same amount reads differently across languages.
 */
package com.minotix.super3ds.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Pot and range amounts with thousands separators, in the symbols of the context's locale.
 */
public class DivideUtil {

    // 12,345.68
    public static String toDivideKTwo(BigDecimal value, Context context) {
        return format(value, "#,##0.00", context);
    }

    // 12,346
    public static String toDivideKZero(BigDecimal value, Context context) {
        return format(value, "#,##0", context);
    }

    private static String format(BigDecimal value, String pattern, Context context) {
        DecimalFormat format = new DecimalFormat(pattern,
                DecimalFormatSymbols.getInstance(context.getResources().getConfiguration().locale));
        // DecimalFormat defaults to HALF_EVEN; HALF_UP makes 0.125 give 0.13 rather than 0.12.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
