/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview is not served by Maven Central): the Chinese
 * calendar date of a day, worked out by android.icu's ChineseCalendar (API 24+; older systems show none).
 */
package com.haibin.calendarview;

import android.os.Build;

/**
 * Fills a day's lunar text and date from android.icu's ChineseCalendar; below API 24 both stay
 * empty in this stub, unlike the library, which works them out from its own tables.
 */
final class LunarUtil {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月",
            "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private LunarUtil() {
    }

    static void fill(Calendar day) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || day.getMonth() < 1) {
            day.setLunar("");
            day.setLunarCalendar(new Calendar());
            return;
        }
        java.util.Calendar g = java.util.Calendar.getInstance();
        g.clear();
        g.set(day.getYear(), day.getMonth() - 1, day.getDay(), 12, 0);
        android.icu.util.ChineseCalendar cc = new android.icu.util.ChineseCalendar();
        cc.setTimeInMillis(g.getTimeInMillis());
        int lunarMonth = cc.get(android.icu.util.ChineseCalendar.MONTH) + 1;
        int lunarDay = cc.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        boolean leap = cc.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
        String text = lunarDay == 1 ? (leap ? "闰" : "") + MONTHS[lunarMonth - 1] : dayName(lunarDay);
        Calendar lunar = new Calendar();
        lunar.setYear(cc.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - 2637);
        lunar.setMonth(lunarMonth);
        lunar.setDay(lunarDay);
        lunar.setLunar(text);
        lunar.setLunarCalendar(lunar);
        day.setLunar(text);
        day.setLunarCalendar(lunar);
    }

    /** 1..30 -> 初一 .. 初十, 十一 .. 二十, 廿一 .. 廿九, 三十. */
    private static String dayName(int d) {
        if (d == 10) {
            return "初十";
        }
        if (d == 20) {
            return "二十";
        }
        if (d == 30) {
            return "三十";
        }
        return TENS[d / 10] + UNITS[d % 10];
    }
}
