/*
 * Declares the suspend network operations behind creating and editing a schedule. They load a
 * user's schedule config, create or edit a schedule, load one schedule's details, delete one and
 * set a participant's response. Each returns the response payload, or null.
 */
package com.brirato.dingdong.schedule.presenter

import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.ScheduleCreateSuccessBean
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.ScheduleDelItem
import com.taltatia.library_net.network.param.ScheduleSubmitBean

interface ScheduleCreateModel {

    suspend fun getUserScheduleConfig(userId: String): ScheduleConfigBean?

    suspend fun submitSchedule(item: ScheduleSubmitBean): ScheduleCreateSuccessBean?

    suspend fun getUserScheduleDetail(calendarId: String, source:Int? = null, startTime: String? = null, endTime: String? = null)
            : ScheduleDetailBean?

    suspend fun delSchedule(item: ScheduleDelItem)
            : String?

    suspend fun updateResponseState(calendarId: String, userId: String, responseStatus: String)
            : String?

}
