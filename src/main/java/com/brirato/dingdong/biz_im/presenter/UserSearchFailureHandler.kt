/*
 * When a user search fails, resumes the suspended caller with an empty list instead of an
 * exception, so a failure looks the same as zero matches.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import kotlin.Result
import kotlin.coroutines.Continuation

internal class UserSearchFailureHandler(
    private val resumer: Continuation<List<UserSingleSearchBean>>
) : Function1<FailedEntity, Unit> {
    override fun invoke(it: FailedEntity) {
        resumer.resumeWith(Result.success(arrayListOf()))
    }
}
