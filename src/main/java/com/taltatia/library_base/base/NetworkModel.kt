/*
 * Model base that turns an ApiService Observable into a suspend call returning the last emitted
 * value, or null on failure. BaseBean responses without code 200 are thrown inside doOnNext, which
 * moves the stream to onError. Errors are mapped by RxException and, if enabled, passed to the
 * master presenter's handleApiError. They are also recorded in the top-level lastNetworkError. The
 * subscription is added to the presenter's mDisposable so the presenter can dispose it.
 */
package com.taltatia.library_base.base

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.exception.ApiNot200Exception
import com.taltatia.library_net.network.exception.InternalData403Exception
import com.taltatia.library_net.network.netquest.NetWorkRequest
import com.taltatia.library_net.network.netquest.rxhelper.RxException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 记录最新的一个错误请求
 */

// Error of the last failed compatRxObservable call; cleared when a call completes
var lastNetworkError: RxException? = null

open class NetworkModel : BaseModel(), INetworkModel {
    /**
     * When false, errors skip handleApiError but still return null and set lastNetworkError.
     */
    var autoHandleFail = true
    /**
     * When false, a BaseBean with any code is returned as an ordinary result.
     */
    var isAutoHandleNot200 = true

    val api: ApiService by lazy {
        NetWorkRequest.getInstance().getService()
    }

    /** The same, called on the observable. */
    @JvmName("compatRxObservableOf")
    suspend fun <T : Any> Observable<T>.compatRxObservable(): T? = compatRxObservable(this)

    suspend fun <T : Any> compatRxObservable(observable: Observable<T>): T? {
        // Holds the latest onNext value. onComplete resumes with it, so several emissions return
        // only the last, and an empty observable returns null.
        var result: T? = null
        // The source is subscribed on the io scheduler, because the subscribeOn nearest the source
        // takes effect. The observer, and so each resume, runs on the main thread.
        return suspendCoroutine { continuation ->
            observable.doOnNext {
                if (it is BaseBean<*> && isAutoHandleNot200) {
                    if (it.code != 200) {
                        // A response with code 401 and message "m" becomes an
                        // InternalData403Exception carrying 401 and "m". A code of 500 becomes
                        // ApiNot200Exception(500, "m").
                        when (it.code) {
                            401, 403 -> {
                                val e = InternalData403Exception()
                                e.code = it.code
                                e.msg = it.msg
                                throw e
                            }
                            else -> {
                                throw ApiNot200Exception(it.code, it.msg)
                            }
                        }
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<T?> {
                    override fun onSubscribe(d: Disposable) {
                        // Only done when master is set, and master is cast to BasePresenter to
                        // reach mDisposable.
                        master?.let { (it as BasePresenter<*>).mDisposable.add(d) }
                    }

                    override fun onError(e: Throwable) {
                        val exception = RxException.handleException(e)
                        if (autoHandleFail) {
                            master?.handleApiError(exception)
                        }
                        result = null
                        lastNetworkError = exception
                        // The caller gets null for both a failure and an empty result;
                        // lastNetworkError tells them apart.
                        continuation.resume(null)
                    }

                    override fun onComplete() {
                        continuation.resume(result)
                        // A successful completion clears any error left by an earlier call.
                        lastNetworkError = null
                    }

                    override fun onNext(t: T) {
                        result = t
                    }
                })
        }
    }

    /**
     * Java callers set isAutoHandleNot200 through this method under the JVM name handleNot200By.
     */
    @JvmName("handleNot200By") fun setAutoHandleNot200(handle: Boolean) { isAutoHandleNot200 = handle }
}

/**
 * Reads lastNetworkError (set by compatRxObservable) directly; nothing here ever suspends.
 */
suspend fun obtainLastNetworkError() = lastNetworkError
