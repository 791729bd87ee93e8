/*
 * Builds one school entry for the view. It reads the organization info and the current user to
 * fill the bean's header fields, then appends expandable rows for department frames and classes.
 * It hands the view a one-element list. Department and class data load with async on
 * Dispatchers.IO inside the presenter scope. organizationModel must be assigned before
 * getSchoolList runs.
 */
package com.brirato.dingdong.org.presenter

import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.walkTree
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_net.network.bean.GetSchoolListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SchoolListPresenterImpl : ComposePresenter<SchoolListMVPView>(), SchoolListPresenter {

    /**
     * Must be set before getSchoolList runs, or the read at the organization-info call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationModel: OrganizationModel

    override fun getSchoolList(groupType: Int) {
        scope.launch {
            // Captures the view once, so with no view attached nothing is fetched; the result is
            // later delivered to this captured view.
            val view = mvpView ?: return@launch
            val bean = GetSchoolListBean()
            try {
                mvpView?.showLoading()
            }catch (e:Exception){
                e.printStackTrace()
            }
            val mainSchoolInfo = organizationModel.getOrgInfo()
            // Missing organization info falls back to type 0, which then decides the agency check
            // and the name choice.
            val orgType = mainSchoolInfo?.orgType ?: 0
            val isAgency = Regular.isEduManagementOrTeachingAgency(orgType)
            val userInfo = UserAccessor.getCurrentUserInfo()
            bean.id = UserAccessor.getCurrentUserInfo()?.mainSchoolId
            bean.organizeId = userInfo?.mainOrganizeId
            // Agencies show the organize name, all others the school name.
            bean.name = if (isAgency) UserAccessor.getCurrentUserSchoolInfo()?.organizeName else UserAccessor.getCurrentUserSchoolInfo()?.schoolName
            bean.organizationType = orgType
            bean.organizationIcon = UserAccessor.getMainSchoolColor()?.navigationLogoUrl
            val listData = ArrayList<GetSchoolListBean.StretchData>()

            if (Regular.isTeacher() || Regular.isTeachingStaff() || Regular.isSchoolManager() || isAgency) {

                // Both requests start together; the frame result is awaited only when group type
                // allows department rows, yet the launch block still waits for it as a child.
                val frameDeferred = async(Dispatchers.IO) {
                    organizationModel.getMyFrameInfo()
                }
                val deptDeferred = async(Dispatchers.IO) {
                    organizationModel.getDeptAndUser()
                }

                val departments = deptDeferred.await()
                // Group types 0 and 1 show no department entries
                if (groupType != 0 && groupType != 1) {
                    val data = GetSchoolListBean.StretchData()
                    data.content = resourceString(R.string.dept_frame)
                    data.itemType = ORG_FRAME
                    // Sums deptAllCount over the top-level departments only; for example, counts 5
                    // and 7 give 12, and a null or empty list gives 0.
                    var allCount = 0
                    if (!departments.isNullOrEmpty()) {
                        departments.forEach { allCount += it.deptAllCount }
                    }
                    data.num = allCount
                    listData.add(data)

                    val myFrames = frameDeferred.await()
                    // Each frame's deptDTOList must be non-empty, since first() throws
                    // NoSuchElementException otherwise.
                    myFrames?.forEach {
                        val dept = it.deptDTOList
                        val deptData = GetSchoolListBean.StretchData()
                        deptData.content = dept.first().deptName
                        deptData.itemType = MINE_FRAME
                        deptData.key = dept.first().deptId
                        // Stores the department list in reverse order, so [A, B, C] is read as [C,
                        // B, A].
                        deptData.attachData = dept.asReversed()
                        var deptNum = 0
                        if (!departments.isNullOrEmpty()) {
                            // Searches the department tree through childDeptList for a node whose
                            // deptBusinessId equals this frame's first deptId; here it still means
                            // the frame, because the node is named t. With no match the count
                            // stays 0.
                            departments.walkTree({ it.childDeptList }) { t ->
                                if (t.deptBusinessId == it.deptDTOList.first().deptId) {
                                    deptNum = t.deptAllCount
                                    true
                                } else{
                                    false
                                }
                            }
                        }
                        deptData.num = deptNum
                        listData.add(deptData)
                    }
                }
            }

            if (!isAgency) {
                // Runs on the IO dispatcher but is awaited at once, so it does not overlap other
                // work.
                val classDeferred = async(Dispatchers.IO) {
                    organizationModel.getUserClassInfo2()
                }
                val classes = classDeferred.await()
                if (classes != null) {
                    // With a grade count of 0, each class with a non-null id gets its own row. The
                    // row label joins the section name, the separator, the grade and the class, as
                    // in section, separator, grade 3, class 2. Otherwise a single class-frame row
                    // is added.
                    if (classes.gradeNum == 0) {
                        classes.classList?.filter { it.classId != null }
                                ?.forEach {
                                    val data = GetSchoolListBean.StretchData()
                                    data.content = it.sectionName + Regular.sectionIntervalSymbol() + it.gradeName + it.className
                                    data.itemType = CLASS_SPECIFY_ITEM
                                    data.key = it.classId
                                    data.num = it.classNum
                                    listData.add(data)
                                }
                    } else {
                        val data = GetSchoolListBean.StretchData()
                        data.content = resourceString(R.string.org_framework_class)
                        data.itemType = CLASS_FRAME
                        data.num = -1
                        listData.add(data)
                    }
                }
            }

            bean.stretchData = listData
            mvpView?.hideLoading()
            view.onGetSchoolList(listOf(bean))
        }
    }
}
