/*
 * Extension functions read a calendar Scheme's obj as a ScheduleBean.CalendarListBean and derive
 * its key, start time, and its all-day, creator, expiry and cancel state. When obj is another type
 * or null, they fall back to an empty string or false. Top-level flags hold display options shared
 * by the month views.
 */
@file:JvmName("ScheduleCustomMonthViewKt")

package com.brirato.dingdong.schedule.widget

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar.Scheme
import com.taltatia.library_net.network.bean.ScheduleBean

/**
 * @description scheme,标记的类型 1日程  2课
 */
const val SCHEME_TYPE_SCHEDULE = 1
const val SCHEME_TYPE_IS_STUDY_WEEK_DAY = 2

fun Scheme.getKey(): String {
        return (this.obj as? ScheduleBean.CalendarListBean)?.calendarId ?: ""
    }
/**
 * @return 返回该标记日程开始时间戳（毫秒）
 */
fun Scheme.startMill(): Long {
    return TimeUtils.string2Millis((this.obj as? ScheduleBean.CalendarListBean)?.startTime ?: "", "yyyy-MM-dd HH:mm:ss")
}

/**
 * @return 返回是否为全天日程
 */
fun Scheme.isAllDayScheme(): Boolean {
        // Only an exact value of 1 counts as all day. A missing bean gives null, which is not 1,
        // so the result is false.
        return (this.obj as? ScheduleBean.CalendarListBean)?.getIsAllDay() == 1
    }

fun Scheme.isMyScheme(): Boolean {
        return (this.obj as? ScheduleBean.CalendarListBean)?.isCreator() == 1
    }

fun Scheme.isOutmodedScheme(): Boolean {
        // The parsed end time is compared with the current time in milliseconds, so a schedule
        // whose end lies before now counts as outmoded.
        return TimeUtils.string2Millis(
            (this.obj as? ScheduleBean.CalendarListBean)?.endTime ?: "",
            "yyyy-MM-dd HH:mm:ss"
        ) < TimeUtils.getNowMills()
    }
/**
 * 是否是已取消的日程
 */
fun Scheme.isCanceledScheme(): Boolean {
        return (this.obj as? ScheduleBean.CalendarListBean)?.isCancel ?: false
    }

var scm_showLunar: Boolean = true
var scm_showRefuseLunar: Boolean = true
//月视图是否有选择下边的那一个线，true有
var showCalendarLine: Boolean = true
