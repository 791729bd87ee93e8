/*
 * Implements ScheduleModel over the network api inherited from NetworkModel. Each method builds or
 * forwards a request object, passes the api call through compatRxObservable, and unwraps what
 * comes back. The five reads return the wrapper's data and give null when the wrapper is null. The
 * two writes return only whether a wrapper came back at all.
 */
package com.brirato.dingdong.schedule.presenter

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.GetSchoolSectionsBean
import com.taltatia.library_net.network.bean.GetSemesterTimeBean
import com.taltatia.library_net.network.bean.ScheduleBean
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.SearchScheduleBean
import com.taltatia.library_net.network.param.GetScheduleBean
import com.taltatia.library_net.network.param.GetScheduleConfigBean
import com.taltatia.library_net.network.param.SearchScheduleParam
import com.taltatia.library_net.network.param.SetScheduleStateParam

class ScheduleModelImpl: NetworkModel(), ScheduleModel {

    override suspend fun getSchoolSections(): List<GetSchoolSectionsBean>? {
        return compatRxObservable(api.getSchoolSections())?.data
    }

    override suspend fun getSemesterTime(sectionCode: String): GetSemesterTimeBean? {
        return compatRxObservable(api.getSemesterTime(sectionCode))?.data
    }

    /**
     *  获取 用户课程配置信息
     */
    override suspend fun getUserConfigSchedule(businessId: String): ScheduleConfigBean? {
        // The request's userId is filled from businessId. The null-safe ?.data turns a null
        // wrapper into a null config rather than throwing.
        return compatRxObservable(api.getScheduleConfig(GetScheduleConfigBean().apply { userId = businessId })
                )?.data
    }

    /**
     *  获取 用户课程列表
     */
    override suspend fun getUserSchedule(businessId: String, start: String, end: String): List<ScheduleBean>? {
        // The start and end strings are copied unchanged into timeMin and timeMax; nothing here
        // parses or checks their order.
        return compatRxObservable(api.getSchedule(GetScheduleBean().apply {
            timeMin = start
            timeMax = end
            userId = businessId
        })
        )?.data
    }

    /**
     *  搜索 用户课程列表
     */
    override suspend fun searchSchedule(searchScheduleParam: SearchScheduleParam): SearchScheduleBean? {
        return compatRxObservable(api.searchSchedule(searchScheduleParam))?.data
    }

    override suspend fun setScheduleState(sssp: SetScheduleStateParam): Boolean {
        // Success means only that compatRxObservable returned a non-null wrapper; the response's
        // data is never inspected.
        return compatRxObservable(api.setScheduleState(sssp)) != null
    }

    override suspend fun setUserConfigSchedule(scheduleConfigBean: ScheduleConfigBean): Boolean {
        // Follows the same non-null check as setScheduleState, and sends the whole config bean
        // unchanged.
        return compatRxObservable(api.setScheduleConfig(scheduleConfigBean)) != null
    }
}
