package com.brirato.dingdong.biz

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.message.CloudCustomDataBean
import com.tencent.qcloud.tim.uikit.utils.ErrorCodeUtils
import com.brirato.dingdong.biz_im.presenter.FilterResult

import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Made-up error code for targets filtered out as non-friends, so they are counted alongside real
 * send errors.
 */
const val NOT_FRIEND_ERROR_CODE = 99999999

fun generateTransferMsg(
    errorList: List<ForwardResultItemBean>?,
    total: Int,
    targetCount: Int,
    fr: FilterResult? = null
): String {
    // Messages per target. For example, 6 messages sent to 3 targets gives 2, so each filtered
    // target adds 2 error entries.
    val individualTransferCount = total / targetCount

    var errorListLoc: List<ForwardResultItemBean>? = errorList
//    存在被过滤的内容, 自己合成错误信息
    if (fr != null && fr.isFilter) {
        // Starts from the given errors, then adds one entry per message for each filtered target.
        // Only reasons 13 and 14 add entries.
        val filteredList = ArrayList<ForwardResultItemBean>()
        errorList?.let {
            filteredList.addAll(it)
        }
        fr.filterReason.forEach {
            if (it.second == 13) {
//                不是好友的情况, 造假错误码, 方便统一处理错误码
                repeat(individualTransferCount) { _ ->
                    filteredList.add(
                        ForwardResultItemBean(it.first, NOT_FRIEND_ERROR_CODE)
                    )
                }
            } else if (it.second == 14) {
//                群禁言
                repeat(individualTransferCount) { _ ->
                    filteredList.add(
                        ForwardResultItemBean(it.first, 10017)
                    )
                }
            }
        }
        errorListLoc = filteredList
    }

    // A null list and an empty list both mean every message was sent.
    if (errorListLoc == null) {
        return "消息发送成功"
    } else {
        if (errorListLoc.isEmpty()) {
            return "消息发送成功"
        } else {
//            群禁言
            val muteCount =
                errorListLoc.filter { it.errorCode == 10017 }.size
//            没有圈子好友, 非同一组织
            val notFriendCount =
                errorListLoc.filter { it.errorCode == NOT_FRIEND_ERROR_CODE }.size
//            1对1
            if (targetCount == 1) {
                // The friend message is shown only when every message failed as non-friend.
                // Otherwise the first error's code is translated.
                val errorMsg: String = if (notFriendCount == individualTransferCount) {
                    "您与对方不是好友且不在同一组织，消息发送失败"
                } else {
                    ErrorCodeUtils.errorCodeToMsg(errorListLoc[0].errorCode)
                }
                return errorMsg
            } else {
//                群转发
                return if (muteCount > 0) {
                    "部分群组禁言中，消息发送失败"
                } else if (notFriendCount > 0) {
                    "您与部分人员不是好友且不在同一组织，消息发送失败"
                } else {
                    // Mute outranks non-friend, which outranks this. An error count equal to total
                    // means nothing got through.
                    if (errorListLoc.size == total) {
                        "转发失败"
                    } else {
                        "部分消息转发失败"
                    }
                }
            }
        }
    }
}

/**
 * Suspends until the SDK answers for the current user in group gId. Returns null on error, and an
 * empty bean when no member info comes back.
 */
suspend fun getGroupRole(gId: String): CloudCustomDataBean? {
    return coroutineScope {
        val newCloudData = CloudCustomDataBean()
        suspendCoroutine<CloudCustomDataBean?> { continuation ->
            V2TIMManager.getGroupManager().getGroupMembersInfo(gId,
                listOf(UserAccessor.currentUserInfo.businessId),
                object : V2TIMValueCallback<MutableList<V2TIMGroupMemberFullInfo>> {
                    override fun onSuccess(p0: MutableList<V2TIMGroupMemberFullInfo>?) {
                        if (!p0.isNullOrEmpty()) {
                            // Both custom fields are decoded as UTF-8 and set together. A missing
                            // key leaves that field null.
                            var tempCustomInfo = p0[0].customInfo
                            val byteast = "utf-8"
//                            群角色
                            tempCustomInfo?.get("ddGroupRole")
                                ?.let { value ->
                                    String(
                                        value, charset(byteast)
                                    )
                                }.also { it ->
//                                    群角色真实姓名
                                    tempCustomInfo?.get("ddRealName")
                                        ?.let { value ->
                                            String(
                                                value, charset(byteast)
                                            )
                                        }.also { it2 ->
                                            newCloudData.roleName = it
                                            newCloudData.realName = it2
                                        }
                                }
                        }
                        continuation.resume(newCloudData)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        continuation.resume(null)
                    }
                })
        }
    }
}
