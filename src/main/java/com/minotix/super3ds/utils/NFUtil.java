/*
 * Every public method goes through format, which builds a DecimalFormat from a pattern and a
 * rounding mode. Money uses HALF_UP, while balances that must not be shown as larger than they are
 * use DOWN. pattern builds the coin-specific patterns from a decimal count. getEightNumber alone
 * skips DecimalFormat and gives ungrouped plain text.
 */
package com.minotix.super3ds.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting for amounts shown on screen. Values are taken through their text form, so a
 * double such as 0.6 stays 0.6 and is not read as 0.59999.... Symbols are always '.' and ',', so
 * the plain forms can be parsed back.
 */
public class NFUtil {

    // 1,234.57
    public static String twoDigits(Object value) {
        // Takes Object, so a Double, BigDecimal, Integer or numeric String all work; text that is
        // not a number throws NumberFormatException.
        return format(value, "#,##0.00", RoundingMode.HALF_UP);
    }

    // 1,234.5678; cut, not rounded, so the text never exceeds the amount
    public static String fourDigits(BigDecimal value) {
        return format(value, "#,##0.0000", RoundingMode.DOWN);
    }

    // 1234.5678; used as input text, which is parsed back and compared with the same amount
    public static String fourNoCommaDigits(BigDecimal value) {
        return format(value, "0.0000", RoundingMode.DOWN);
    }

    // up to 8 decimals, trailing zeros dropped: 40.0 gives 40
    public static String eightDigits(Double value) {
        return format(value, "#,##0.########", RoundingMode.HALF_UP);
    }

    // up to 8 decimals, trailing zeros dropped, no grouping
    public static String getEightNumber(BigDecimal value) {
        // 1.230000005 gives 1.23000001; 100 gives 100 rather than 1E+2, because toPlainString
        // writes out the exponent left by stripTrailingZeros.
        return value.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String zeroDigits(Object value) {
        // HALF_UP to a whole number: 2.5 gives 3, and 1234.4 gives 1,234.
        return format(value, "#,##0", RoundingMode.HALF_UP);
    }

    // up to 2 decimals, trailing zeros dropped
    public static String twoAndZeroDigits(BigDecimal value) {
        // 1.50 gives 1.5, and 3 gives 3 without a decimal point.
        return format(value, "#,##0.##", RoundingMode.HALF_UP);
    }

    // exactly `decimal` places, as the coin is configured
    public static String contractRandomDigits(int decimal, BigDecimal value) {
        return format(value, pattern(decimal, '0'), RoundingMode.HALF_UP);
    }

    // up to `decimal` places, trailing zeros dropped
    public static String contractRandomZeroDigits(int decimal, BigDecimal value) {
        // With decimal 4, 2.5000 gives 2.5 and 0.12345 gives 0.1235.
        return format(value, pattern(decimal, '#'), RoundingMode.HALF_UP);
    }

    // true when the text reads as a BigDecimal, such as "12" or "0.5"; false for "." or "abc"
    public static boolean isNumber(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String pattern(int decimal, char digit) {
        StringBuilder pattern = new StringBuilder("#,##0");
        // decimal <= 0 gives no fraction part; pattern(3, '0') is #,##0.000, and pattern(3, '#')
        // is #,##0.###.
        if (decimal > 0) {
            pattern.append('.');
            for (int i = 0; i < decimal; i++) {
                pattern.append(digit);
            }
        }
        return pattern.toString();
    }

    private static String format(Object value, String pattern, RoundingMode mode) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(mode);
        if (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN())) {
            // no text form to parse: a rate of 0 divides to infinity
            return format.format(value);
        }
        // value must not be null; a small double prints as 1.0E-5, which BigDecimal also reads.
        return format.format(new BigDecimal(value.toString()));
    }
}
