/*
 * Bundles what a tap on a calendar day yields: its drawn rectangle, schemes, date, top line offset
 * and row index.
 */
package com.brirato.dingdong.schedule.widget

import android.graphics.RectF

import com.haibin.calendarview.Calendar

data class CalendarClickData(
    val rect: RectF,
    val schemes: MutableList<Calendar.Scheme>?,
    val calendar: Calendar,
    val topLineOffsetY: Float,
    val rowIndex: Int
)
