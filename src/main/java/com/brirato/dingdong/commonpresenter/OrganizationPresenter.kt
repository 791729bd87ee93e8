/*
 * Declares the suspending organization and school operations a caller can await: membership
 * checks, join-application detail and handling, a parent's children in a group, and member search.
 * Each call suspends, so it must run inside a coroutine.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

interface OrganizationPresenter {
	suspend fun isSameSchool(userID : String) : Boolean

	suspend fun getJoinSchoolDetail(id : String) : GetJoinSchoolDetailBean

	suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean

	suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean

	suspend fun searchFromOrg(req: CreateGroupSearchReq): List<UserSingleSearchBean>?

	suspend fun isAvailableApp(id: String): Boolean
}
