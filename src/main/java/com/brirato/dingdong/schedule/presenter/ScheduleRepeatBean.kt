/*
 * Holds one repeat option: selection flag, title, type and range-end fields.
 */
package com.brirato.dingdong.schedule.presenter

data class ScheduleRepeatBean(
    var isSelected: Boolean = false,
    val title: String = "",
    val type: String = "",
    val rangeType: String = "",
    val rangeEndDate: String = ""
)
