/*
 * Fetches a student's audit details and submits an audit decision through the shared api, passing
 * each response through compatRxObservable.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.AddChildrenBean
import com.taltatia.library_net.network.bean.BaseBean

internal class ParentAddStudentModelImpl : NetworkModel(), ParentAddStudentModel {

    override suspend fun getInfo(identityCheckStudentId: String): AddChildrenBean? {

        val auditStudentInfo = api.getAuditStudentInfo(identityCheckStudentId)
        // The safe call yields null when no response comes back, so callers must accept a null
        // bean.
        return compatRxObservable(auditStudentInfo)?.data
    }

    override suspend fun opState(identityCheckStudentId: String, auditStatus: String): BaseBean<Any>? {
        val map = mapOf("identityCheckStudentId" to identityCheckStudentId, "auditStatus" to auditStatus)
        val observable = api.auditStudent(map)
        // Returns the whole BaseBean so the presenter can check its code.
        return compatRxObservable(observable)
    }

}
