/*
 * Declares the suspend calls a caller uses to read organization and school data, review join
 * applications, search members and ask yes/no questions about users, apps and the info system;
 * every result is nullable, so callers must handle null.
 */
package com.brirato.dingdong.biz_org

import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetOrgInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

/**
 * Every member is a suspend function, so each call must be made from a coroutine or another
 * suspend function.
 */
interface OrganizationPresenter {
    suspend fun getOrgInfo(): GetOrgInfoBean?
    suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean?
    suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean?
    suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean?
    suspend fun searchFromOrg(req: CreateGroupSearchReq): List<UserSingleSearchBean>?
    suspend fun isSameSchool(userID: String): Boolean?
    suspend fun isAvailableApp(id: String): Boolean?
    suspend fun getIsOpenInfoSystem(): Boolean?
}
