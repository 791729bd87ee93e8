/*
 * Fetches organization, class, school-join and user-search data by passing each api request
 * through compatRxObservable from NetworkModel and casting the result to a BaseBean of the
 * expected payload type. Each suspend method unwraps the bean's data, and the nullable cast lets a
 * null result fall through as null, or as false where a Boolean is returned. getUserClassInfo2 is
 * the only method with a side effect: it hands the grade list to a static cache on
 * ClassesFramePresenterImpl2. The methods keep no state in this class and can be called in any
 * order.
 */
package com.brirato.dingdong.model

import com.brirato.dingdong.ui.main.organization.classes.ClassesFramePresenterImpl2
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassForUserIdBean
import com.taltatia.library_net.network.bean.GetDeptAndUserBean
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

class OrganizationModelImpl : NetworkModel(), OrganizationModel {

    override suspend fun isSaveOrganization(userId: String): Boolean {
        return (compatRxObservable(api.findUserOrganizationSchool(userId)) as BaseBean<Boolean>?)?.data ?: false
    }

    override suspend fun getMyFrameInfo(): List<GetMyDeptInfoBean>? {
        return (compatRxObservable(api.deptForOneself) as BaseBean<List<GetMyDeptInfoBean>>?)?.data
    }

    override suspend fun getDeptAndUser(): List<GetDeptAndUserBean>? {
        return (compatRxObservable(api.deptAndUser) as BaseBean<List<GetDeptAndUserBean>>?)?.data
    }

    override suspend fun getUserClassInfo(): GetClassForUserIdBean? {
        return (compatRxObservable(api.classForUserId) as BaseBean<GetClassForUserIdBean>?)?.data
    }

    override suspend fun getUserClassInfo2(): GetClassByUserIdBean? {
        // The bean is read once so that the same object is both cached and returned; a null
        // response or null data gives a null bean.
        val bean = (compatRxObservable(api.classByUserId) as BaseBean<GetClassByUserIdBean>?)?.data
        // The cache is refreshed on every call, cleared when no data comes back
        ClassesFramePresenterImpl2.setDataSourceCache(bean?.gradeList)
        return bean
    }

    override suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean? {
        return (compatRxObservable(api.getJoinSchoolDetail(id)) as BaseBean<GetJoinSchoolDetailBean>?)
                ?.data
    }

    override suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean {
        // Success here depends only on whether data is present, not on its value: a payload of
        // false still gives true, and a null response or null data gives false.
        return (compatRxObservable(api.checkResult(handleGroupApplyParam)) as BaseBean<*>?)?.data != null
    }

    override suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean? {
        // Both ids pass through unchecked to the api call.
        return (compatRxObservable(api.getParentChildrenBean(parentId, groupId)) as BaseBean<GetParentChildrenBean>?)
            ?.data
    }

    /**
     * The request object is forwarded unchanged; callers get null, not an empty list, when no data
     * comes back.
     */
    override suspend fun searchFromOrg(req: CreateGroupSearchReq): List<UserSingleSearchBean>? {
        return (compatRxObservable(api.searchGroupTypeUser(req)) as BaseBean<List<UserSingleSearchBean>>?)
            ?.data
    }

    override suspend fun isAvailableApp(id: String): Boolean {
        // A null response or null data is reported as unavailable (false).
        return (compatRxObservable(api.isAvailableApp(id)) as BaseBean<Boolean>?)?.data ?: false
    }
}
