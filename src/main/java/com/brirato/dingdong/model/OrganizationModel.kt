/*
 * Declares the organization data contract as suspend lookups of departments, schools, classes and
 * users, along with join-request handling and a user search. Most results are nullable, which
 * leaves implementations room to report a failed request as null.
 */
package com.brirato.dingdong.model

import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassForUserIdBean
import com.taltatia.library_net.network.bean.GetDeptAndUserBean
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

interface OrganizationModel {
    suspend fun getDeptAndUser(): List<GetDeptAndUserBean>?
    suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean?
    suspend fun getMyFrameInfo(): List<GetMyDeptInfoBean>?
    suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean?
    suspend fun getUserClassInfo2(): GetClassByUserIdBean?
    suspend fun getUserClassInfo(): GetClassForUserIdBean?
    suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean?
    suspend fun isAvailableApp(id: String): Boolean
    /**
     * This method and isAvailableApp return a non-null Boolean, so an implementation must choose
     * true or false even when its request fails.
     */
    suspend fun isSaveOrganization(userId: String): Boolean
    suspend fun searchFromOrg(req: CreateGroupSearchReq): List<UserSingleSearchBean>?
}
