/*
 * Implements the schedule network operations on top of NetworkModel's api and compatRxObservable.
 * Each method builds its request, either as a parameter bean or as a JSON object sent as an
 * application/json body. It hands the resulting observable to compatRxObservable and returns the
 * data field of what comes back, or null when that result is null. submitSchedule chooses the edit
 * or the create endpoint from the bean's calendarId.
 */
package com.brirato.dingdong.schedule.presenter

import com.google.gson.JsonObject
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.ScheduleCreateSuccessBean
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.GetScheduleConfigBean
import com.taltatia.library_net.network.param.ScheduleDelItem
import com.taltatia.library_net.network.param.ScheduleSubmitBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ScheduleCreateModelImpl : NetworkModel(), ScheduleCreateModel {

    override suspend fun getUserScheduleConfig(userId: String): ScheduleConfigBean? {
        val param = GetScheduleConfigBean().apply {
            this.userId = userId
        }
        val observable = api.getScheduleConfig(param)

        val bean = compatRxObservable(observable)
        return bean?.data
    }

    override suspend fun submitSchedule(item: ScheduleSubmitBean): ScheduleCreateSuccessBean? {

        // a non-empty calendarId means the schedule already exists and is edited
        val calendarId = item.calendarId
        // A null calendarId and an empty one both count as create.
        // ScheduleCreateUiLogic.initEditSubmitBean copies the detail's calendarId into the bean,
        // which sends edits to editSchedule.
        val isEditSchedule = (calendarId != null && calendarId.isNotEmpty())
        val observable = if (isEditSchedule) api.editSchedule(item) else api.createSchedule(item)

        val bean = compatRxObservable(observable)
        return bean?.data
    }

    override suspend fun getUserScheduleDetail(
        calendarId: String,
        source: Int?,
        startTime: String?,
        endTime: String?
    ): ScheduleDetailBean? {

        // Optional source, startTime and endTime go through addProperty even when they are null,
        // where Gson stores them as JSON null.
        val params = JsonObject().apply {
            this.addProperty("calendarId", calendarId)
            this.addProperty("source", source)
            this.addProperty("startTime", startTime)
            this.addProperty("endTime", endTime)
        }


        val observable = api.getScheduleDetail(
            params.toString().toRequestBody("application/json".toMediaTypeOrNull())
        )

        val bean = compatRxObservable(observable)
        return bean?.data
    }

    override suspend fun delSchedule(item: ScheduleDelItem)
            : String? {
        // The ScheduleDelItem bean goes to the api as it is, while the detail and response calls
        // build their JSON bodies by hand.
        val observable = api.delSchedule(item)

        val bean = compatRxObservable(observable)
        return bean?.data
    }

    override suspend fun updateResponseState(calendarId: String, userId: String, responseStatus: String)
            : String? {
        val params = JsonObject().apply {
            this.addProperty("calendarId", calendarId)
            this.addProperty("userId", userId)
            this.addProperty("responseStatus", responseStatus)
        }

        val observable = api.updateResponseStatus(
            params.toString().toRequestBody("application/json".toMediaTypeOrNull())
        )

        val bean = compatRxObservable(observable)
        return bean?.data
    }

}
