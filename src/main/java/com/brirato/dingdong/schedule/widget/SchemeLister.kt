/*
 * Callback through which ScheduleCalendarView reports month-view clicks outward.
 */
package com.brirato.dingdong.schedule.widget

interface SchemeLister {
    /**
     * 日历月视图点击外部监听
     */
    fun onCalendarClick(calendarClickData: CalendarClickData)
}
