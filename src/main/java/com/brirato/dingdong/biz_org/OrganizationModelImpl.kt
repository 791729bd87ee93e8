/*
 * Wraps the organization and school endpoints in suspend calls. Each method hands one `api`
 * request to `compatRxObservable` and returns the response's `data`, or null when either is null.
 * Two methods also keep shared state: `getOrgInfo` reads and fills the current organization held
 * by `UserAccessor`, and `getUserClassInfo2` pushes the returned grade list into the
 * `OrgModuleProvider` cache. `handleJoinSchoolInfo` reduces its response to true only when `data`
 * is non-null.
 */
package com.brirato.dingdong.biz_org

import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.providers.OrgModuleProvider
import com.brirato.dingdong.util.navigation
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
import com.taltatia.library_base.base.NetworkModel

/**
 * `api` and `compatRxObservable` are used without qualification or imports, so they come from a
 * supertype.
 */
class OrganizationModelImpl : NetworkModel(), OrganizationModel {
    override suspend fun getDeptAndUser(): List<GetDeptAndUserBean>? =
        compatRxObservable(api.deptAndUser)?.data

    /**
     * 获取当前组织信息，优先使用已缓存的组织信息
     */
    override suspend fun getOrgInfo(): GetOrgInfoBean? {
        // Once an organization is cached, it is returned without a request, so later server-side
        // changes are not seen here until the cache is replaced.
        UserAccessor.getCurrentOrgInfo()?.let { return it }
        // `also` only runs on non-null data, so a failed or empty response leaves the cache
        // untouched and the next call requests again.
        return compatRxObservable(api.orgInfo)?.data?.also { UserAccessor.updateCurrentOrgInfo(it) }
    }

    /**
     * 我的部门信息
     */
    override suspend fun getMyFrameInfo(): List<GetMyDeptInfoBean>? =
        compatRxObservable(api.deptForOneself)?.data

    /**
     * 获取用户班级信息  v1
     */
    override suspend fun getUserClassInfo(): GetClassForUserIdBean? =
        compatRxObservable(api.classForUserId)?.data

    /**
     * 获取用户班级信息  v2
     */
    override suspend fun getUserClassInfo2(): GetClassByUserIdBean? {
        val bean = compatRxObservable(api.classByUserId)?.data
        // This runs before the return and whatever the outcome, so a null response passes null to
        // `setDataSourceCache`.
        navigation(OrgModuleProvider::class.java).setDataSourceCache(bean?.gradeList)
        return bean
    }

    /**
     * 是否开启信息中心维护
     */
    override suspend fun getIsOpenInfoSystem(): Boolean? =
        compatRxObservable(api.isOpenInfoSystem)?.data

    /**
     * 看用户所属校园组织
     *
     * 查看用户是否保存了组织
     */
    override suspend fun isSaveOrganization(userId: String): Boolean? =
        compatRxObservable(api.findUserOrganizationSchool(userId))?.data

    /**
     * 查看家长下子女
     */
    override suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean? =
        compatRxObservable(api.getParentChildrenBean(parentId, groupId))?.data

    /**
     * 判断应用权限
     */
    override suspend fun isAvailableApp(id: String): Boolean? =
        compatRxObservable(api.isAvailableApp(id))?.data

    /**
     * 从组织内进行搜索
     */
    override suspend fun searchFromOrg(req: CreateGroupSearchReq): List<UserSingleSearchBean>? =
        compatRxObservable(api.searchGroupTypeUser(req))?.data

    /**
     * 获取组织申请信息
     */
    override suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean? =
        compatRxObservable(api.getJoinSchoolDetail(id))?.data

    /**
     * 处理组织入驻 申请/拒绝
     */
    override suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean =
        compatRxObservable(api.checkResult(handleGroupApplyParam))?.data != null
}
