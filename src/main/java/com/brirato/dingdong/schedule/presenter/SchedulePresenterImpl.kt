/*
 * Implements SchedulePresenter by delegating every call to a ScheduleModel. searchSchedule is the
 * only method with logic of its own: it packs its loose arguments into a SearchScheduleParam.
 * scheduleModel must be assigned before any method runs.
 */
package com.brirato.dingdong.schedule.presenter

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_net.network.bean.GetSchoolSectionsBean
import com.taltatia.library_net.network.bean.GetSemesterTimeBean
import com.taltatia.library_net.network.bean.ScheduleBean
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.SearchScheduleBean
import com.taltatia.library_net.network.param.SearchScheduleParam
import com.taltatia.library_net.network.param.SetScheduleStateParam

class SchedulePresenterImpl :AsynchronousPresenter(), SchedulePresenter {

    /**
     * Has no initial value in this class. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleModel: ScheduleModel

    /**
     *  获取 学校学期
     */
    override suspend fun getSchoolSections(): List<GetSchoolSectionsBean>? {
        return scheduleModel.getSchoolSections()
    }

    /**
     *  获取 学校学期 开学日
     */
    override suspend fun getSemesterTime(sectionCode: String) : GetSemesterTimeBean? {
        return scheduleModel.getSemesterTime(sectionCode)
    }

    /**
     *  获取 用户课程列表
     */
    override suspend fun getUserSchedule(businessId: String, start: String, end: String): List<ScheduleBean>? {
        return scheduleModel.getUserSchedule(businessId, start, end)
    }

    /**
     *  获取 用户课程配置信息
     */
    override suspend fun getUserScheduleConfig(businessId: String): ScheduleConfigBean? {
        // The presenter's getUserScheduleConfig maps to the model's differently named
        // getUserConfigSchedule.
        return scheduleModel.getUserConfigSchedule(businessId)
    }

    /**
     *  搜索 用户课程列表
     */
    override suspend fun searchSchedule(userId: String,
                                        key: String, pageIndex: Int, isFuture: Boolean): SearchScheduleBean? {
        return scheduleModel.searchSchedule(SearchScheduleParam().apply {
            this.userId = userId
            this.keyword = key
            // Page size is fixed at 15. pageIndex goes into current unchanged, so pageIndex 2 asks
            // for current=2 with size 15.
            this.size = 15
            this.current = pageIndex
            // The Boolean is sent as an Int flag: true becomes 1 and false becomes 0.
            this.isFuture = if (isFuture) 1 else 0
        })
    }

    override suspend fun setScheduleState(setScheduleStateParam: SetScheduleStateParam): Boolean {
        return scheduleModel.setScheduleState(setScheduleStateParam)
    }

    override suspend fun setUserScheduleConfig(scheduleConfigBean: ScheduleConfigBean): Boolean {
        return scheduleModel.setUserConfigSchedule(scheduleConfigBean)
    }


}
