/*
 * Supplies grades, the classes in a grade, and a class's students and teachers to a
 * ClassesFrameMVPView. getGrade and getClasses share one static cache of the grade-to-class tree.
 * Whichever of them runs first fills the cache from the classByUserId endpoint, and after that
 * both answer from it without a request. getStudent always goes to the network. Results reach the
 * view through its onGet callbacks, with showLoading and hideLoading around each request.
 */
package com.brirato.dingdong.org.presenter

import com.brirato.dingdong.biz.Regular
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.GetGradeListBean

class ClassesFramePresenterImpl2 : ComposePresenter<ClassesFrameMVPView>(), ClassesFramePresenter {

    /**
     * The cache lives in the companion, so it outlives each presenter and is shared by every
     * instance. In this code it is written only by a successful response.
     */
    companion object {
        /**
         * 年级班级关联关系的本地缓存，为空时从服务器获取
         */
        var dataSourceCache: List<GetClassByUserIdBean.GradeListBean>? = null
    }

    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getClasses(gradeId: String, schoolId: String, tenantId: String) {
        if (dataSourceCache == null) {
            mvpView?.showLoading()
            // Runs only when the cache is null. No fail handler is registered, unlike getStudent,
            // so only the success path calls onGetClasses.
            val delegate = easyNetwork.openRequest(ClassByUserIdRequest)
            delegate.success {
                dataSourceCache = it.data.gradeList
                classReturn(gradeId, schoolId, tenantId)
            }
            delegate.finally {
                mvpView?.hideLoading()
            }
        } else {
            classReturn(gradeId, schoolId, tenantId)
        }
    }

    /**
     * Requires dataSourceCache to be set. It takes the first grade whose gradeId matches; an
     * unknown grade, or one with a null classList, gives the view an empty list.
     */
    private fun classReturn(intoGradeId: String, schoolId: String, tenantId: String) {
        val target = dataSourceCache!!.find {
            it.gradeId == intoGradeId
        }

        if (target == null || target.classList == null) {
            mvpView?.onGetClasses(emptyList())
        } else {
            mvpView?.let {
                // Each cached class becomes a GetClassListBean. Its classId fills both
                // classBusinessId and classData.businessId, the caller's school and tenant ids are
                // copied in, classNum becomes studentCount and teacherCount is fixed at 0.
                it.onGetClasses(target.classList.map { origin ->
                    GetClassListBean().apply {
                        classBusinessId = origin.classId

                        classData = GetClassListBean.ClassDataBean().apply {
                            businessId = origin.classId
                            this.tenantId = tenantId
                            schoolBusinessId = schoolId
                            gradeBusinessId = intoGradeId
                            className = origin.className
                        }

                        studentCount = origin.classNum
                        teacherCount = 0
                    }
                })
            }
        }
    }

    override fun getGrade(schoolId: String) {
        if (dataSourceCache == null) {
            mvpView?.showLoading()
            val delegate = easyNetwork.openRequest(GradeListRequest)
            delegate.success {
                dataSourceCache = it.data.gradeList
                gradeReturn()
            }
            delegate.finally {
                mvpView?.hideLoading()
            }
        } else {
            gradeReturn()
        }
    }

    /**
     * Builds one GetGradeListBean per cached grade, in cache order. The label joins the section
     * and grade names, e.g. sectionName S and gradeName G give S, then the separator from Regular,
     * then G.
     */
    private fun gradeReturn() {
        val list = ArrayList<GetGradeListBean>()
        dataSourceCache!!.forEach {
            list.add(GetGradeListBean().apply {
                businessId = it.gradeId
                gradeName = it.sectionName + Regular.sectionIntervalSymbol() + it.gradeName
                gradeNum = it.gradeNum
            })
        }
        mvpView?.onGetGrade(list)
    }

    /**
     * showProgress decides whether the loading view appears. On failure the view gets
     * onGetStudent(null), and ProgressHideAction hides loading only if it was shown.
     */
    override fun getStudent(classId: String, showProgress: Boolean) {
        if (showProgress) {
            mvpView?.showLoading()
        }

        val delegate = easyNetwork.openRequest(StudentAndTeacherListRequest(classId))
        delegate.success {
            mvpView?.onGetStudent(it.data)
        }
        delegate.fail {
            mvpView?.onGetStudent(null)
        }
        delegate.finally(ProgressHideAction(showProgress, this))
    }
}
