package com.torrino.halo.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the app shows them. Times are milliseconds since 1970 in the device's
 * time zone; the texts are Chinese, as the rest of the app.
 */
public class DateUtil {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isYesterday(long millis) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(millis, yesterday.getTimeInMillis());
    }

    private static boolean isThisYear(long millis) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR) == year;
    }

    /**
     * The time of a comment: "刚刚" within a minute, "N分钟前" within an hour, "N小时前" within a
     * day, then "MM-dd HH:mm" this year and "yyyy-MM-dd HH:mm" before. A future time counts as
     * now.
     */
    public static String formatDateTime(long millis) {
        long passed = System.currentTimeMillis() - millis;
        if (passed < MINUTE) {
            return "刚刚";
        }
        if (passed < HOUR) {
            return passed / MINUTE + "分钟前";
        }
        if (passed < DAY) {
            return passed / HOUR + "小时前";
        }
        return format(millis, isThisYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /**
     * The time of a list comment: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd" this year and
     * "yyyy-MM-dd" before.
     */
    public static String formatDateTime2(long millis) {
        if (isToday(millis)) {
            return format(millis, "HH:mm");
        }
        if (isYesterday(millis)) {
            return format(millis, "昨天 HH:mm");
        }
        return format(millis, isThisYear(millis) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * The time of a moment: "刚刚" within a minute, "N分钟前" within an hour, "N小时前" today,
     * "昨天" yesterday, "MM月dd日" this year and "yyyy年MM月dd日" before.
     */
    public static String formatMomentTime(long millis) {
        long passed = System.currentTimeMillis() - millis;
        if (passed < MINUTE) {
            return "刚刚";
        }
        if (passed < HOUR) {
            return passed / MINUTE + "分钟前";
        }
        if (isToday(millis)) {
            return passed / HOUR + "小时前";
        }
        if (isYesterday(millis)) {
            return "昨天";
        }
        return format(millis, isThisYear(millis) ? "MM月dd日" : "yyyy年MM月dd日");
    }

    /** A duration in seconds as "mm:ss", the minutes going past 59: 215 gives "03:35". */
    public static String formatMinuteSecond(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A duration in milliseconds as "HH:mm:ss", the hours going past 23. */
    public static String formatHourMinuteSecond(long millis) {
        long seconds = Math.max(0, millis) / SECOND;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A duration in milliseconds as "HH:mm", the hours going past 23. */
    public static String formatHourMinute(long millis) {
        long minutes = Math.max(0, millis) / MINUTE;
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A duration in milliseconds as "d天HH:mm:ss", or "HH:mm:ss" under a day. */
    public static String formatDayHourMinuteSecond(long millis) {
        long days = Math.max(0, millis) / DAY;
        String rest = formatHourMinuteSecond(Math.max(0, millis) % DAY);
        return days > 0 ? days + "天" + rest : rest;
    }

    /** A duration in milliseconds as whole days, hours and minutes. */
    public static long[] getDayHourMinute(long millis) {
        long minutes = Math.max(0, millis) / MINUTE;
        return new long[]{minutes / (24 * 60), minutes / 60 % 24, minutes % 60};
    }

    /**
     * The days left until the time: a part of a day counts as a whole one, and a time already
     * past gives 0.
     */
    public static int getDayAfterNumber(long millis) {
        long left = millis - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }
}
