/*
 * Builds the option lists shown in the schedule settings dialogs and the formatters that turn
 * stored minute counts into their Chinese labels. Each IdNameItem's itemId is the minute value as
 * a string. The activity compares it with the stored config, and the selectors parse it back with
 * toInt.
 */
@file:JvmName("ScheduleSettingActivityKt")

package com.brirato.dingdong.schedule.ui

import app.adapter.schedule.IdNameItem
import kotlin.math.abs

/**
 * 非全天日程提醒选项
 */
val allDayRemindOptions: MutableList<IdNameItem> = listOf(
    0, 5, 15, 30, 60, 2 * 60, 24 * 60, 2 * 24 * 60, 7 * 24 * 60
).map { IdNameItem(it.toString(), it.formatPartDayRemind()) }.toMutableList()


/**
 * 全天提醒选项
 */
val allDayRemindOffsetOptions: MutableList<IdNameItem> = listOf(
    (-8) * 60,
    (-9) * 60,
    (-10) * 60,
    24 * 60 - 8 * 60,
    24 * 60 - 9 * 60,
    24 * 60 - 10 * 60,
).map { IdNameItem(it.toString(), it.formatAllDayRemind()) }.toMutableList()

/**
 * 默认创建日程时间长度选项
 */
val defaultSpanOptions: MutableList<IdNameItem> = listOf(
    15, 30, 45, 60, 2 * 60
).map { IdNameItem(it.toString(), it.formatSpanMinutes()) }.toMutableList()

/**
 * 格式化时间：
 *      负数: 当天xx:00    其余: 提前一天xx:00
 */
fun Int.formatAllDayRemind(): String {
    // A negative value is shown as a same-day time at abs(value)/60 o'clock; for example, -480
    // gives "当天8:00". Any other value is formatted from 24*60 minus the value, and integer
    // division drops leftover minutes.
    return if (this < 0) {
        "当天${abs(this) / 60}:00"
    } else {
        "提前一天${(24 * 60 - this) / 60}:00"
    }
}

/**
 * 格式化时间：xx分钟
 */
fun Int.formatSpanMinutes(): String = "${this}分钟"

/**
 * 格式化时间：日程开始时/x分钟/x小时/x天/x周
 */
fun Int.formatPartDayRemind(): String {
    // Branches are checked in order and use integer division. For example, 120 falls in the hour
    // branch as "提前2小时", 1440 gives "提前1天", 2880 gives "提前2天", and 10080 gives "提前1周".
    return when {
        this <= 0 -> "日程开始时"
        this in 1..59 -> "提前${this}分钟"
        this in 60..2 * 60 -> "提前${this / 60}小时"
        this in (2 * 60 + 1)..(2 * 24 * 60) -> "提前${this / (60 * 24)}天"
        else -> "提前${this / (60 * 24 * 7)}周"
    }
}
