/*
 * Parses the servers' UTC timestamps with one fixed pattern. It then either reformats the instant
 * in a fixed UTC+8 zone or returns it as epoch milliseconds; every public method goes through
 * parse.
 */
package com.minotix.super3ds.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The servers send times in UTC as "2018-10-01T08:30:00.000Z". These turn them into China
 * Standard Time (UTC+8) for display, or into epoch milliseconds.
 */
public class UTCToCSTUtil {

    /**
     * 'T' and 'Z' are matched as literal text; the zone comes from setTimeZone in parse, not from
     * the string. A string of any other shape makes parse throw ParseException.
     */
    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    // "2018-10-01 16:30:00"
    public static String UTCToCST(String utcTime) throws ParseException {
        return toCST(utcTime, "yyyy-MM-dd HH:mm:ss");
    }

    // "2018-10-01 16:30", for the shorter list rows
    public static String UTCToCST2(String utcTime) throws ParseException {
        return toCST(utcTime, "yyyy-MM-dd HH:mm");
    }

    public static long UTCToS(String utcTime) throws ParseException {
        return parse(utcTime).getTime();
    }

    private static String toCST(String utcTime, String pattern) throws ParseException {
        SimpleDateFormat cst = new SimpleDateFormat(pattern);
        // A fixed offset, so 08:30 UTC always becomes 16:30 with no daylight-saving shift.
        cst.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return cst.format(parse(utcTime));
    }

    private static Date parse(String utcTime) throws ParseException {
        // Fresh formatters on each call, because SimpleDateFormat keeps parse state between uses.
        SimpleDateFormat utc = new SimpleDateFormat(UTC_PATTERN);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.parse(utcTime);
    }
}
