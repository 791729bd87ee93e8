/*
 * Declares the data operations for organization screens: organization and class info, departments
 * and members, school children, join-school applications and several yes/no status checks. Every
 * method is a suspend function, so it must be called from a coroutine or another suspend function.
 * Every result is nullable, so callers must handle a null result for each call.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassForUserIdBean
import com.taltatia.library_net.network.bean.GetDeptAndUserBean
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetOrgInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

interface OrganizationModel {
    suspend fun getOrgInfo(): GetOrgInfoBean?
    suspend fun getUserClassInfo(): GetClassForUserIdBean?
    suspend fun getUserClassInfo2(): GetClassByUserIdBean?
    suspend fun getMyFrameInfo(): List<GetMyDeptInfoBean>?
    suspend fun getDeptAndUser(): List<GetDeptAndUserBean>?
    suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean?
    suspend fun getIsOpenInfoSystem(): Boolean?
    suspend fun isAvailableApp(id: String): Boolean?
    suspend fun getJoinSchoolDetail(id:String): GetJoinSchoolDetailBean?
    suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean?
    suspend fun isSaveOrganization(userId: String): Boolean?
}
