/*
 * Formats schedule time strings for display. Each formatter parses a yyyy-MM-dd HH:mm:ss string
 * and returns a pair of texts, both empty when parsing fails. createUiTimeStr picks the
 * date-and-weekday form for all-day schedules and the date-weekday plus HH:mm form otherwise,
 * giving one pair for the start and one for the end.
 */
package com.brirato.dingdong.schedule.presenter

import com.brirato.dingdong.util.toChineseWeekDay
import com.brirato.dingdong.util.toDate
import com.brirato.dingdong.util.toStringDate
import com.brirato.dingdong.util.weekDayIndex

/**
 * Milliseconds in a day, hour and minute; the day value, 86,400,000, still fits in an Int.
 */
const val DAY = 1000 * 60 * 60 * 24

const val HOUR = 1000 * 60 * 60

const val MINUTE = 1000 * 60


/**
 * 获取时间的概念:6月6日周日 12:00
 */
fun formatDateWeekAndTime(time: String, toPattern: String): Pair<String, String> {
    val date = time.toDate("yyyy-MM-dd HH:mm:ss")
    // 获得日期
    val dateFirst = if (date == null) {
        ""
    } else {
        // The weekday text is appended after a space to the date in toPattern; if formatting
        // returns null the first text is empty.
        date.toStringDate(toPattern)?.let { "$it ${date.weekDayIndex().toChineseWeekDay()}" } ?: ""
    }
    // 获得时间
    val dateSecond =
        if (date == null) {
            ""
        } else {
            date.toStringDate("HH:mm") ?: ""
        }
    return Pair(dateFirst, dateSecond)
}

fun formatDateAndWeek(time: String, toPattern: String): Pair<String, String> {
    val date = time.toDate("yyyy-MM-dd HH:mm:ss")
    // 获得日期
    val dateFirst = if (date == null) {
        ""
    } else {
        date.toStringDate(toPattern) ?: ""
    }
    // 获得星期
    val dateSecond = if (date == null) {
        ""
    } else {
        // Unlike formatDateWeekAndTime, the weekday is returned separately rather than joined to
        // the date.
        date.weekDayIndex().toChineseWeekDay() ?: ""
    }
    return Pair(dateFirst, dateSecond)
}

/**
 * 生成展示的字符串
 */
fun createUiTimeStr(
    isAllDay: Boolean,
    startTime: String,
    endTime: String,
    toPattern: String = "MM月dd日"
): Pair<Pair<String, String>, Pair<String, String>> {
    return if (isAllDay) {
        // 是全天日程
        Pair(
            formatDateAndWeek(startTime, toPattern),
            formatDateAndWeek(endTime, toPattern)
        )
    } else {
        // 不是全天日程
        Pair(
            formatDateWeekAndTime(startTime, toPattern),
            formatDateWeekAndTime(endTime, toPattern)
        )
    }
}
