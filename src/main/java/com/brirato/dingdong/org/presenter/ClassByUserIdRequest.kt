/*
 * Wraps the class-by-user endpoint as a request function: given an ApiService, it returns that
 * service's classByUserId observable unchanged.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetClassByUserIdBean
import io.reactivex.Observable

internal object ClassByUserIdRequest : (ApiService) -> Observable<BaseBean<GetClassByUserIdBean>> {
    override fun invoke(service: ApiService): Observable<BaseBean<GetClassByUserIdBean>> {
        return service.classByUserId
    }
}
