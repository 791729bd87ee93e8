/*
 * Deferred like call: when invoked with an ApiService, it unpacks the ReqLikeBean into article id
 * and user id and returns the setLike Observable.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.ReqLikeBean

import io.reactivex.Observable

class SetLikeRequest(private val likeBean: ReqLikeBean) : ((ApiService) -> Observable<BaseBean<*>>) {
    override fun invoke(apiService: ApiService): Observable<BaseBean<*>> {
        return apiService.setLike(likeBean.circleArticleId, likeBean.userId)
    }
}
