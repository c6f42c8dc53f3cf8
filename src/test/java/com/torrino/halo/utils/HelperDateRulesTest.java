package com.torrino.halo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class HelperDateRulesTest {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Test
    public void formatFollowsThePatternOfTheCaller() {
        long time = at(2023, 3, 7, 9, 5, 4);
        assertEquals("2023-03-07", DateUtil.format(time, "yyyy-MM-dd"));
        assertEquals("2023年3月7日09:05全球首发", DateUtil.format(time, "yyyy年M月d日HH:mm全球首发"));
        assertEquals("03/07 周二 09点05分", DateUtil.format(time, "MM/dd E HH点mm分"));
    }

    @Test
    public void durationsAreZeroPaddedAndLetTheLargestUnitGrow() {
        assertEquals("01:23", DateUtil.formatMinuteSecond(83));
        assertEquals("75:00", DateUtil.formatMinuteSecond(4500));
        assertEquals("00:01:30", DateUtil.formatHourMinuteSecond(90_000));
        assertEquals("26:00:00", DateUtil.formatHourMinuteSecond(26 * HOUR));
        assertEquals("02:05", DateUtil.formatHourMinute(2 * HOUR + 5 * MINUTE + 59_000));
        assertEquals("00:01:40", DateUtil.formatDayHourMinuteSecond(100_000));
        assertEquals("1天02:03:04", DateUtil.formatDayHourMinuteSecond(DAY + 2 * HOUR + 3 * MINUTE + 4_000));
        assertArrayEquals(new long[]{2, 3, 4}, DateUtil.getDayHourMinute(2 * DAY + 3 * HOUR + 4 * MINUTE + 30_000));
        assertEquals("00:00", DateUtil.formatMinuteSecond(-5));
    }

    @Test
    public void daysLeftCountAPartDayAsAWholeOneAndAPastTimeAsNone() {
        long now = System.currentTimeMillis();
        assertEquals(1, DateUtil.getDayAfterNumber(now + HOUR));
        assertEquals(3, DateUtil.getDayAfterNumber(now + 2 * DAY + HOUR));
        assertEquals(0, DateUtil.getDayAfterNumber(now - HOUR));
    }

    @Test
    public void daysCompareByCalendarDayNotBy24Hours() {
        assertTrue(DateUtil.isSameDay(at(2023, 3, 7, 0, 0, 1), at(2023, 3, 7, 23, 59, 59)));
        assertFalse(DateUtil.isSameDay(at(2023, 3, 7, 23, 59, 59), at(2023, 3, 8, 0, 0, 1)));
        assertFalse(DateUtil.isSameDay(at(2022, 3, 7, 12, 0, 0), at(2023, 3, 7, 12, 0, 0)));
        assertTrue(DateUtil.isToday(System.currentTimeMillis()));
    }

    @Test
    public void commentTimesAreRelativeWithinADayThenDated() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.formatDateTime(now - 30_000));
        assertEquals("刚刚", DateUtil.formatDateTime(now + HOUR));
        assertEquals("5分钟前", DateUtil.formatDateTime(now - 5 * MINUTE - 1_000));
        assertEquals("3小时前", DateUtil.formatDateTime(now - 3 * HOUR - 1_000));
        long old = at(2019, 12, 31, 8, 30, 0);
        assertEquals("2019-12-31 08:30", DateUtil.formatDateTime(old));
        assertEquals("2019-12-31", DateUtil.formatDateTime2(old));
        assertEquals("2019年12月31日", DateUtil.formatMomentTime(old));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 10);
        yesterday.set(Calendar.MINUTE, 15);
        assertEquals("昨天 10:15", DateUtil.formatDateTime2(yesterday.getTimeInMillis()));
        assertEquals("昨天", DateUtil.formatMomentTime(yesterday.getTimeInMillis()));
    }
}
