/*
 * Declares the suspend operations the schedule screens use: school sections, a section's semester
 * start, the user's schedule config and course list, paged search, and two writes. The reads
 * return nullable results, while the two writes return a Boolean.
 */
package com.brirato.dingdong.schedule.presenter

import com.taltatia.library_net.network.bean.GetSchoolSectionsBean
import com.taltatia.library_net.network.bean.GetSemesterTimeBean
import com.taltatia.library_net.network.bean.ScheduleBean
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.SearchScheduleBean
import com.taltatia.library_net.network.param.SetScheduleStateParam

interface SchedulePresenter {
    /**
     *  获取 学校学期
     */
    suspend fun getSchoolSections(): List<GetSchoolSectionsBean>?

    /**
     *  获取 学校学期 开学日
     */
    suspend fun getSemesterTime(sectionCode:String): GetSemesterTimeBean?

    /**
     *  获取 用户课程配置信息
     */
    suspend fun getUserScheduleConfig(businessId: String): ScheduleConfigBean?

    /**
     *  获取 用户课程列表
     */
    suspend fun getUserSchedule(businessId: String, start: String, end: String): List<ScheduleBean>?

    /**
     *  搜索 用户课程列表
     */
    suspend fun searchSchedule(userId: String, key: String, pageIndex: Int, isFuture: Boolean): SearchScheduleBean?

    suspend fun setScheduleState(setScheduleStateParam: SetScheduleStateParam): Boolean

    /**
     * Counterpart of getUserScheduleConfig. It takes a whole ScheduleConfigBean rather than a
     * businessId, so the user must be identified inside the bean.
     */
    suspend fun setUserScheduleConfig(scheduleConfigBean: ScheduleConfigBean): Boolean

}
