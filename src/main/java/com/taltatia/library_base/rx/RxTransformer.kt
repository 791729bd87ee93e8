package com.taltatia.library_base.rx

import com.taltatia.library_base.base.BasePresenter
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxTransformer {

    /**
     * Work on the io scheduler, results on the main thread. When setTag is a presenter, the
     * subscription joins its disposables, so releasing the presenter ends the request.
     */
    @JvmStatic
    fun <T> switchSchedulers(setTag: Any? = null): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> (setTag as? BasePresenter<*>)?.mDisposable?.add(d) }
        }
    }
}
