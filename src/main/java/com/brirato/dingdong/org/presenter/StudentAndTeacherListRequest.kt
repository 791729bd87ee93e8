/*
 * Request function that, given an ApiService, fetches the students and teachers of the class whose
 * id is fixed at construction, through getStudentAndTeacherList.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetStudentListBean
import io.reactivex.Observable

internal class StudentAndTeacherListRequest(private val classId: String) : (ApiService) -> Observable<BaseBean<GetStudentListBean>> {

    override fun invoke(service: ApiService): Observable<BaseBean<GetStudentListBean>> {
        return service.getStudentAndTeacherList(classId)
    }
}
