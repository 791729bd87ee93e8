/*
 * Holds the event type that ScheduleCalendarView forwards to its listener.
 */
@file:JvmName("ScheduleCalendarViewKt")

package com.brirato.dingdong.schedule.widget

const val TYPE_CALENDER_CLICK = 1
