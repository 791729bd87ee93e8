/*
 * Pairs an integer event type with an untyped payload for calendar view events.
 */
package com.brirato.dingdong.schedule.widget

data class CalendarViewEvent(val type: Int, val data: Any)
