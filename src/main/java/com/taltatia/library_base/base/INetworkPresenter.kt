package com.taltatia.library_base.base

import com.taltatia.library_net.network.ApiService
import io.reactivex.Observable

interface INetworkPresenter {
    /**
     * The block gets the ApiService both as receiver and as its parameter (callers write either
     * `{ smsCode(phone) }` or `{ it.smsCode(phone) }`) and builds the request observable.
     */
    fun <T> openRequest(networkScope: ApiService.(ApiService) -> Observable<T>): ResponseDelegate<T>
}
