/*
 * Presenter that forwards each schedule call unchanged to a ScheduleCreateModel and returns its
 * result. It adds no caching or transformation of its own.
 */
package com.brirato.dingdong.schedule.presenter

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.ScheduleCreateSuccessBean
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.ScheduleDelItem
import com.taltatia.library_net.network.param.ScheduleSubmitBean

class ScheduleCreatePresenterImpl : AsynchronousPresenter(), ScheduleCreatePresenter {

    /**
     * Must be assigned before the first call, because every method reads it and an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var scheduleCreateModel: ScheduleCreateModel

    override suspend fun getUserScheduleConfig(
        userId: String
    ): ScheduleConfigBean? {
        return scheduleCreateModel.getUserScheduleConfig(userId)
    }

    override suspend fun submitSchedule(item: ScheduleSubmitBean): ScheduleCreateSuccessBean? {
        // The choice between create and edit is made inside the model from item.calendarId, not
        // here.
        return scheduleCreateModel.submitSchedule(item)
    }

    override suspend fun getUserScheduleDetail(
        calendarId: String,
        source: Int?,
        startTime: String?,
        endTime: String?
    ): ScheduleDetailBean? {
        return scheduleCreateModel.getUserScheduleDetail(calendarId, source, startTime, endTime)
    }

    override suspend fun delSchedule(item: ScheduleDelItem): String? {
        return scheduleCreateModel.delSchedule(item)
    }

    override suspend fun updateResponseState(calendarId: String, userId: String, responseStatus: String): String? {
        return scheduleCreateModel.updateResponseState(calendarId, userId, responseStatus)
    }

}
