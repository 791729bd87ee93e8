/*
 * Declares a coroutine-based contract for reading organization, department, class and school data,
 * for handling join-school applications and for searching the organization, with no implementation
 * in this file. Every method is a suspend function, so it can only be called from a coroutine or
 * another suspend function, and every return type is nullable.
 */
package com.brirato.dingdong.biz_org

import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassForUserIdBean
import com.taltatia.library_net.network.bean.GetDeptAndUserBean
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetOrgInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

interface OrganizationModel {
    /**
     * The Boolean? result has three states, so a caller must handle null as its own case rather
     * than as false; the same holds for the other Boolean? methods below.
     */
    suspend fun isAvailableApp(id: String): Boolean?
    suspend fun getDeptAndUser(): List<GetDeptAndUserBean>?
    suspend fun getOrgInfo(): GetOrgInfoBean?
    suspend fun getUserClassInfo2(): GetClassByUserIdBean?
    suspend fun getUserClassInfo(): GetClassForUserIdBean?
    suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean?

    suspend fun getMyFrameInfo(): List<GetMyDeptInfoBean>?

    suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean?

    suspend fun isSaveOrganization(userId: String): Boolean?

    suspend fun getIsOpenInfoSystem(): Boolean?

    suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean?

    suspend fun searchFromOrg(req: CreateGroupSearchReq): List<UserSingleSearchBean>?
}
