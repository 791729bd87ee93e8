/*
 * Supplies grade, class and student lists to a ClassesFrameMVPView. Grades and classes both come
 * from one per-user class request, and its grade list is kept in a companion-level cache. The
 * first getGrade or getClasses call loads that list behind a loading indicator. Later calls, from
 * any instance, reshape the cached list directly through gradeReturn or classReturn. Students are
 * requested again on every getStudent call.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.brirato.dingdong.business.Regular
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.GetGradeListBean

class ClassesFramePresenterImpl2 : ComposePresenter<ClassesFrameMVPView>(), ClassesFramePresenter {

    companion object {

        /**
         * Shared by every instance of the presenter. The shown code sets it only from a successful
         * request and never clears it, so once it is loaded it stays for the life of the process.
         */
        var dataSourceCache: List<GetClassByUserIdBean.GradeListBean>? = null
    }

    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    /**
     * Runs only after the cache has been set, which the !! depends on. Each cached grade becomes a
     * GetGradeListBean whose name is the section name, then the separator, then the grade name.
     */
    private fun gradeReturn() {
        val data = ArrayList<GetGradeListBean>()

        for (it in dataSourceCache!!) {
            val datum = GetGradeListBean()
            datum.businessId = it.gradeId
            datum.gradeName = it.sectionName + Regular.sectionIntervalSymbol() + it.gradeName
            datum.gradeNum = it.gradeNum

            data.add(datum)
        }

        getMvpView()?.onGetGrade(data)
    }

    /**
     * Takes the first cached grade whose gradeId matches. An unknown grade, or one without a class
     * list, sends an empty list instead of failing.
     */
    private fun classReturn(intoGradeId: String, schoolId: String, tenantId: String) {
        val itBean = dataSourceCache!!
                .firstOrNull { it -> it.gradeId == intoGradeId }

        if (itBean?.classList == null) {
            getMvpView()?.onGetClasses(emptyList())
            return
        }

        getMvpView()?.onGetClasses(itBean.classList.map { it ->
            val datum = GetClassListBean()
            datum.classBusinessId = it.classId
            val cData = GetClassListBean.ClassDataBean()
            cData.businessId = it.classId
            cData.tenantId = tenantId
            cData.schoolBusinessId = schoolId
            cData.gradeBusinessId = intoGradeId
            cData.className = it.className

            datum.classData = cData
            // The class's classNum fills the student count, and the teacher count is always zero
            // here.
            datum.studentCount = it.classNum
            datum.teacherCount = 0

            return@map datum
        })
    }

    override fun getGrade(schoolId: String) {
        // Only a call made while the cache is null sends a request. hideLoading sits in finally,
        // so the indicator also clears when the request fails. A failure leaves the cache null and
        // sends no grades to the view.
        if (dataSourceCache == null) {
            mvpView?.showLoading()
            easyNetwork.openRequest { classByUserId }.success { it ->
                dataSourceCache = it.data.gradeList

                gradeReturn()
            }.finally {
                mvpView?.hideLoading()
            }

        }else {
            gradeReturn()
        }
    }

    override fun getClasses(gradeId: String, schoolId: String, tenantId: String) {
        if (dataSourceCache == null) {
            mvpView?.showLoading()
            easyNetwork.openRequest { classByUserId }.success { it ->
                dataSourceCache = it.data.gradeList

                classReturn(gradeId, schoolId, tenantId)
            }.finally {
                mvpView?.hideLoading()
            }

        }else {
            classReturn(gradeId, schoolId, tenantId)
        }
    }

    /**
     * A failed request passes null to onGetStudent. The loading indicator is shown and hidden only
     * when showProgress is true.
     */
    override fun getStudent(classId: String, showProgress: Boolean) {
        if (showProgress) {
            mvpView?.showLoading()
        }
        easyNetwork.openRequest { getStudentAndTeacherList(classId) }
                .success {
                    getMvpView()?.onGetStudent(it.data)
                }.fail {
                    getMvpView()?.onGetStudent(null)
                }.finally {
                    if (showProgress) {
                        getMvpView()?.hideLoading()
                    }
                }
    }

}
