package com.taltatia.library_net.network.param

import com.taltatia.library_net.network.bean.Participant
import com.taltatia.library_net.network.bean.Recurrence

/**
 * 修改日程的数据bean
 */
data class ScheduleSubmitBean(
    var calendarId: String? = "", //日历id
    var parentId: String? = "", //父id
    var updateType: Int? = -1, //更新类型
    var parentStartTime: String? = "", //重复日程父节点开始时间
    var title: String? = null, //标题
    var startTime: String? = null, //开始时间
    var endTime: String? = "", //结束时间
    var isAllDay: Int? = 0, //是全天日程
    var isRecurrence: Int? = 0, //是否重复日程
    var recurrence: Recurrence? = null, //重复规则
    var location: String? = "", //地点
    val participantList: MutableList<Participant> = ArrayList(), //参与者
    val remindList: MutableList<Int> = ArrayList(), //提醒
    var extraFile: String? = "", //附件
    var isSendNormalMsg: Int = 1, //是否发普通消息
    var source: Int? = 0 //日程来源
)
