/*
 * Builds one school entry for the view whose children list department frames and classes. A
 * coroutine on the presenter's scope starts the class, frame and department-tree requests in
 * parallel on the IO dispatcher, awaits them and turns each result into StretchData rows tagged by
 * itemType. Department rows appear only for teachers or school managers and only when groupType is
 * neither 0 nor 1. Loading is shown before the requests and hidden before the view gets the list.
 */
package com.brirato.dingdong.ui.main.organization

import com.brirato.dingdong.R
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.model.OrganizationModel
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.walkTree
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_net.network.bean.GetSchoolListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SchoolListPresenterImpl : ComposePresenter<SchoolListMVPView>(), SchoolListPresenter {

    /**
     * Must be assigned before getSchoolList runs, or the first access inside the coroutine throws.
     */
    lateinit var organizationModel: OrganizationModel

    override fun getSchoolList(groupType: Int) {

        scope.launch {

            // With no view attached nothing is requested; the captured view still receives the
            // result if mvpView changes later.
            val view = mvpView ?: return@launch

            mvpView?.showLoading()

            val data = GetSchoolListBean().apply {
                id = UserAccessor.getCurrentUserInfo().mainSchoolId
                organizeId = UserAccessor.getCurrentUserInfo().mainOrganizeId
                name = UserAccessor.getCurrentUserSchoolInfo().organizeName
            }

            // Started before the role check so the class request overlaps the department requests.
            val userClassInfo = async(Dispatchers.IO) {
                organizationModel.getUserClassInfo2()
            }
            val childs = mutableListOf<GetSchoolListBean.StretchData>()
            if (Regular.isTeacher() || Regular.isSchoolManager()) {
                // Awaited only inside the groupType branch, so for groupType 0 or 1 the request
                // still runs but its result is ignored.
                val frameBeans = async(Dispatchers.IO) {
                    organizationModel.getMyFrameInfo()
                }
                val deptInfoResult = async(Dispatchers.IO) {
                    organizationModel.getDeptAndUser()
                }
                val deptInfo = deptInfoResult.await()

                // Group types 0 and 1 carry no department entries
                if (groupType != 0 && groupType != 1) {
                    val stretchData = GetSchoolListBean.StretchData().apply {
                        content = resourceString(R.string.dept_frame)
                        itemType = 1
                        // Sums deptAllCount over the top-level entries, so counts 3 and 5 give 8;
                        // a null deptInfo gives 0.
                        num = deptInfo?.sumBy { it.deptAllCount } ?: 0
                    }
                    childs.add(stretchData)

                    frameBeans.await()?.forEach {
                        val inner = GetSchoolListBean.StretchData()
                        val deptDTOList = it.deptDTOList
                        inner.let { stretch ->
                            stretch.content = deptDTOList.last().deptName
                            stretch.itemType = 4
                            stretch.key = deptDTOList.last().deptId
                            stretch.attachData = deptDTOList.asReversed()
                            var num = 0
                            // Walks the tree through childDeptList; a node whose deptBusinessId
                            // matches the row's key sets num to its deptAllCount, and num stays 0
                            // when nothing matches or the tree is null or empty.
                            deptInfo?.takeUnless { it.isEmpty() }?.walkTree({ childDeptList }) { tree ->
                                (tree.deptBusinessId == deptDTOList.last().deptId).also { match ->
                                    if (match) num = tree.deptAllCount
                                }
                            }
                            stretch.num = num
                        }
                        childs.add(inner)
                    }
                }
            }


            userClassInfo.await()?.let {
                // A gradeNum of 0 yields one row per class with a non-null classId; any other
                // value yields a single class-framework row with num -1.
                if (it.gradeNum == 0) {
                    it.classList?.filter { bean -> bean.classId != null }?.forEach { classList ->
                        val result = GetSchoolListBean.StretchData()
                        result.let { stretch ->
                            stretch.content = classList.sectionName + Regular.sectionIntervalSymbol() + classList.gradeName + classList.className
                            stretch.itemType = 3
                            stretch.key = classList.classId
                            stretch.num = classList.classNum
                        }

                        childs.add(result)
                    }
                } else {
                    val result = GetSchoolListBean.StretchData().apply {
                        content = resourceString(R.string.org_framework_class)
                        itemType = 2
                        num = -1
                    }
                    childs.add(result)
                }
            }

            // Rows end up ordered as the department summary, then the frames, then the classes.
            data.stretchData = childs

            mvpView?.hideLoading()

            view.onGetSchoolList(listOf(data))
        }
    }
}
