/*
 * Holds one calendar schedule entry as a mutable data class whose nullable fields all have
 * defaults, so it can be created with no arguments.
 */
package com.taltatia.library_net.network.bean

/**
 * Being a data class, equals and hashCode compare every field, including the participant and
 * remind lists.
 */
data class ScheduleDetailBean
  (
  var calendarId:String?="",
  var parentId:String?="",
  var title: String? =null, //标题
  var startTime: String? =null, //日程开始时间
  var parentStartTime: String? =null,//日程原始开始时间
  var endTime: String? = "",
  var isAllDay: Int? = 0,
  var isRecurrence: Int? = 0,
  var recurrence: Recurrence? = null,
  var location: String? = "",
  var participantList: ArrayList<Participant>? = null,
  var remindList: List<Int>? = null,
  var extraFile: String? = "",
  var time: String? = "",
  var source:Int?=0
  )
