/*
 * Parses the chosen item's itemId as an Int into partDayRemindTime, then has the activity save and
 * redisplay the config.
 */
package com.brirato.dingdong.schedule.ui

import app.adapter.schedule.IdNameItem

/**
 * 非全天日程提醒时间选择
 */
class PartDayRemindSelector(private val activity: ScheduleSettingActivity) :
    (IdNameItem) -> Unit {
    override fun invoke(item: IdNameItem) {
        activity.scheduleConfig?.partDayRemindTime = item.itemId.toInt()
        activity.saveConfig()
    }
}
