package com.privoria.xchsp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for the clock screen.
 */
public class TimeUtils {

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern in the default time zone,
     * e.g. "HH" gives the hour of day as two digits.
     */
    public static String formatMillisTo(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
