package com.taltatia.library_base.base

import com.taltatia.library_net.network.ApiService
import io.reactivex.Observable

interface INetworkPresenter {
    /**
     * The block gets ApiService both as receiver and as its argument, and builds the request observable.
     */
    fun <T> openRequest(networkScope: ApiService.(ApiService) -> Observable<T>): ResponseDelegate<T>
}
