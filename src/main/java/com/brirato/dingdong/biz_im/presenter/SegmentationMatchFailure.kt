/*
 * On a failed lookup, resumes the waiting coroutine with 0, so the caller continues without
 * enrichment.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_base.base.FailedEntity
import kotlin.coroutines.Continuation

class SegmentationMatchFailure(private val trigger: Continuation<Int>): (FailedEntity) -> Unit {

    override fun invoke(it: FailedEntity) {
        trigger.resumeWith(Result.success(0))
    }
}
