/*
 * Wraps the banner list endpoint as a stateless function object that maps an ApiService to its
 * banner list Observable.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BannerBean
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

object BannerListRequest :
    (ApiService) -> Observable<BaseBean<List<BannerBean>>> {
    override fun invoke(openRequest: ApiService): Observable<BaseBean<List<BannerBean>>> {
        return openRequest.bannerList
    }
}
