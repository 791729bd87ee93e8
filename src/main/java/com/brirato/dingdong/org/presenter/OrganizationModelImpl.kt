/*
 * Each override sends one organization API request through compatRxObservable, casts the result to
 * a BaseBean of the expected payload type and returns its data, so a null response or null data
 * gives the caller null. Two methods also touch shared state: getUserClassInfo2 writes the grade
 * list into ClassesFramePresenterImpl2.dataSourceCache, and getOrgInfo reads and stores the
 * current org info through UserAccessor. The other methods are independent, so they can be called
 * in any order.
 */
package com.brirato.dingdong.org.presenter

import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassForUserIdBean
import com.taltatia.library_net.network.bean.GetDeptAndUserBean
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetOrgInfoBean
import com.taltatia.library_net.network.bean.GetParentChildrenBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam

class OrganizationModelImpl : NetworkModel(), OrganizationModel {


    override suspend fun getDeptAndUser(): List<GetDeptAndUserBean>? {
        // The cast target is nullable, so a null result from compatRxObservable becomes a null
        // return here instead of an exception.
        val compatRxObservable = compatRxObservable(api.deptAndUser) as BaseBean<List<GetDeptAndUserBean>>?
        return compatRxObservable?.data
    }


    override suspend fun getUserClassInfo2(): GetClassByUserIdBean? {
        val compatRxObservable = compatRxObservable(api.classByUserId) as BaseBean<GetClassByUserIdBean?>?
        val data = compatRxObservable?.data
        // Every call replaces the shared cache, with null too when the response or its grade list
        // is missing.
        ClassesFramePresenterImpl2.dataSourceCache = data?.gradeList
        return data
    }

    override suspend fun getUserClassInfo(): GetClassForUserIdBean? {
        val compatRxObservable = compatRxObservable(api.classForUserId) as BaseBean<GetClassForUserIdBean?>?
        return compatRxObservable?.data
    }

    override suspend fun getMyFrameInfo(): List<GetMyDeptInfoBean>? {
        val compatRxObservable = compatRxObservable(api.deptForOneself) as BaseBean<List<GetMyDeptInfoBean>?>?
        return compatRxObservable?.data
    }

    override suspend fun handleJoinSchoolInfo(handleGroupApplyParam: HandleGroupApplyParam): Boolean {
        val data =
            (compatRxObservable(api.checkResult(handleGroupApplyParam)) as BaseBean<Any?>?)?.data
        // Success is judged only by a non-null payload; a response whose data is null reports
        // false.
        return data != null
    }

    override suspend fun getIsOpenInfoSystem(): Boolean? {
        return (compatRxObservable(api.isOpenInfoSystem) as BaseBean<Boolean?>?)?.data
    }

    override suspend fun getJoinSchoolDetail(id: String): GetJoinSchoolDetailBean? {
        return (compatRxObservable(api.getJoinSchoolDetail(id)) as BaseBean<GetJoinSchoolDetailBean?>?)?.data
    }


    override suspend fun isAvailableApp(id: String): Boolean? {
        return (compatRxObservable(api.isAvailableApp(id)) as BaseBean<Boolean?>?)?.data
    }

    override suspend fun isSaveOrganization(userId: String): Boolean? {
        return (compatRxObservable(api.findUserOrganizationSchool(userId)) as BaseBean<Boolean?>?)?.data
    }

    override suspend fun getSchoolChildren(parentId: String, groupId: String): GetParentChildrenBean? {
        val compatRxObservable =
            compatRxObservable(api.getParentChildrenBean(parentId, groupId)) as BaseBean<GetParentChildrenBean?>?
        return compatRxObservable?.data
    }

    override suspend fun getOrgInfo(): GetOrgInfoBean? {
        // While UserAccessor holds a value, no request is made, so this method does not refresh
        // the org info from the server.
        val currentOrgInfo = UserAccessor.getCurrentOrgInfo()
        if (currentOrgInfo != null) return currentOrgInfo //优先使用本地换粗数据
        val compatRxObservable = compatRxObservable(api.orgInfo) as BaseBean<GetOrgInfoBean?>?
        compatRxObservable?.data?.let {
            // Storing the fetched value lets the next call return it without a request; a null
            // payload leaves the store untouched and returns null.
            UserAccessor.updateCurrentOrgInfo(it)
            return it
        }
        return null
    }
}
