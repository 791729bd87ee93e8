/*
 * Turns the IM SDK's callback-based friend check into a suspend function. The coroutine suspends
 * until the friendship manager calls back, then resumes with a map from each user id to its
 * mutual-friend status.
 */
package com.brirato.dingdong.biz_im.presenter

import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.taltatia.library_base.base.BaseModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SimpleIMModelImpl : BaseModel(), SimpleIMModel {

    override suspend fun isFriend(userIds: List<String>): Map<String, Boolean> =
        suspendCoroutine { CC ->
            val result = mutableMapOf<String, Boolean>()
            // check type 2: two-way check; result type 3: friends on both sides
            V2TIMManager.getFriendshipManager()
                .checkFriend(userIds, 2, object :
                    V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                    override fun onSuccess(v2TIMFriendCheckResults: List<V2TIMFriendCheckResult>) {
                        v2TIMFriendCheckResults.forEach {
                            // Any result type other than 3 maps to false, and ids left out of the
                            // SDK's results get no entry at all.
                            result[it.userID] =
                                it.resultType == 3
                        }
                        CC.resume(result)
                    }

                    // On error the map is still empty, so the caller finds no entry for any id and
                    // treats every target as a non-friend.
                    override fun onError(code: Int, desc: String) {
                        CC.resume(result)
                    }
                })
        }
}
