/*
 * Formats and parses with SimpleDateFormat in Locale.CHINA. Each call builds its own formatter, so
 * calls from different threads share no formatter state. Parsing failures are reported in three
 * ways: stringTolongtime throws ParseException, stringTolongTime returns 0, and parseDate returns
 * null.
 */
package com.evvezo.massage.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers; the parts of a date come as zero-padded text (month "03", minute "05").
 */
public class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String longToString(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Accepts only the "yyyy-MM-dd HH:mm" pattern and throws ParseException when the text does not
     * match it.
     */
    public static long stringTolongtime(String text) throws ParseException {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).parse(text).getTime();
    }

    public static long stringTolongTime(String text, String pattern) {
        Date date = parseDate(text, pattern);
        // Unparsable text gives 0, which is the same value as the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    /**
     * The date, or null when the text does not follow the pattern.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            // SimpleDateFormat is lenient by default, and parse stops at the first character it
            // cannot match, so extra text after a match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String getyaer(Date date) {
        return format(date, "yyyy");
    }

    public static String getMonthIn(Date date) {
        return format(date, "MM");
    }

    public static String getDayIn(Date date) {
        return format(date, "dd");
    }

    public static String getHour(Date date) {
        return format(date, "HH");
    }

    public static String getMin(Date date) {
        return format(date, "mm");
    }

    /**
     * Seconds as "mm:ss", e.g. 180 → "03:00".
     */
    public static String getTimerDate(int seconds) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
