/*
 * Emits a single 0 and then completes, so subscribers get exactly one item.
 */
package com.brirato.dingdong.biz_im.presenter

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmptyHistorySubscribe : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onNext(0)
        emitter.onComplete()
    }
}
