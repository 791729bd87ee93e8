/*
 * Starts an ApiService request and returns a ResponseDelegate at once; the request's outcome later
 * reaches the delegate's callbacks. The observable goes through RxTransformer.switchSchedulers
 * tagged with the presenter. Emissions and errors are sorted into successFunc or failedFunc. When
 * no failure handler takes an error, its message goes to the presenter's view. The extension at
 * the end accepts a plain function in place of a receiver lambda.
 */
package com.taltatia.library_base.base

import com.taltatia.library_base.rx.RxTransformer
import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.netquest.NetWorkRequest
import com.taltatia.library_net.network.netquest.rxhelper.RxException
import network.response.delegate.impl.ResponseDelegate2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EasyNetwork(basePresenter: BasePresenter<*>, var autoHandle200: Boolean = true) : INetworkPresenter {

    private val presenter = basePresenter

    private val api: ApiService? by lazy {
        NetWorkRequest.getInstance().getService()
    }

    override fun <T> openRequest(networkScope: ApiService.() -> Observable<T>): ResponseDelegate<T> {
        val delegate = ResponseDelegate2<T>()
        // If the service is null no request is made, and none of the delegate's callbacks ever
        // fire.
        api?.networkScope()?.compose(RxTransformer.switchSchedulers(setTag = presenter))
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    val exception = RxException.handleException(e)
                    // The run branch runs when failedFunc is unset or its call yields null,
                    // sending the mapped message to the view's onError.
                    delegate.failedFunc?.invoke(FailedEntity(exception.code, exception.message, null))?:run {
                        presenter.mvpView?.onError(exception.message)
                    }
                    delegate.failedEndFunc?.invoke()
                }

                override fun onComplete() {

                }

                override fun onNext(t: T & Any) {
                    // Only a BaseBean with autoHandle200 on is checked for code 200. Anything
                    // else, including a BaseBean when autoHandle200 is off, counts as success
                    // whatever its code.
                    if (t is BaseBean<*> && autoHandle200) {
                        if (t.code == 200) {
                            delegate.successFunc?.invoke(t)
                        } else {
                            delegate.failedFunc?.invoke(FailedEntity(t.code, t.msg, t.data))?:run {
                                presenter.mvpView?.onError(t.msg)
                            }
                        }
                    } else {
                        delegate.successFunc?.invoke(t)
                    }
                    // Called after each emission, whether it was handled as success or failure.
                    delegate.failedEndFunc?.invoke()
                }
            })
        return delegate
    }
}

/**
 * The same request made from a request object, a plain (ApiService) -> Observable function.
 */
fun <T> INetworkPresenter.openRequest(request: (ApiService) -> Observable<T>): ResponseDelegate<T> =
    openRequest { request(this) }
