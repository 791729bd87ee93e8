/*
 * Request function for the grade list. It calls the same classByUserId endpoint as
 * ClassByUserIdRequest, so both fill the presenter's shared cache with the same shape.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import io.reactivex.Observable

internal object GradeListRequest : (ApiService) -> Observable<BaseBean<GetClassByUserIdBean>> {

    override fun invoke(service: ApiService): Observable<BaseBean<GetClassByUserIdBean>> {
        return service.classByUserId
    }
}
