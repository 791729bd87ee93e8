/*
 * Implements the organization operations by passing each call unchanged to an OrganizationModel
 * and returning whatever the model yields. The class adds no caching, mapping or error handling,
 * so exceptions from the model reach the caller.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.model.OrganizationModel
import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

class OrganizationPresenterImpl : AsynchronousPresenter(),OrganizationPresenter{
	/**
	 * Must be assigned before any method runs, or Kotlin throws
	 * UninitializedPropertyAccessException on first use.
	 */
	lateinit var organizationModel : OrganizationModel

	/**
	 * Answered by the model's isSaveOrganization call for the given user ID.
	 */
	override suspend fun isSameSchool(userID: String): Boolean {
		return organizationModel.isSaveOrganization(userID)
	}

	override suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean {
		return organizationModel.getJoinSchoolDetail(id)
	}

	override suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean {
		return organizationModel.handleJoinSchoolInfo(handleGroupApplyParam)
	}

	override suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean {
		return organizationModel.getSchoolChildren(parentId, groupId)
	}

	/**
	 * Returns null or a list exactly as the model does.
	 */
	override suspend fun searchFromOrg(keyword: CreateGroupSearchReq): List<UserSingleSearchBean>? {
		return organizationModel.searchFromOrg(keyword)
	}

	override suspend fun isAvailableApp(id: String): Boolean {
		return organizationModel.isAvailableApp(id)
	}
}
