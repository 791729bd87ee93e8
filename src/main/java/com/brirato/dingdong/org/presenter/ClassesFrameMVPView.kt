/*
 * Lists the callbacks a view receives for class, grade and student results. Each has an empty
 * default body, so an implementer overrides only the ones it needs.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.GetGradeListBean
import com.taltatia.library_net.network.bean.GetStudentListBean

interface ClassesFrameMVPView : MvpView {

    fun onGetClasses(data: List<GetClassListBean>) {}

    fun onGetGrade(data: List<GetGradeListBean>) {}

    fun onGetStudent(data: GetStudentListBean?) {}

}
