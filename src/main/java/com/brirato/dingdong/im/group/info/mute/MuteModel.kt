/*
 * Talks to the server and the IM SDK for muting. It fetches a group's muted accounts through the
 * HTTP api and mutes members one at a time through the Tencent IM group manager, returning success
 * and failure counts.
 */
package com.brirato.dingdong.im.group.info.mute

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.ImMuteBean

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MuteModel : NetworkModel(), IShutUpModel {
    /**
     * Returns null when the converted response is null; otherwise it returns that response's data
     * field.
     */
    override suspend fun getGroupMutedAccount(imGroupId: String): List<ImMuteBean>? {
        val groupMutedAccount = api.getGroupMutedAccount(imGroupId)
        val bean: BaseBean<List<ImMuteBean>>? = groupMutedAccount.compatRxObservable()
        return bean?.data
    }

    // Resumes once every member's mute request has reported back.
    override suspend fun shutUpMembers(groupId: String, userId: List<String?>?, seconds: Int): MuteResultBean =
        suspendCoroutine { continuation ->
            val bean = MuteResultBean(0, 0)
            // Null or empty input resumes at once with zero counts, and the loop below then does
            // nothing.
            if (userId.isNullOrEmpty()) continuation.resume(bean)
            // A null account is sent as an empty string and still counts toward the total.
            userId?.forEach { account ->
                V2TIMManager.getGroupManager().muteGroupMember(
                    groupId, account ?: "",
                    seconds,
                    object : V2TIMCallback {
                        // The continuation resumes only when the two counts add up to the list
                        // size; for 3 accounts answering success, error, success, it resumes on
                        // the third callback with 2 and 1.
                        override fun onSuccess() {
                            bean.successCount++
                            if (bean.successCount + bean.failCount == userId.size) {
                                continuation.resume(bean)
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            bean.failCount++
                            if (bean.successCount + bean.failCount == userId.size) {
                                continuation.resume(bean)
                            }
                        }
                    }
                )
            }
        }
}
