/*
 * On a failed contact lookup, emits the contact list unchanged and completes, so the stream goes
 * on without the extra organization details.
 */
package com.brirato.dingdong.biz_im.presenter

import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_base.base.FailedEntity
import io.reactivex.ObservableEmitter

class ContactMatchFailure(private val emitter: ObservableEmitter<List<HybridSearchResult.ContactResultBean>>,
                          private val contactResultBeans: List<HybridSearchResult.ContactResultBean>) : (FailedEntity) -> Unit {

    override fun invoke(it: FailedEntity) {
        emitter.onNext(contactResultBeans)
        emitter.onComplete()
    }
}
