/*
 * Implements the organization presenter by forwarding each call straight to an
 * OrganizationModelImpl, with extra logic only when handling a join application. The model must be
 * assigned to organizationModel before any method runs. When handling a join application, the
 * model's autoHandleFail flag is switched off for the request so that this presenter shows the
 * error message itself. The flag is then set back to its earlier value.
 */
package com.brirato.dingdong.biz_org

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_base.base.obtainLastNetworkError
import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetOrgInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

class OrganizationPresenterImpl : AsynchronousPresenter(),OrganizationPresenter {
    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException; its autoHandleFail flag is changed and restored by
     * handleJoinSchoolInfo.
     */
    lateinit var organizationModel: OrganizationModelImpl
    override suspend fun getOrgInfo(): GetOrgInfoBean?  = organizationModel.getOrgInfo()
    override suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean? = organizationModel.getSchoolChildren(parentId, groupId)
    override suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean? = organizationModel.getJoinSchoolDetail(id)
    override suspend fun isSameSchool(userID: String): Boolean? = organizationModel.isSaveOrganization(userID)
    override suspend fun isAvailableApp(id: String): Boolean? = organizationModel.isAvailableApp(id)
    override suspend fun getIsOpenInfoSystem(): Boolean? = organizationModel.getIsOpenInfoSystem()

    /**
     * The parameter is named keyword here but req in the interface, so named-argument calls made
     * through the interface type must use req.
     */
    override suspend fun searchFromOrg(keyword: CreateGroupSearchReq): List<UserSingleSearchBean>? = organizationModel.searchFromOrg(keyword)


    /**
     * autoHandleFail is cleared before the request and restored to its previous value on both
     * branches. On any failure, this method shows the error itself.
     */
    override suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean? {
        val previousAutoHandleFail = organizationModel.autoHandleFail
        organizationModel.autoHandleFail = false
        val res = organizationModel.handleJoinSchoolInfo(handleGroupApplyParam)
        // Only an exact true counts as success; false and null both take the error branch and are
        // returned unchanged.
        return if (res == true) {
            organizationModel.autoHandleFail = previousAutoHandleFail
            res
        } else {
            // Show the last network error message (empty when there is none)
            showMessage(obtainLastNetworkError()?.message ?: "", 2)
            organizationModel.autoHandleFail = previousAutoHandleFail
            res
        }
    }
}
