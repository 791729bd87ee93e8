/*
 * Extension helpers for dates: adding minutes, counting calendar days between two dates, parsing
 * and formatting with the default locale, and naming weekdays in Chinese. Parse and format errors
 * are printed and returned as null.
 */
package com.brirato.dingdong.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//Kotlin 版本 Date 日期加减分钟函数
fun Date.addMinute(minute: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.MINUTE, minute)
    return cal.time
}

//Kotlin 版本 Date 计算相差几天
fun Date.getNatureDaysDiff(compare: Date): Long {
    // Both dates are set to local midnight before they are subtracted, so 23:59 on one day and
    // 00:01 on the next give 1. The result is negative when compare is later than this date.
    var nowDate = Calendar.getInstance()
    nowDate.time = this
    nowDate.apply {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }
    var beforeDate = Calendar.getInstance()
    beforeDate.time = compare
    beforeDate.apply {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }
    return (nowDate.time.time - beforeDate.time.time) / 24 / 60 / 60 / 1000
}

//字符串转时间
fun String.toDate(pattern: String) = try {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

//时间转字符串
fun Date.toStringDate(pattern: String): String? = try {
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

//时间计算为周的第几天
fun Date.weekDayIndex(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the input the
    // toChineseWeekDay functions expect.
    return cal[Calendar.DAY_OF_WEEK]
}

//计算周的第几天为中文星期x
fun Int.toChineseWeekDay(): String {
    // Any value outside 1 to 7 falls back to Sunday's label.
    return when (this) {
        1 -> "周日"
        2 -> "周一"
        3 -> "周二"
        4 -> "周三"
        5 -> "周四"
        6 -> "周五"
        7 -> "周六"
        else -> "周日"
    }
}

//计算周的第几天为中文星期x--星期x
fun Int.toChineseWeekDay2(): String {
    return when (this) {
        1 -> "星期日"
        2 -> "星期一"
        3 -> "星期二"
        4 -> "星期三"
        5 -> "星期四"
        6 -> "星期五"
        7 -> "星期六"
        else -> "星期日"
    }
}
