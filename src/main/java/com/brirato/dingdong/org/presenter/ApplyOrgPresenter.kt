/*
 * Declares the calls for applying to join, looking up a child's class, rechecking a binding, and
 * loading grade and class lists.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.param.ApplyJoinOrgReq

interface ApplyOrgPresenter {

    fun applyOrg(req: ApplyJoinOrgReq)


    fun getChildClass(id: String, name: String, tenantId: String, schoolId: String)


    fun checkBindAgain(childId: String, tenantId: String, schoolId: String)
    fun getGrade(tenantId: String, schoolId: String)
    fun getClass(tenantId: String, schoolId: String, gradeId: String)
}
