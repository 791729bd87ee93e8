/*
 * Contract for starting an ApiService request and receiving its ResponseDelegate.
 */
package com.taltatia.library_base.base

import com.taltatia.library_net.network.ApiService
import io.reactivex.Observable

interface INetworkPresenter {
    fun <T> openRequest(networkScope: ApiService.() -> Observable<T>): ResponseDelegate<T>
}
