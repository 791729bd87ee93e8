/*
 * Supplies the password check request: given an ApiService, it returns the checkPasswordEasy
 * observable, and NecessaryPresenterImpl reads its Boolean payload.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

object CheckPasswordEasyRequest : (ApiService) -> Observable<BaseBean<Boolean>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<Boolean>> {
        return apiService.checkPasswordEasy()
    }
}
