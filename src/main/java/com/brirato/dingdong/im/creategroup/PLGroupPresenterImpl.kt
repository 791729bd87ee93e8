/*
 * Presenter that passes each preparation-group call unchanged to PLGModel. Its results, nulls and
 * exceptions are exactly those of the model, with no caching or error handling added.
 */
package com.brirato.dingdong.im.creategroup

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean
import com.taltatia.library_net.network.bean.GetTeacherSubjectsBean
import com.taltatia.library_net.network.param.CreatePreparationGroupParam

class PLGroupPresenterImpl : AsynchronousPresenter(), PLGroupPresenter {

    /**
     * Must be assigned before any method is called, because reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var PLGModel: PLGModel

    override suspend fun checkUserIsPreparationRole(): Boolean? {
        return PLGModel.checkUserIsPreparationRole()
    }

    override suspend fun getTeacherSubjects(): GetTeacherSubjectsBean? {
        return PLGModel.getTeacherSubjects()
    }

    override suspend fun getSchoolSubjects(): List<GetSchoolSubjectsBean>? {
        return PLGModel.getSchoolSubjects()
    }

    override suspend fun createPreparationGroup(p: CreatePreparationGroupParam): Boolean {
        return PLGModel.createPreparationGroup(p)
    }


}
