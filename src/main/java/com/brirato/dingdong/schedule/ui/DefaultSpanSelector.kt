/*
 * Parses the chosen item's itemId as an Int into defaultSpan, then has the activity save and
 * redisplay the config.
 */
package com.brirato.dingdong.schedule.ui

import app.adapter.schedule.IdNameItem

/**
 * 创建日程默认时间长度选择
 */
class DefaultSpanSelector(private val activity: ScheduleSettingActivity) : (IdNameItem) -> Unit {
    override fun invoke(item: IdNameItem) {
        activity.scheduleConfig?.defaultSpan = item.itemId.toInt()
        activity.saveConfig()
    }
}
