/*
 * Converts a Gregorian date to a lunar month and day by counting whole days from lunar 1900-01-01,
 * subtracting whole lunar years and then whole months. yearDays, monthDays, leapMonth and leapDays
 * read the year lengths, month lengths and leap months from LUNAR_INFO. dayName and the name
 * tables turn the remaining days into text; toWeek is a plain table lookup.
 */
package com.privoria.xchsp.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Weekday names and the Chinese lunar date of a Gregorian day (lunar years 1900 to 2100).
 */
public class MyChineseCalendarInfo {

    /**
     * One entry per lunar year from 1900: bits 15..4 mark months 1..12 of 30 days (else 29), bits
     * 3..0 the leap month (0 = none), bit 16 a leap month of 30 days. Month lengths and leap months
     * follow the astronomical new moons and solar terms at UTC+8.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,  // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,  // 1910
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,  // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,  // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,  // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,  // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,  // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,  // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,  // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,  // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,  // 2000
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,  // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,  // 2020
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,  // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,  // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,  // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,  // 2060
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,  // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,  // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,  // 2090
            0x0d520  // 2100
    };

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    /**
     * The weekday name of i, 0 (Sunday) to 6 (Saturday).
     */
    public static String toWeek(int i) {
        // An index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return WEEKS[i];
    }

    /**
     * The lunar date of the Gregorian day year-month-day (month 1 to 12), e.g. "农历正月初一" or
     * "农历闰二月初一"; empty outside 1900-01-31 to the end of lunar 2100.
     */
    public static String today(int year, int month, int day) {
        // Both calendars use UTC, so the millisecond difference has no daylight-saving hour and
        // divides into whole days.
        Calendar base = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear drops the current time of day, so both instants fall at midnight.
        base.clear();
        // Lunar 1900-01-01 is Gregorian 1900-01-31.
        base.set(1900, Calendar.JANUARY, 31);
        Calendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(year, month - 1, day);
        // For example, 1900-02-01 gives offset 1: lunar year 1900, first month, day 2, so
        // "农历正月初二".
        long offset = (date.getTimeInMillis() - base.getTimeInMillis()) / 86400000L;
        if (offset < 0) {
            return "";
        }
        int lunarYear = 1900;
        // lunarYear <= 2100 is tested first, so yearDays never reads past the last table entry.
        while (lunarYear <= 2100 && offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        if (lunarYear > 2100) {
            return "";
        }
        int leap = leapMonth(lunarYear);
        boolean isLeap = false;
        int lunarMonth = 1;
        while (true) {
            // The loop ends within the year, because offset is below yearDays, which is the sum of
            // all its month lengths including the leap month. With leap 0 no month matches, so
            // isLeap stays false.
            int days = isLeap ? leapDays(lunarYear) : monthDays(lunarYear, lunarMonth);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After month `leap` comes its leap month, then the next month.
            if (!isLeap && lunarMonth == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                lunarMonth++;
            }
        }
        // offset is now the 0-based day within the month, hence the + 1.
        return "农历" + (isLeap ? "闰" : "") + MONTHS[lunarMonth - 1] + "月" + dayName((int) offset + 1);
    }

    /**
     * day / 10 picks 初, 十 or 廿 and day % 10 picks the digit, so 15 gives 十五 and 21 gives 廿一. Days
     * 10, 20 and 30 are caught first because day % 10 - 1 would be -1 for them.
     */
    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return TENS[day / 10] + NUMBERS[day % 10 - 1];
    }

    /**
     * Starts from twelve months of 29 days (348), adds one for each set month bit from 15 down to
     * 4, then adds the leap month's length. For example, seven 30-day months and no leap month
     * give 355.
     */
    private static int yearDays(int year) {
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[year - 1900] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(year);
    }

    private static int leapMonth(int year) {
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        // Bit 16 only matters when a leap month exists.
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // 0x10000 >> month moves month 1 to bit 15 (0x8000) and month 12 to bit 4 (0x10).
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }
}
