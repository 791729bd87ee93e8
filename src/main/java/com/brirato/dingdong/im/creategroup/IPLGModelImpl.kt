/*
 * Implements PLGModel by calling the preparation-group endpoints on api and unwrapping each
 * response with compatRxObservable. The three query methods cast data to their declared return
 * type, so a null response or null data yields null. Creation reports success only through data
 * being non-null.
 */
package com.brirato.dingdong.im.creategroup

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean
import com.taltatia.library_net.network.bean.GetTeacherSubjectsBean
import com.taltatia.library_net.network.param.CreatePreparationGroupParam

/**
 * 备课组相关  网络请求
 */
class IPLGModelImpl : NetworkModel(), PLGModel {

    /**
     * 判断用户是不是备课角色
     */
    override suspend fun checkUserIsPreparationRole(): Boolean? {
        val tmp = api.checkUserIsPreparationRole().compatRxObservable()
        return tmp?.data as Boolean?
    }

    /**
     *  查询当前教师所分配到的 科目备课组
     */
    override suspend fun getTeacherSubjects():GetTeacherSubjectsBean?{
        val tmp  = api.getTeacherSubjects().compatRxObservable()
        return tmp?.data as GetTeacherSubjectsBean?
    }

    /**
     *  获取当前用户老师所在的学校下的所有 年级/课程 备课组列表
     */
    override suspend fun getSchoolSubjects(): List<GetSchoolSubjectsBean>? {
        val tmp  = api.getSchoolSubjects().compatRxObservable()
        return tmp?.data as List<GetSchoolSubjectsBean>?
    }

    /**
     *  创建备课组
     */
    override suspend fun createPreparationGroup(p:CreatePreparationGroupParam):Boolean{

        val tmp = api.createPreparationGroup( p).compatRxObservable()
        // Any non-null data counts as success whatever its value, and a null response gives false.
        return  tmp?.data != null
    }





}
