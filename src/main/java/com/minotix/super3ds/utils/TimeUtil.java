/*
 * Formats epoch milliseconds as a date-time string in the device's default time zone.
 */
package com.minotix.super3ds.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    // A K-line timestamp in milliseconds as "yyyy-MM-dd HH:mm:ss", the form the chart's
    // DateFormatter reads.
    public static String getTime(long time) {
        // A new formatter is built on each call, since SimpleDateFormat keeps mutable state.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
