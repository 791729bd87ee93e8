/*
 * Turns one schedule detail bean into display text and choices for a detail screen: participants,
 * creator and current-user checks, duration, time range, recurrence, reminders, response-state
 * options and delete options. init stores the bean, and every getter and method reads it again on
 * each call, so no result is cached. Before init they fall back to empty lists, zero times or
 * null. Time strings are parsed as yyyy-MM-dd HH:mm:ss, and spans are split with the DAY, HOUR and
 * MINUTE millisecond constants. The current user is found by matching a participant's userId with
 * the logged-in user's businessId.
 */
package com.brirato.dingdong.schedule.presenter

import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_ACCEPT
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_REJECT
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_UNDETERMINED
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.toDate
import com.brirato.dingdong.util.toStringDate
import com.taltatia.library_net.network.bean.Participant
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.ScheduleDelItem

import java.util.Date

class ScheduleDetailUiLogic {

    /**
     * Set by init and read by every member; it stays null until then.
     */
    var detailBean: ScheduleDetailBean? = null

    // 初始化
    fun init(bean: ScheduleDetailBean) {
        detailBean = bean
    }

    // 获取参与人
    val staffList: ArrayList<Participant> get() {
        val result = arrayListOf<Participant>()
        detailBean?.participantList?.forEach {
            // A participant whose isCreator is null is skipped too, because the safe call yields
            // null, which does not equal false.
            if (it.isCreator?.isTrue() == false) result.add(it)
        }
        return result
    }

    // 获取参与人姓名字符串
    val staffString: String get() {
        val temp = StringBuilder()
        detailBean?.participantList?.forEach {
            if (it.isCreator?.isTrue() == false) temp
                .append(it.username)
                .append(" ")
        }
        // Drops the trailing space added after the last name; with no matching participant the
        // result is an empty string.
        return if (temp.isNotEmpty()) {
            temp.removeRange(temp.length - 1, temp.length).toString()
        } else {
            ""
        }
    }

    // 获取参与人数（总人数减一）
    val staffSize: Int get() {
        var result = detailBean?.participantList?.size ?: 0
        // Subtracts one for the creator; with no bean or list this returns -1.
        return --result
    }

    // 获取创建人信息
    fun getCreator(): Participant? {
        return detailBean?.participantList?.firstOrNull { it.isCreator == 1 }
    }

    // 是否是我自己设置的日程
    fun isMeCreator(): Boolean {
        // With no creator, null is compared with the user's businessId, so this is false unless
        // that id is also null.
        return getCreator()?.userId == UserAccessor.getCurrentUserInfo().businessId
    }

    // 获取我自己
    val myParticipant: Participant? get() {
        return detailBean?.participantList?.firstOrNull { it.userId == UserAccessor.getCurrentUserInfo().businessId }
    }

    // 日程开始到结束总共是几天，不足一天按一天算
    fun getDurationInDays(): String {
        // A missing or unparseable time becomes 0, so the span is then measured from the epoch.
        val end = detailBean?.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        val start = detailBean?.startTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        val durationTime = end - start
        var day = (durationTime / DAY)
        // Rounds a partial day up: 09:00 to 10:00 the next day is 25 hours, one full day plus a
        // remainder, so the result is 2天.
        day = if (durationTime % DAY > 0) {
            day + 1
        } else {
            day
        }
        return "${day}天"
    }

    // 日程时长文本（天、小时、分钟）
    fun getDurationText(): String {
        val end = detailBean?.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        val start = detailBean?.startTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        val durationTime = end - start
        // Example: 90 minutes gives day 0, hour 1, minute 30.
        val day = (durationTime / DAY)
        val hour = ((durationTime % DAY) / HOUR)
        val minute = ((durationTime % DAY) % HOUR) / MINUTE
        return when {
            // At 99 days or more only days are shown; with fewer days, minutes are dropped and
            // hours appear only when nonzero.
            day >= 99 -> "${day}天"
            day > 0 -> {
                if (hour > 0) "${day}天${hour}小时" else "${day}天"
            }
            hour > 0 -> {
                // So 90 minutes gives 1小时30分钟 and exactly 2 hours gives 2小时; under an hour only
                // minutes show, including 0分钟.
                if (minute > 0) "${hour}小时${minute}分钟" else "${hour}小时"
            }
            else -> {
                "${minute}分钟"
            }
        }
    }

    // 是否过期
    fun isScheduleOverdue(): Boolean {
        val timeMillis = System.currentTimeMillis()
        val scheduleEndTime = detailBean?.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        // With no parseable end time the end is 0, so this returns true.
        return timeMillis > scheduleEndTime
    }

    // 我是否有权限查看该日程
    fun hasPermission(): Boolean {
        // False when there is no bean or participant list.
        return detailBean?.participantList?.any { it.userId == UserAccessor.getCurrentUserInfo().businessId } ?: false
    }

    // 是否是全天
    fun isAllDay(): Boolean {
        return detailBean?.isAllDay?.isTrue() == true
    }

    // 日程是否已结束
    fun isFinish(): Boolean {
        val timeMillis = System.currentTimeMillis()
        val scheduleEndTime = detailBean?.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        return timeMillis > scheduleEndTime
    }

    // 是否是循环日程,详细认定条件：
    // 1. isRecurrence 为真就算是循环日程
    // 2. parentId 不是空且不是 0，那么也算是循环日程
    fun isRecycleSchedule(): Boolean {
        if (detailBean?.isRecurrence?.isTrue() == true) return true // 第一个判断条件
        val parentId = detailBean?.parentId
        // parentId is a string here, so null, empty and "0" all count as having no parent.
        return if (parentId == null || parentId == "" || parentId == "0") {
            false
        } else {
            true
        }
    }

    // 获取循环日程文本
    val recycleUiString: String get() {
        val repStr = StringBuilder()
        return if (isRecycleSchedule()) {
            // 判断当前是什么重复规则
            when (detailBean?.recurrence?.type) {
                "weekDayly" -> {
                    repStr.append("每周工作日")
                }
                "weekly" -> {
                    repStr.append("每周")
                }
                "daily" -> {
                    repStr.append("每天")
                }
                "absoluteYearly" -> {
                    repStr.append("每年")
                }
                "absoluteMonthly" -> {
                    repStr.append("每月")
                }
                else -> {
                }
            }
            repStr.append("重复,")
            val tail = when (detailBean?.recurrence?.rangeType) {
                "noEnd" -> "永不截止"
                else -> {
                    "截止到${detailBean?.recurrence?.rangeEndDate?.toDate("yyyy-MM-dd HH:mm:ss")?.toStringDate("yyyy年MM月dd号") ?: ""}"
                }
            }
            repStr.append(tail)
            repStr.toString()
        } else {
            "不重复"
        }
    }

    /**
     * 给出日程从几月几日到几月几日.
     * 非全天展示：6月6日 周日 12:00 - 6月7日 周一 12:00
     * 全天展示：6月6日 周日 - 6月8日 周一
     */
    val timeUiString: Pair<Pair<String, String>, Pair<String, String>> get() {
        //判断是否是全天
        var isAllDay = false
        if (detailBean?.isAllDay?.isTrue() == true) {
            isAllDay = true
        }
        //日程的开始和结束时间
        var start: String = detailBean?.startTime?.ifEmpty { "" } ?: ""
        var end: String = detailBean?.endTime?.ifEmpty { "" } ?: ""
        // Null times are passed as empty strings, which the formatters turn into empty texts.
        return createUiTimeStr(
            isAllDay = isAllDay,
            startTime = start,
            endTime = end
        )
    }

    /**
     * 日程展示需要的时间展示字符串
     */
    val uiDuration: String get() {
        val isAllDay = isAllDay()
        // All-day schedules show whole days rounded up; others show the day, hour and minute text.
        return if (isAllDay) {
            getDurationInDays()
        } else {
            getDurationText()
        }
    }

    //获得提醒字符串
    val uiRemind: MutableList<String> get() {
        val list = mutableListOf<String>()
        val remindList = detailBean?.remindList
        // A null or empty list yields the single entry 不提醒.
        if (remindList.isNullOrEmpty()) {
            list.add("不提醒")
            return list
        }
        remindList.forEach {
            // Each value is in minutes; all-day schedules read it as a time of day, others as an
            // offset before the start.
            if (isAllDay()) {
                if (it < 0) {
                    // 负数表示当天的某个时间点提醒
                    val today = Date(System.currentTimeMillis()).toStringDate("yyyy-MM-dd")
                    // Formatting today's date and parsing it back gives today's midnight.
                    val todayDate = today?.toDate("yyyy-MM-dd")
                    list.add(
                        if (todayDate == null) {
                            ""
                        } else {
                            "当天${Date(todayDate.time - (it * MINUTE)).toStringDate("HH:mm")}，提醒我"
                        }
                    )
                } else {
                    // A non-negative value counts minutes before the schedule's day starts: 900
                    // gives (1440 - 900) / 60 = 9, shown as 9:00 the day before; leftover minutes
                    // are dropped.
                    list.add("提前一天${(1440 - it) / 60}:00,提醒我")
                }
            } else {
                val hours = it / 60
                val days = hours / 24
                val minutes = it % 60
                list.add(
                    when {
                        days >= 7 -> "提前${days / 7}周，提醒我"
                        days > 0 -> "提前${days}天，提醒我"
                        it == 0 -> "日程开始时，提醒我"
                        hours > 0 && minutes > 0 -> "提前${hours}小时${minutes}分钟，提醒我"
                        hours > 0 -> "提前${hours}小时，提醒我"
                        else -> "提前${minutes}分钟，提醒我"
                    }
                )
            }
        }
        return list
    }

    /**
     * 生成更改响应状态的选项，当前已是的状态不再列出
     * 状态值：1 接受，0 暂定，2 拒绝
     */
    fun generateChangeStateItems(): MutableList<Pair<String, Int>> {
        val list = mutableListOf<Pair<String, Int>>()
        // When myParticipant is null all three options are listed, since null differs from each
        // status; the order is accept, undetermined, reject.
        if (myParticipant?.responseStatus != RESPONSE_TYPE_ACCEPT) {
            list.add(Pair(first = "更改为接受", second = RESPONSE_TYPE_ACCEPT))
        }
        if (myParticipant?.responseStatus != RESPONSE_TYPE_UNDETERMINED) {
            list.add(Pair(first = "更改为暂定", second = RESPONSE_TYPE_UNDETERMINED))
        }
        if (myParticipant?.responseStatus != RESPONSE_TYPE_REJECT) {
            list.add(Pair(first = "更改为拒绝", second = RESPONSE_TYPE_REJECT))
        }
        return list
    }

    /**
     * 生成此项筛选器里面能选择的内容
     * 返回<响应状态, 状态的文字描述, 状态描述前的图片id>
     */
    fun generateChangeStateItems4NotResponse(): MutableList<Triple<Int, String, Int>> {
        val list = mutableListOf<Triple<Int, String, Int>>()
        // Fixed list in reject, undetermined, accept order, each with its text from resources and
        // its icon.
        list.add(Triple(first = RESPONSE_TYPE_REJECT, second = resourceString(R.string.to_reject), third = R.drawable.icon_state_reject))
        list.add(Triple(first = RESPONSE_TYPE_UNDETERMINED, second = resourceString(R.string.undetermined), third = R.drawable.icon_state_no_determined))
        list.add(Triple(first = RESPONSE_TYPE_ACCEPT, second = resourceString(R.string.to_accept), third = R.drawable.icon_state_accept))
        return list
    }

    /**
     * 日程删除项
     * 返回类型：<描述,与此日程同属的同一个重复日程事件的共同属性>
     * 删除类型：0 仅此日程，1 此次及后续，2 所有
     */
    fun generateDelScheduleItems(): MutableList<Pair<String, ScheduleDelItem>> {
        val descList = listOf("仅删除此日程", "删除此次及后续日程", "删除所有日程")
        val scheduleDelItemList = mutableListOf(
            ScheduleDelItem(detailBean?.calendarId, detailBean?.parentStartTime, 0, detailBean?.source),
            ScheduleDelItem(detailBean?.calendarId, detailBean?.parentStartTime, 1, detailBean?.source),
            ScheduleDelItem(detailBean?.calendarId, detailBean?.parentStartTime, 2, detailBean?.source)
        )
        val result = mutableListOf<Pair<String, ScheduleDelItem>>()
        // Pairs by index, so descList and scheduleDelItemList must keep the same length and order;
        // the delete type 0, 1 or 2 matches the description at that position.
        for (i in descList.indices) {
            result.add(Pair(first = descList[i], second = scheduleDelItemList[i]))
        }
        return result
    }

    /**
     * 获取非重复日程的删除参数
     */
    val notRecycleDelItem: ScheduleDelItem get() {
        // Same parameters as the first, type 0, entry of generateDelScheduleItems.
        return ScheduleDelItem(detailBean?.calendarId, detailBean?.parentStartTime, 0, detailBean?.source)
    }

}
