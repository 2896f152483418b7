/*
 * Formats with a new SimpleDateFormat on each call, so threads share no formatter; the default
 * time zone applies, and Locale.US keeps the digits ASCII.
 */
package com.lorrivex.mtk.text;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time stamp that starts each log line, ending in a blank.
 */
public final class TimeText {

    private TimeText() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.US).format(new Date(millis));
    }
}
