/*
 * Holds a selectable reminder option: its title and its minute value.
 */
package com.brirato.dingdong.schedule.presenter

data class ScheduleRemindBean(
    var isSelected: Boolean = false,
    val title: String = "",
    val minute: Int = 0
)
