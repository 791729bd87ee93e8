/*
 * Holds the mobile, new code and old code until the network layer hands it an ApiService, then
 * returns that service's editPhone Observable.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

class EditPhoneRequest(private val mobile: String,private val code: String,private val oldCode: String) : (ApiService) -> Observable<BaseBean<*>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<*>> {
        return apiService.editPhone(mobile,code,oldCode)
    }

}
