package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): how a time is shown. */
public class TimeUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtil() {
    }

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A time of today shows as its hour and minute, of yesterday as "昨天" with them, of this year
     * as month and day, else with the year as well; abbreviate leaves out the hour and minute of
     * an older day.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(milliseconds);
        String clock = getDateTimeString(milliseconds, "HH:mm");
        if (sameDay(now, time)) {
            return clock;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, time)) {
            return abbreviate ? "昨天" : "昨天 " + clock;
        }
        String day = getDateTimeString(milliseconds,
                now.get(Calendar.YEAR) == time.get(Calendar.YEAR) ? "M月d日" : "yyyy年M月d日");
        return abbreviate ? day : day + " " + clock;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
