/*
 * Declares suspend calls that load an AddChildrenBean by identity-check student id and submit an
 * audit status for it.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.bean.AddChildrenBean
import com.taltatia.library_net.network.bean.BaseBean

interface ParentAddStudentModel {


    suspend fun getInfo(identityCheckStudentId: String): AddChildrenBean?

    suspend fun opState(identityCheckStudentId: String, auditStatus: String): BaseBean<Any>?
}
