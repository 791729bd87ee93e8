/*
 * Declares the requests behind applying to join an organization: grade and class lookups scoped by
 * tenant and school, the join submission, a child's class info and a rebind check.
 */
package com.brirato.dingdong.ui.main.organization.applyorg

import com.taltatia.library_net.network.param.ApplyJoinOrgReq

interface ApplyOrgPresenter {

    fun getGrade(tenantId: String, schoolId: String)

    fun getClass(tenantId: String, schoolId: String, gradeId: String)

    fun applyOrg(req: ApplyJoinOrgReq)

    fun getChildClass(id: String, name: String, tenantId: String, schoolId: String)

    fun checkBindAgain(childId: String, tenantId: String, schoolId: String)

}
