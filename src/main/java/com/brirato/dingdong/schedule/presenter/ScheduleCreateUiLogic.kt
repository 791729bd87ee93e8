/*
 * Holds the editable state of the schedule create and edit screen and turns it into the request
 * bean. initCreateSubmitBean or initEditSubmitBean seeds submitBean, the attachment list and the
 * partner list. The screen then changes that state through the refresh, switch, sync and reset
 * methods, which keep the option lists' isSelected flags in step with submitBean's recurrence and
 * reminder fields. The computed properties render the state as text. checkSubmitData validates it,
 * and getFinalSubmitBean normalises times, recurrence flags and participants in place before the
 * bean is sent.
 */
package com.brirato.dingdong.schedule.presenter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.brirato.dingdong.util.toStringDate
import java.util.ArrayList
import java.util.Date
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.presenter.EditTypeConstant.Companion.EDIT_TYPE_ALL
import com.brirato.dingdong.schedule.presenter.EditTypeConstant.Companion.EDIT_TYPE_ONLY_THIS
import com.brirato.dingdong.util.addMinute
import com.brirato.dingdong.util.getNatureDaysDiff
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.toDate
import com.taltatia.library_net.network.bean.Participant
import com.taltatia.library_net.network.bean.Recurrence
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.ScheduleSubmitBean
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * These repeat-type strings equal the type values hard-coded in repeatOptions, so the two must
 * change together.
 */
const val RANGE_TYPE_DAILY = "daily"//每天

const val RECYCLE_DEFAULT_TIME = " 23:59:59"

const val RANGE_TYPE_WEEKLY = "weekly"//每个星期

const val RANGE_TYPE_ABSOLUTE_MONTHLY = "absoluteMonthly"//绝对每月

const val RANGE_TYPE_ABSOLUTE_YEARLY = "absoluteYearly"//绝对每年

const val RANGE_TYPE_ABSOLUTE_WEEK_DAILY = "weekDayly"//每工作日

/**
 * RECYCLE_TYPE_NO_END equals the rangeType that endTimeUiString tests and syncSubmitRecurrenceBean
 * writes as the literal noEnd.
 */
const val RECYCLE_TYPE_END_DATE = "endDate"//循环结束日期类型

const val RECYCLE_TYPE_NO_END = "noEnd"//循环结束日期类型

const val RECYCLE_END_DATE = "2099-12-31"//循环结束日期

const val HOUR24 = 1000 * 60 * 60 * 24

/**
 * Any non-zero value counts as true, negatives included; the flags on submitBean use 0 and 1.
 */
fun Int.isTrue(): Boolean {
    return this != 0
}

/**
 * A null date counts as 0 ms, so with only dateEnd present the result is dateEnd's full epoch
 * time.
 */
fun getTimeX(dateEnd: Date?, dateStart: Date?): Long {
    return (dateEnd?.time ?: 0) - (dateStart?.time ?: 0)
}

/**
 * Keeps only the day part and appends RECYCLE_DEFAULT_TIME, so a time of 09:30 maps to 23:59:59 of
 * the same day. A null date, or a null from toStringDate, gives an empty string.
 */
fun Date?.make23h59m59sTime(): String {
    return this?.toStringDate("yyyy-MM-dd")?.let { "$it$RECYCLE_DEFAULT_TIME" } ?: ""
}


/**
 * Returns an empty list both for malformed JSON and for input that parses to null, such as the
 * literal null. Only JsonSyntaxException is caught.
 */
fun String.jsonStringToList(): List<String> {
    try {
        return Gson().fromJson<List<String>>(this, object : TypeToken<List<String>>() {}.type)
            ?: ArrayList()
    } catch (e: JsonSyntaxException) {
        return ArrayList()
    }
}

/**
 * Scans UTF-16 chars one at a time and returns true at the first surrogate half or the first char
 * of category OTHER_SYMBOL. Every character above U+FFFF is stored as surrogates, so "会议😀" is
 * rejected at its first surrogate while plain Chinese text passes.
 */
fun containsEmoji(source: String): Boolean {
    val len = source.length
    for (i in 0 until len) {
        val codePoint = source[i]
        val type = Character.getType(codePoint)
        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
            return true
        }
    }
    return false
}

const val M20 = (1024 * 1024 * 20)//20M

class ScheduleCreateUiLogic {

    /**
     * 新增or修改(全部日程): 提交的数据
     */
    val submitBean = ScheduleSubmitBean()

    /**
     * 编辑的日程详情
     */
    var detailBean: ScheduleDetailBean? = null

    /** 编辑日程中旧的详情 */
    var oldDetailBean: ScheduleDetailBean? = null

    /**
     * 附件路径
     */
    val extraFileList: MutableList<String> = mutableListOf()

    /**
     * 重复选项
     */
    val repeatOptions = mutableListOf(
        ScheduleRepeatBean(true, "不重复", ""),
        ScheduleRepeatBean(false, "每天重复", "daily"),
        ScheduleRepeatBean(false, "每周重复", "weekly"),
        ScheduleRepeatBean(false, "每月重复", "absoluteMonthly"),
        ScheduleRepeatBean(false, "每年重复", "absoluteYearly"),
        ScheduleRepeatBean(false, "每周工作日重复", "weekDayly"),
    )

    /**
     * 提醒选项
     */
    val remindOptions = mutableListOf(
        ScheduleRemindBean(false, "日程开始时", 0),
        ScheduleRemindBean(false, "提前5分钟", 5),
        ScheduleRemindBean(false, "提前15分钟", 15),
        ScheduleRemindBean(false, "提前30分钟", 30),
        ScheduleRemindBean(false, "提前1小时", 60),
        ScheduleRemindBean(false, "提前2小时", 120),
        ScheduleRemindBean(false, "提前1天", 24 * 60),
        ScheduleRemindBean(false, "提前2天", 48 * 60),
        ScheduleRemindBean(false, "提前1周", 7 * 24 * 60),
    )

    /**
     * 全天日程提醒选项
     */
    val allDayRemindOptions = mutableListOf(
        ScheduleRemindBean(false, "当天8:00", -8 * 60),
        ScheduleRemindBean(false, "当天9:00", -9 * 60),
        ScheduleRemindBean(false, "当天10:00", -10 * 60),
        ScheduleRemindBean(false, "提前一天8:00", 24 * 60 - 8 * 60),
        ScheduleRemindBean(false, "提前一天9:00", 24 * 60 - 9 * 60),
        ScheduleRemindBean(false, "提前一天10:00", 24 * 60 - 10 * 60),
    )

    /** 日程配置 */
    private var config: ScheduleConfigBean? = null

    /** 当前用户作为固定协作人 */
    private val currentPerson = PersonBean(
        UserAccessor.getCurrentUserInfo().businessId,
        UserAccessor.getCurrentUserInfo().username,
        UserAccessor.getCurrentUserInfo().avatar,
        isEnterpriseOfficial = false,
        isUser = true,
        cnName = "",
        departmentCode = "",
        dingTalkName = "",
        isTag = true
    )

    /** 邀请的协作人 */
    val selectedPartner = mutableListOf(currentPerson)

    // Paths are appended as given, duplicates included. getFinalSubmitBean later serialises the
    // whole list to JSON into extraFile.
    fun addExtraFile(fileName: String) {
        extraFileList.add(fileName)
    }

    /**
     * 生成默认的起止时间, 结束时间为开始时间加上 span 分钟
     */
    fun buildTimeRange(span: Int, defaultTimeInMillis: Long): Pair<String, String> {
        // A defaultTimeInMillis of 0 means the current time is used; any other value replaces it.
        val currentDate = Date()
        if (defaultTimeInMillis != 0L) currentDate.time = defaultTimeInMillis
        val roundedDate = roundToQuarterHour(currentDate)
        val startTime = roundedDate.toStringDate("yyyy-MM-dd HH:mm:ss") ?: ""
        // Both ends are taken from the rounded start, so at 09:07 with a span of 60 the range runs
        // from 09:15:00 to 10:15:00.
        val endTime = roundedDate.addMinute(span).toStringDate("yyyy-MM-dd HH:mm:ss") ?: ""
        return Pair(startTime, endTime)
    }

    /**
     * 将Date时间向上取整到最近的15分钟
     */
    private fun roundToQuarterHour(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // 获取当前分钟数
        val minute = calendar.get(Calendar.MINUTE)
        // Always moves to the next quarter, even from an exact one. 10:00 becomes 10:15, 10:50
        // becomes 11:00, and add carries 23:50 into 00:00 of the next day.
        when {
            minute in 0..14 -> calendar.set(Calendar.MINUTE, 15)
            minute in 15..29 -> calendar.set(Calendar.MINUTE, 30)
            minute in 30..44 -> calendar.set(Calendar.MINUTE, 45)
            minute in 45..59 -> {
                calendar.set(Calendar.MINUTE, 0)
                calendar.add(Calendar.HOUR, 1)  // 分钟调整到下一个小时
            }
        }
        calendar.set(Calendar.SECOND, 0) // 秒数清零
        return calendar.time
    }

    /**
     * 检测数据
     */
    fun checkSubmitData(): Pair<Boolean, String> {
        // 这里需要trim
        submitBean.title = submitBean.title?.trim()
        // The trim above is written back to submitBean, so a title made only of spaces fails here
        // and a valid title is sent trimmed.
        if (submitBean.title.isNullOrEmpty()) {
            return Pair(false, R.string.schedule_title_warn.resourceString())
        }
        if (containsEmoji(submitBean.title ?: "")) {
            return Pair(false, "暂不支持输入表情符号，请调整后再输入")
        }
        // Location is optional, and only a non-empty one is checked for emoji.
        submitBean.location?.takeIf { it.isNotEmpty() }?.apply {
            if (containsEmoji(this)) return Pair(false, "暂不支持输入表情符号，请调整后再输入")
        }
        // 全天重复日程跨天时禁止提交
        if (isAllDay() && isCurChildScheduleRecurrence()) {
            // If either time is missing or fails to parse, the difference falls back to 0 and the
            // check passes. Any positive day difference from getNatureDaysDiff blocks submission.
            var minusDay = submitBean.startTime?.toDate("yyyy-MM-dd HH:mm:ss")?.let {
                submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.getNatureDaysDiff(it)
            } ?: 0L
            if (minusDay > 0L) {
                return Pair(false, R.string.schedule_time_warn.resourceString())
            }
        }
        // The checks run in order and the first failure's message is returned; success carries an
        // empty message.
        return Pair(true, "")
    }

    /**
     * 取出 ui 时间
     */
    fun createUiTimeStr(): Pair<Pair<String, String>, Pair<String, String>> {
        // Null times are passed as empty strings, and the all-day flag counts only when it is
        // non-zero.
        return createUiTimeStr(
            submitBean.isAllDay?.isTrue() == true, submitBean.startTime ?: "", submitBean.endTime ?: "", "yyyy年MM月dd日"
        )
    }

    /**
     * ui展示:重复结束时间
     */
    val endTimeUiString: String get() {
        // Reads only the submitBean flag, so a child schedule whose flag is 0 shows no end text. A
        // rangeType of noEnd shows the no-deadline string; any other rangeType shows rangeEndDate
        // reformatted as a year-month-day label.
        return if (this.isCurChildScheduleRecurrence()) {
            // 全部日程更新日程重复截至字段
            if (submitBean.recurrence?.rangeType.equals("noEnd")) {
                R.string.no_deadline.resourceString()
            } else {
                val endDate = submitBean.recurrence?.rangeEndDate?.toDate("yyyy-MM-dd HH:mm:ss")?.toStringDate("yyyy年MM月dd号")
                "截止到$endDate"
            }
        } else {
            ""
        }
    }

    /**
     * 获取数据
     * @param isEditMode: 编辑模式？
     * @param updateType: 更新类型: 0:该重复性日程;1:所有的重复性日程; -1:非重复性日程或者新增模式下
     */
    fun getFinalSubmitBean(isEditMode: Boolean, updateType: Int): ScheduleSubmitBean {
        // 附件
        submitBean.extraFile = Gson().toJson(extraFileList)
        // 全天日程时间设置
        if (submitBean.isAllDay?.isTrue() == true) {
            // If a time is missing or fails to parse, the Calendar keeps the current time before
            // it is clamped. Otherwise a start at 10:30:00 becomes 00:00:00 and an end at 15:00:00
            // becomes 23:59:59, each on its own day.
            val start = Calendar.getInstance().apply { submitBean.startTime?.toDate("yyyy-MM-dd HH:mm:ss")?.let { time = it } }
            with(start) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val end = Calendar.getInstance().apply { submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.let { time = it } }
            with(end) {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            submitBean.startTime = start.time.toStringDate("yyyy-MM-dd HH:mm:ss")
            submitBean.endTime = end.time.toStringDate("yyyy-MM-dd HH:mm:ss")
        }
        // 编辑模式下,只修改该日程时 isRecurrence=0
        if (isEditMode && updateType == EDIT_TYPE_ONLY_THIS && detailBean?.isRecurrence?.isTrue() == true) {
            // This test reads detailBean, so it applies only to an edited schedule that was itself
            // recurring.
            submitBean.isRecurrence = 0
        }
        // 编辑模式下,修改所有日程时 isRecurrence=1
        if (isEditMode && updateType == EDIT_TYPE_ALL && isRecurrence()) {
            // isRecurrence also treats a child schedule that has a parentId as recurring, so its
            // flag is forced to 1 when every occurrence is edited.
            submitBean.isRecurrence = 1
        }
        // 该日程or所有日程(按需赋值)
        if (updateType >= 0 && isEditMode) {
            // An updateType of -1, or create mode, sends null, so no scope is submitted.
            submitBean.updateType = updateType
        } else {
            submitBean.updateType = null
        }
        // 非重复日程不提交重复规则
        if (!isCurChildScheduleRecurrence()) {
            // This runs after the flag changes above, so editing only this occurrence drops the
            // rule that initEditSubmitBean copied in.
            submitBean.recurrence = null
        }
        // 协作人
        submitBean.participantList.run {
            // The list is rebuilt from selectedPartner on every call, so calling this twice does
            // not duplicate participants.
            clear()
            // Besides the role in the fifth argument, the third argument is 1 for the current user
            // and 0 for everyone else. The current user is matched by id against the current
            // businessId.
            selectedPartner.map {
                // 本人角色为1, 其他协作人为3
                Participant(
                    null,
                    null,
                    if (it.id == UserAccessor.getCurrentUserInfo().businessId) 1 else 0,
                    null,
                    if (it.id == UserAccessor.getCurrentUserInfo().businessId) 1 else 3,
                    it.id,
                    it.name
                )
            }.let {
                addAll(it)
            }
        }
        // The same submitBean instance is returned, so the changes above persist in this object.
        return submitBean
    }

    /**
     * ui展示: 已选提醒
     */
    val remindListString: String get() {
        // An empty list shows the no-remind string, but a list whose minutes match no option
        // yields an empty string.
        if (submitBean.remindList.isEmpty()) {
            return R.string.no_remind.resourceString()
        }
        val result = StringBuilder()
        if (isAllDay()) {
            // Titles follow the option order, not the order of remindList. The option set depends
            // on the all-day flag because the two sets use different minute values.
            allDayRemindOptions.forEach {
                if (submitBean.remindList.contains(it.minute)) {
                    result.append(it.title).append("、")
                }
            }
        } else {
            remindOptions.forEach {
                if (submitBean.remindList.contains(it.minute)) {
                    result.append(it.title).append("、")
                }
            }
        }
        if (result.isNotEmpty()) {
            // Drops the trailing 、 appended after the last title.
            return result.removeRange(result.length - 1, result.length).toString()
        }
        return result.toString()
    }

    /**
     * ui展示: 重复类型
     * @param isEditMode: Boolean
     * @param updateType: Int
     * @return String
     */
    fun getRepeatUiString(isEditMode: Boolean, updateType: Int): String {
        return when {
            // 非重复日程
            !isRecurrence() -> R.string.not_repeat.resourceString()
            else -> repeatOptions.firstOrNull {
                // A recurring schedule shows the title of the option whose type equals the rule's
                // type. It shows an empty string when nothing matches or there is no rule.
                submitBean.recurrence?.type == it.type
            }?.title ?: ""
        }
    }

    /**
     * 当前选中的重复选项
     * @return ScheduleRepeatBean?
     */
    val selectedScheduleRepeatBean: ScheduleRepeatBean? get() {
        // Returns the first selected option; resetRepeatOptions and resetRecurrence maintain these
        // flags.
        return repeatOptions.firstOrNull { it.isSelected }
    }

    /**
     * 协作人
     */
    val staffText: String get() {
        val showNames = mutableListOf<PersonBean>().apply {
            addAll(selectedPartner)
            // Only the first entry carrying the current user's id is removed, so the count below
            // leaves the user out. With the user plus A and B, the text is 邀请A等2人.
            find { it.id == currentPerson.id }?.let {
                remove(it)
            }
        }
        return when (showNames.size) {
            0 -> {
                ""
            }
            1 -> {
                "邀请${showNames[0].name ?: ""}"
            }
            else -> {
                "邀请${showNames[0].name ?: ""}等${showNames.size}人"
            }
        }
    }

    /**
     * 初始化新增提交数据
     */
    fun initCreateSubmitBean(configBean: ScheduleConfigBean?, defaultTimeInMillis: Long) {
        // The config is kept for switchAllDay, which re-applies its reminder defaults.
        this.config = configBean
        // Without a config the span defaults to 60 minutes.
        buildTimeRange(configBean?.defaultSpan ?: 60, defaultTimeInMillis).run {
            submitBean.startTime = first
            submitBean.endTime = second
        }
        // The part-day default is added to whatever remindList already holds; the list is not
        // cleared first.
        configBean?.partDayRemindTime?.let {
            submitBean.remindList.add(it)
        }
    }

    /**
     * 初始化编辑详情数据
     * @param detailBean: ScheduleDetailBean?
     * @param updateType: Int
     */
    fun initEditSubmitBean(detailBean: ScheduleDetailBean?, updateType: Int) {
        // A snapshot of title, location, times, the all-day flag and only the recurrence type,
        // taken before submitBean is changed.
        oldDetailBean = ScheduleDetailBean().apply {
            title = detailBean?.title
            location = detailBean?.location
            recurrence = Recurrence(null, null, detailBean?.recurrence?.type)
            startTime = detailBean?.startTime
            endTime = detailBean?.endTime
            isAllDay = detailBean?.isAllDay
        }
        // detailBean is assigned before the copy below because isRecurrence reads its parentId
        // together with the isRecurrence flag copied just before that call.
        this.detailBean = detailBean
        detailBean?.let {
            submitBean.updateType = updateType
            submitBean.calendarId = detailBean.calendarId
            submitBean.parentId = detailBean.parentId
            submitBean.parentStartTime = detailBean.parentStartTime
            submitBean.title = detailBean.title
            submitBean.startTime = detailBean.startTime
            submitBean.endTime = detailBean.endTime
            submitBean.isAllDay = detailBean.isAllDay
            submitBean.isRecurrence = detailBean.isRecurrence
            // 重复日程带上重复规则
            if (isRecurrence()) {
                // The rule is copied both for schedules flagged as recurring and for children
                // whose parentId is neither empty nor 0.
                submitBean.recurrence = Recurrence(detailBean.recurrence?.rangeEndDate, detailBean.recurrence?.rangeType, detailBean.recurrence?.type)
            }
            // 提醒
            detailBean.remindList?.let {
                // Reminders and attachments are appended to whatever the lists already hold.
                submitBean.remindList.addAll(it)
            }
            submitBean.location = detailBean.location
            // 附件
            submitBean.extraFile = detailBean.extraFile
            submitBean.extraFile?.let {
                // Malformed extraFile JSON adds no attachments, but extraFile keeps the raw string
                // until getFinalSubmitBean overwrites it from extraFileList.
                val temp: List<String> = it.jsonStringToList()
                extraFileList.addAll(temp)
            }
            // 协作人
            detailBean.participantList?.forEach {
                // 非本人
                if (it.userId != UserAccessor.getCurrentUserInfo().businessId) {
                    val personBean = PersonBean()
                    personBean.id = it.userId
                    personBean.name = it.username
                    personBean.avatar = it.avatar
                    selectedPartner.add(personBean)
                }
            }
        }
        // 无详情时按新增初始化
        if (detailBean == null) {
            // Falls back to the create defaults with no config and the current time, so the span
            // is 60 minutes and no reminder is added.
            initCreateSubmitBean(null, 0)
        }
    }

    /**
     * 是否全天日程
     */
    fun isAllDay(): Boolean {
        return submitBean.isAllDay?.isTrue() ?: false
    }

    // Reads only submitBean's isRecurrence flag, unlike isRecurrence, which also treats a schedule
    // that has a parentId as recurring.
    fun isCurChildScheduleRecurrence(): Boolean {
        return submitBean.isRecurrence?.isTrue() ?: false
    }

    /**
     * 检测数据完整度(UI)
     */
    val isDataComplete: Boolean get() {
        // The title is trimmed only for this check and is not written back; checkSubmitData is
        // what writes the trimmed title.
        return !submitBean.title?.trim().isNullOrEmpty() && !submitBean.startTime.isNullOrEmpty() && !(submitBean.endTime.isNullOrEmpty())
    }

    /**
     * 是否大于20m
     * @param fileName: String
     * @return Boolean
     */
    fun isMoreThan20M(fileName: String): Boolean {
        // The limit is strictly greater than 20 × 1024 × 1024 = 20971520 bytes.
        return FileUtil.getFileSize(File(fileName)) > 20 * 1024 * 1024
    }

    /**
     * 当前日程区间是否超过24小时
     */
    fun isMoreThan24Hours(): Boolean {
        val endDate = submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss")
        val startDate = submitBean.startTime?.toDate("yyyy-MM-dd HH:mm:ss")
        // Exactly 24 hours does not count as more. A missing or unparsable time counts as 0 ms, so
        // with a missing start the difference is the end's epoch time and the result is true.
        return getTimeX(endDate, startDate) > TimeUnit.DAYS.toMillis(1)
    }

    /**
     * 当前是否为重复性日程(子父等)
     */
    fun isRecurrence(): Boolean {
        // 提交数据已标记为重复
        if (submitBean.isRecurrence?.isTrue() == true) return true
        // 无父日程
        if (detailBean?.parentId == "") return false
        // An empty, 0 or null parentId, or no detailBean at all, means a top-level schedule; any
        // other parentId marks a child.
        if (detailBean?.parentId == "0") return false
        if (detailBean?.parentId == null) return false
        // 子日程
        return true
    }

    fun onSelectStaff(persons: MutableList<PersonBean>) {
        // Replaces the whole list, so the caller's list must contain currentPerson for the user to
        // stay a participant in getFinalSubmitBean.
        selectedPartner.clear()
        selectedPartner.addAll(persons)
    }

    fun refreshEndTime(date: Date) {
        submitBean.endTime = date.toStringDate("yyyy-MM-dd HH:mm:ss") ?: ""
        // A range longer than 24 hours clears the recurrence flag, the rule and the repeat
        // selection.
        if (isMoreThan24Hours()) resetRecurrence()
    }

    fun refreshStartTime(date: Date) {
        submitBean.startTime = date.toStringDate("yyyy-MM-dd HH:mm:ss") ?: ""
        if (isMoreThan24Hours()) resetRecurrence()
    }

    fun removeExtraFile(fileName: String) {
        // Removes only the first matching path.
        extraFileList.remove(fileName)
    }

    /**
     * 取消重复并重置重复选项
     */
    fun resetRecurrence() {
        submitBean.run {
            isRecurrence = 0
            recurrence = null
        }
        // With the rule gone the selected type is empty, which selects the 不重复 option.
        resetRepeatOptions()
    }

    /**
     * 重置提醒选中状态
     */
    fun resetRemindOptions() {
        // Only the list for the current all-day mode is updated; the other list keeps its old
        // flags.
        if (isAllDay()) {
            allDayRemindOptions.forEach {
                it.isSelected = submitBean.remindList.contains(it.minute)
            }
        } else {
            remindOptions.forEach {
                it.isSelected = submitBean.remindList.contains(it.minute)
            }
        }
    }

    /**
     * 重置重复选中状态
     */
    fun resetRepeatOptions() {
        val selectedRepeatType = submitBean.recurrence?.type ?: ""
        repeatOptions.forEach {
            it.isSelected = (selectedRepeatType == it.type)
        }
    }

    /**
     * 切换全天
     * @param isAllDay: Boolean
     */
    fun switchAllDay(isAllDay: Boolean) {
        submitBean.isAllDay = if (isAllDay) 1 else 0
        // The list is cleared because all-day and part-day options use different minute values. In
        // the all-day set, -480 means 8:00 on the day itself and 960 means 8:00 the day before.
        submitBean.remindList.clear()
        // 跟随config
        if (isAllDay) {
            // With no config, switching leaves no reminder selected.
            config?.allDayRemindTime?.let {
                submitBean.remindList.add(it)
            }
        } else {
            config?.partDayRemindTime?.let {
                submitBean.remindList.add(it)
            }
        }
    }

    fun syncSubmitRecurEndTime(rangeType: String?, rangeEndDate: String?) {
        // Does nothing while there is no rule; syncSubmitRecurrenceBean is what creates one.
        submitBean.recurrence?.rangeType = rangeType
        submitBean.recurrence?.rangeEndDate = rangeEndDate
    }

    fun syncSubmitRecurrenceBean(isRecurrence: Boolean) {
        submitBean.isRecurrence = if (isRecurrence) 1 else 0
        // 开启重复且没有重复规则时给默认规则
        if (isRecurrence) {
            if (submitBean.recurrence == null) {
                // The default rule has no end, uses RECYCLE_END_DATE with RECYCLE_DEFAULT_TIME,
                // and starts with an empty type that the selected option fills below.
                submitBean.recurrence = Recurrence("2099-12-31 23:59:59", "noEnd", "")
            }
            // An existing rule keeps its range and takes only the selected type; if the 不重复 option
            // is selected, the type becomes empty.
            repeatOptions.firstOrNull { it.isSelected }?.let {
                submitBean.recurrence?.type = it.type
            }
        } else {
            submitBean.recurrence = null
        }
    }


    /**
     * 同步选中提醒的列表到submitBean
     */
    fun syncSubmitRemindList() {
        submitBean.remindList.clear()
        (if (isAllDay()) allDayRemindOptions else remindOptions).forEach {
            // The result follows the isSelected flags of the list for the current all-day mode, in
            // option order.
            if (it.isSelected) submitBean.remindList.add(it.minute)
        }
    }
}
