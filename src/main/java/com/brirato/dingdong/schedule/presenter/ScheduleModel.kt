/*
 * Declares the data operations the schedule screens call: reading and saving a user's timetable
 * configuration, loading a user's courses between two times, searching schedules, setting a
 * schedule's response state, and loading semester and school section data. Every method is
 * suspend, so callers must run them from a coroutine.
 */
package com.brirato.dingdong.schedule.presenter

import com.taltatia.library_net.network.bean.GetSchoolSectionsBean
import com.taltatia.library_net.network.bean.GetSemesterTimeBean
import com.taltatia.library_net.network.bean.ScheduleBean
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import com.taltatia.library_net.network.bean.SearchScheduleBean
import com.taltatia.library_net.network.param.SearchScheduleParam
import com.taltatia.library_net.network.param.SetScheduleStateParam

/**
 * The five query methods return a nullable result, while the two setters report their outcome as a
 * Boolean.
 */
interface ScheduleModel {
    //查询用户课表配置
    suspend fun getUserConfigSchedule(businessId: String): ScheduleConfigBean?
    //设置用户课表配置
    suspend fun setUserConfigSchedule(scheduleConfigBean: ScheduleConfigBean): Boolean
    //查询用户课程列表
    suspend fun getUserSchedule(businessId: String, start: String, end: String): List<ScheduleBean>?
    //搜索日程
    suspend fun searchSchedule(searchScheduleParam: SearchScheduleParam): SearchScheduleBean?
    //判别日程当前的状态(一般是作出响应)
    suspend fun setScheduleState(sssp: SetScheduleStateParam): Boolean
    //获取学期信息
    suspend fun getSemesterTime(sectionCode: String): GetSemesterTimeBean?
    //获取学校课程信息
    suspend fun getSchoolSections(): List<GetSchoolSectionsBean>?
}
