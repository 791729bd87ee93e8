package com.brirato.dingdong.im.creategroup

import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean
import com.taltatia.library_net.network.bean.GetTeacherSubjectsBean
import com.taltatia.library_net.network.param.CreatePreparationGroupParam

/**
 * Describe:  备课组
 */
interface PLGroupPresenter {

    /**
     * 判断用户是不是备课角色
     */
    suspend fun checkUserIsPreparationRole(): Boolean?

    /**
     *  查询当前教师所分配到的 科目备课组
     */
    suspend fun getTeacherSubjects():GetTeacherSubjectsBean?

    /**
     *  获取当前用户老师所在的学校下的所有 年级/课程 备课组列表
     */
    suspend fun getSchoolSubjects(): List<GetSchoolSubjectsBean>?

    /**
     *  创建备课组
     */
    suspend fun createPreparationGroup(p:CreatePreparationGroupParam):Boolean

}
