package com.brirato.dingdong.schedule.presenter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.brirato.dingdong.util.toStringDate
import java.util.ArrayList
import java.util.Date

const val RANGE_TYPE_DAILY = "daily"//每天

const val RECYCLE_DEFAULT_TIME = " 23:59:59"

const val RANGE_TYPE_WEEKLY = "weekly"//每个星期

const val RANGE_TYPE_ABSOLUTE_MONTHLY = "absoluteMonthly"//绝对每月

const val RANGE_TYPE_ABSOLUTE_YEARLY = "absoluteYearly"//绝对每年

const val RANGE_TYPE_ABSOLUTE_WEEK_DAILY = "weekDayly"//每工作日

const val RECYCLE_TYPE_END_DATE = "endDate"//循环结束日期类型

const val RECYCLE_TYPE_NO_END = "noEnd"//循环结束日期类型

const val RECYCLE_END_DATE = "2099-12-31"//循环结束日期

/**
 * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000, which fits in an Int.
 */
const val HOUR24 = 1000 * 60 * 60 * 24

fun Int.isTrue(): Boolean {
    return this != 0
}

/**
 * A null date counts as 0 ms, so a set end with a null start returns the end's full epoch time.
 */
fun getTimeX(dateEnd: Date?, dateStart: Date?): Long {
    return (dateEnd?.time ?: 0) - (dateStart?.time ?: 0)
}

/**
 * Gives "yyyy-MM-dd 23:59:59" for the date's day, or an empty string for a null date.
 */
fun Date?.make23h59m59sTime(): String {
    return this?.toStringDate("yyyy-MM-dd")?.let { "$it$RECYCLE_DEFAULT_TIME" } ?: ""
}


/**
 * Malformed JSON or a JSON null yields an empty list instead of throwing.
 */
fun String.jsonStringToList(): List<String> {
    try {
        return Gson().fromJson<List<String>>(this, object : TypeToken<List<String>>() {}.type)
            ?: ArrayList()
    } catch (e: JsonSyntaxException) {
        return ArrayList()
    }
}

/**
 * Tests each UTF-16 char alone, so any character outside the Basic Multilingual Plane matches
 * through its surrogates, and symbols such as © match too.
 */
fun containsEmoji(source: String): Boolean {
    val len = source.length
    for (i in 0 until len) {
        val codePoint = source[i]
        // 19 = Character.SURROGATE, 28 = Character.OTHER_SYMBOL
        val type = Character.getType(codePoint)
        if (type == 19 || type == 28) {
            return true
        }
    }
    return false
}

/**
 * Bytes in 20 MiB: 1024 * 1024 * 20 = 20,971,520.
 */
const val M20 = (1024 * 1024 * 20)//20M
