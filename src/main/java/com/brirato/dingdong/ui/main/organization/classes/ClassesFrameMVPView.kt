/*
 * Callbacks that receive grade, class and student results. Each one has an empty default, so a
 * view overrides only the ones it needs.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.GetGradeListBean
import com.taltatia.library_net.network.bean.GetStudentListBean

interface ClassesFrameMVPView: MvpView {
    fun onGetGrade(data: List<GetGradeListBean>) {}
    fun onGetClasses(data: List<GetClassListBean>) {}
    fun onGetStudent(data: GetStudentListBean?) {}
}
