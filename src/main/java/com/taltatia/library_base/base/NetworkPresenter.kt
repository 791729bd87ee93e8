/*
 * Presenter base that hands each network request to a lazily created EasyNetwork bound to this
 * presenter, returning a ResponseDelegate for chained callbacks.
 */
package com.taltatia.library_base.base

import com.taltatia.library_net.network.ApiService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

@Deprecated("")
 open class NetworkPresenter<V : MvpView>(): ComposePresenter<V>(CompositeDisposable()), INetworkPresenter {
    override fun <T> openRequest(networkScope: ApiService.() -> Observable<T>): ResponseDelegate<T> {
        return easyNetwork.openRequest(networkScope)
    }

    @Deprecated("")
    private val easyNetwork by lazy { EasyNetwork(this) }
}
