/*
 * Presenter contract for the schedule create and edit screens, matching ScheduleCreateModel method
 * for method.
 */
package com.brirato.dingdong.schedule.presenter

import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.ScheduleCreateSuccessBean
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.ScheduleDelItem
import com.taltatia.library_net.network.param.ScheduleSubmitBean

/**
 * Implementations inherit the null defaults declared here for getUserScheduleDetail's source,
 * startTime and endTime and cannot redeclare them, so callers may pass only calendarId.
 */
interface ScheduleCreatePresenter {

    suspend fun getUserScheduleConfig(userId: String): ScheduleConfigBean?

    suspend fun submitSchedule(item: ScheduleSubmitBean): ScheduleCreateSuccessBean?

    suspend fun getUserScheduleDetail(calendarId: String, source:Int? = null, startTime: String? = null, endTime: String? = null)
            : ScheduleDetailBean?

    suspend fun delSchedule(item: ScheduleDelItem)
            : String?

    suspend fun updateResponseState(calendarId: String, userId: String, responseStatus: String,)
            : String?

}
