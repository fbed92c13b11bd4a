/*
 * Reads a candle date with one fixed pattern and prints only its hour and minute. Text that does
 * not parse is returned unchanged.
 */
package com.minotix.super3ds.widget.klinechart.formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Turns a candle's date ("yyyy-MM-dd HH:mm:ss") into the short label under the chart.
 */
public class DateFormatter {

    private final SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat label = new SimpleDateFormat("HH:mm");

    public String format(String date) {
        try {
            // Example: a date ending in 09:35:12 becomes "09:35". Only ParseException is caught,
            // so a null date is not turned into a label.
            Date d = parser.parse(date);
            return label.format(d);
        } catch (ParseException e) {
            // a date in another form is shown as it is
            return date;
        }
    }
}
