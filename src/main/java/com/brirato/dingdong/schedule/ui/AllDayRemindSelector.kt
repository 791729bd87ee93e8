/*
 * Parses the chosen item's itemId as an Int into allDayRemindTime, then has the activity save and
 * redisplay the config.
 */
package com.brirato.dingdong.schedule.ui

import app.adapter.schedule.IdNameItem

/**
 * 全天日程提醒选择
 */
class AllDayRemindSelector(private val activity: ScheduleSettingActivity) :
    (IdNameItem) -> Unit {
    override fun invoke(item: IdNameItem) {
        activity.scheduleConfig?.allDayRemindTime = item.itemId.toInt()
        activity.saveConfig()
    }
}
