package com.brirato.dingdong.schedule.ui

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar

fun ergodicDate(start: String, end: String, block: (Calendar) -> Unit) {
    var sTime = TimeUtils.string2Millis(start, "yyyy-MM-dd")
    val eTime = TimeUtils.string2Millis(end, "yyyy-MM-dd")
    // Both dates are inclusive; if end precedes start, block never runs.
    while (sTime <= eTime) {
        block(
            TimeUtils.millis2String(sTime, "yyyy/MM/dd")
                .yearMonthDay2Calendar("/")
        )
        sTime += 24 * 60 * 60 * 1000
    }
}

fun String.yearMonthDay2Calendar(split: String): Calendar {
    val result = Calendar()
    this.split(split).let { result.year = it[0].toInt();result.month = it[1].toInt();result.day =
        it[2].toInt() }
    val calendar = java.util.Calendar.getInstance()
    calendar.set(result.year, result.month - 1, result.day)
    // DAY_OF_WEEK runs 1 (Sunday) to 7, so week becomes 0 for Sunday through 6 for Saturday.
    result.week = (calendar.get(java.util.Calendar.DAY_OF_WEEK)) - 1
    return result
}
