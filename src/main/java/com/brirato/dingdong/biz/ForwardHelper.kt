/*
 * Forwards chat messages to a list of contacts or groups, and turns the failures into one message
 * for the user. ForwardHelper can send everything as one merged message (forwardMerge) or send
 * each message separately (forwardOneByOne). A target whose id matches the chat open in
 * currentChatLayout is sent through that layout. Every other target goes straight through
 * V2TIMManager, and for group targets getGroupRole first fetches the sender's group role. Both
 * send methods wait for every callback and return one ForwardResultItemBean per failed send.
 * generateTransferMsg takes such lists, with the send and target counts and an optional filter
 * result, and picks the text to show.
 */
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
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.SendMessageCallback
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.taltatia.library_net.utils.JsonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Made-up error code recorded for targets that were filtered out as not friends, so
 * generateTransferMsg can count them the same way as real send error codes.
 */
const val NOT_FRIEND_ERROR_CODE = 99999999

/**
 * Builds the result text from the per-send failures. targetCount must be non-zero, because total
 * is divided by it.
 */
fun generateTransferMsg(
    errorList: List<ForwardResultItemBean>?,
    total: Int,
    targetCount: Int,
    fr: FilterResult? = null
): String {
    // Sends per target: total 6 across targetCount 3 gives 2, so each filtered target below is
    // charged 2 failures. Integer division drops any remainder.
    val individualTransferCount = total / targetCount

    // Starts as the given list and is replaced only when the filter result reports filtered
    // targets.
    var errorListLoc: List<ForwardResultItemBean>? = errorList
//    存在被过滤的内容, 自己合成错误信息
    if (fr != null && fr.isFilter) {
        // Holds the real failures first, then one fake failure per send for each filtered target,
        // so filtered targets are counted like failed ones.
        val filteredList = ArrayList<ForwardResultItemBean>()
        errorList?.let {
            filteredList.addAll(it)
        }
        fr.filterReason.forEach {
            // Filter reasons other than 13 and 14 add no entries, so those targets do not count as
            // failures.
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

    // Null or empty means no failures. This includes a filter that added nothing and had no real
    // errors with it.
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
                // With one target: if every one of its sends is a not-friend entry (for example 3
                // sends and 3 NOT_FRIEND_ERROR_CODE entries), show the not-friend text. Otherwise
                // show the text for the first entry's code; real failures come before filter
                // entries in the list.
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
                    // With several targets, a mute entry outranks a not-friend entry. When there
                    // are neither, 4 failures out of total 4 gives the full-failure text and 1 of
                    // 4 gives the partial-failure text.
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
 * Looks up the current user's own member entry in group gId and returns its role name and real
 * name, read from the member's custom info and decoded as UTF-8. Returns an empty bean when the
 * member list is empty and null when the lookup fails.
 */
suspend fun getGroupRole(gId: String): CloudCustomDataBean? {
    return coroutineScope {
        // Filled only when the lookup returns at least one member.
        val newCloudData = CloudCustomDataBean()
        suspendCoroutine<CloudCustomDataBean?> { continuation ->
            V2TIMManager.getGroupManager().getGroupMembersInfo(gId,
                listOf(UserAccessor.getCurrentUserInfo().businessId),
                object : V2TIMValueCallback<MutableList<V2TIMGroupMemberFullInfo>> {
                    override fun onSuccess(p0: MutableList<V2TIMGroupMemberFullInfo>?) {
                        if (!p0.isNullOrEmpty()) {
                            // Only the first entry is read, because the request asks about a
                            // single user id.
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
                                            // Both fields are always assigned together; a missing
                                            // key leaves that field null instead of skipping the
                                            // assignment.
                                            newCloudData.realName = it2
                                        }
                                }
                        }
                        // Resumed on every success path, empty list or not, so the caller never
                        // stays suspended after a successful reply.
                        continuation.resume(newCloudData)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        // A failed lookup yields null, and callers serialize that null as the
                        // cloud data, just as they do for one-to-one targets.
                        continuation.resume(null)
                    }
                })
        }
    }
}

/**
 * currentChatLayout is the chat screen, if any, whose open conversation receives sends through the
 * layout. isForward is read only by forwardOneByOne, where it chooses between forward copies and
 * the original messages.
 */
class ForwardHelper(val currentChatLayout: ChatLayout? = null, val isForward: Boolean = true) {


    /**
     * Gives the summary line for one message in a merged message's abstract. Custom messages (type
     * 128) are summarized by Regular.analysisCustomMsgTips, other messages use their extra text,
     * and a null message gives an empty string.
     */
    fun getMessageSummary(info: MessageInfo?): String {
        if (info == null) return ""
        if (info.msgType == 128) {
            val customElem: V2TIMCustomElem = info.timMessage.customElem
            return Regular.analysisCustomMsgTips(customElem)
        }
        return info.extra.toString()
    }

    /**
     * Empty when the message or its SDK message is missing; otherwise the SDK nickname, which may
     * itself be null.
     */
    fun getSenderNickName(info: MessageInfo?): String? {
        return if (info != null && info.timMessage != null) info.timMessage.nickName else ""
    }

    /**
     * Sends msgList to every target as one merged message and returns one entry per target whose
     * send failed. msgList must not be empty, since its first message sets the title.
     */
    suspend fun forwardMerge(
        msgList: List<MessageInfo>,
        targetList: List<ContactTarget>,
    ): List<ForwardResultItemBean> {

        // Filled from the SDK and layout callbacks, and returned only after all sends have
        // reported back.
        val resultList = mutableListOf<ForwardResultItemBean>()
        coroutineScope {
            // Each target gets its own child coroutine, so targets are sent to concurrently.
            val job = launch {
                for (item in targetList) {
                    // The title depends only on whether the first message came from a group chat.
                    val forwardMsgTitle = (if (msgList[0].isGroup) "群" else "个人") + "聊天的聊天记录"
                    launch {
                        // With no layout the left side is null, so then this matches only if the
                        // target id is also null.
                        val isCurChatWindow =
                            currentChatLayout?.chatManager?.currentChatInfo?.id == item.id
                        if (isCurChatWindow) {
                            // Unlike the direct path below, this abstract keeps a summary line for
                            // every message, not just the first 3.
                            val info = MessageInfoUtil.buildMergeMessage(
                                msgList.map { it.timMessage },
                                forwardMsgTitle,
                                msgList.map { getSenderNickName(it) + "：" + getMessageSummary(it) }
                            )
                            // Suspends until the layout reports back; a failure is recorded with
                            // the code the layout gives.
                            suspendCoroutine<Any> { continuation ->
                                currentChatLayout?.sendMessage(
                                    info,
                                    false,
                                    true,
                                    object : SendMessageCallback {
                                        override fun onResult(state: Boolean, code: Int) {
                                            if (!state) {
                                                resultList.add(ForwardResultItemBean(item, code))
                                            }
                                            continuation.resume(0)
                                        }
                                    })
                            }
                            // Ends this target's coroutine here, so the direct SDK send below is
                            // skipped.
                            return@launch
                        }
                        // Type 100 marks a group target; every other type is sent as a one-to-one
                        // message.
                        val isGroup = item.type == 100

                        val cloudCustomData: CloudCustomDataBean?

                        if (isGroup) {
                            // The sender's role in the target group is attached to the message as
                            // cloud custom data.
                            cloudCustomData = getGroupRole(item.id)
                        } else {
                            cloudCustomData = null
                        }
                        // The abstract is capped at the first 3 summary lines. The last argument
                        // is the fallback text, which asks the reader to upgrade to the latest
                        // version to see the merged message.
                        val mergerMessage = V2TIMManager.getMessageManager().createMergerMessage(
                            msgList.map { it.timMessage },
                            forwardMsgTitle,
                            msgList.map { getSenderNickName(it) + "：" + getMessageSummary(it) }
                                .run { if (this.size > 3) this.subList(0, 3) else this },
                            "请升级最新版本查看合并消息"
                        )

                        // Offline push info uses 2 for group targets and 1 otherwise, with the
                        // forward title as its title and a description built from the merged
                        // message.
                        val offlineInfo = ChatManagerKit.buildOfflineInfo(
                            if (item.type == 100) 2 else 1,
                            forwardMsgTitle,
                            V2TIMManager.getInstance().loginUser,
                            item.name,
                            Regular.buildCustomMsgDesc(mergerMessage)
                        )
                        // The bean is null for one-to-one targets. For groups it is whatever
                        // getGroupRole returned, which is null if the lookup failed.
                        mergerMessage.cloudCustomData = JsonUtils.toJsonString(cloudCustomData)
                        mergerMessage.isNeedReadReceipt = true
                        // Exactly one of user id and group id is set, depending on isGroup.
                        suspendCoroutine<Any> { continuation ->
                            V2TIMManager.getMessageManager().sendMessage(
                                mergerMessage,
                                if (isGroup) null else item.id,
                                if (isGroup) item.id else null,
                                V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                false,
                                offlineInfo,
                                object : V2TIMSendCallback<V2TIMMessage?> {
                                    override fun onSuccess(p0: V2TIMMessage?) {
                                        continuation.resume(0)
                                    }

                                    override fun onError(
                                        code: Int,
                                        desc: String?,
                                    ) {

                                        // Recorded before the local cleanup. Code 10017 is the one
                                        // generateTransferMsg reports as group mute.
                                        resultList.add(ForwardResultItemBean(item, code))
                                        // On error code 10017 the failed message is removed from local storage
                                        if (code == 10017) {
                                            V2TIMManager.getMessageManager()
                                                .deleteMessageFromLocalStorage(
                                                    mergerMessage,
                                                    object : V2TIMCallback {
                                                        override fun onSuccess() {

                                                        }

                                                        override fun onError(
                                                            code: Int,
                                                            desc: String,
                                                        ) {

                                                        }

                                                    })
                                        }
                                        // Resumed on both success and error, so the target's
                                        // coroutine finishes once the SDK answers.
                                        continuation.resume(0)
                                    }

                                    override fun onProgress(p0: Int) {

                                    }

                                })
                        }

                    }
                }
            }
            // Also waits for the per-target children, because a parent job completes only after
            // its children do.
            job.join()
        }
        return resultList
    }


    /**
     * Sends each message in msgList separately to every target and returns one entry per failed
     * message, so a target can appear several times. trackIsForward makes every tracking event use
     * type 129 instead of the message's own type.
     */
    suspend fun forwardOneByOne(
        msgList: List<MessageInfo>,
        targetList: List<ContactTarget>,
        trackIsForward: Boolean = false,
    ): List<ForwardResultItemBean> {
        val resultList = mutableListOf<ForwardResultItemBean>()
        coroutineScope {
            val job = launch {
                for (target in targetList) {
                    // Targets are handled concurrently, each in its own child coroutine.
                    launch {
                        val isGroup = target.type == 100
                        val isCurChatWindow =
                            currentChatLayout?.chatManager?.currentChatInfo?.id == target.id

                        // Messages for the open chat go through its layout.
                        if (isCurChatWindow) {
                            for (info in msgList) {
                                // Each message gets its own child coroutine. The 90 ms delay after
                                // each launch staggers the sends in list order, but a slow send
                                // can still overlap the next one.
                                launch {
                                    val oldInfo = info
                                    // With isForward the message is copied as a forward message;
                                    // otherwise the original is sent again as it is.
                                    val clone = if (isForward) {
                                        MessageInfoUtil.createForwardMessage(oldInfo)
                                    } else {
                                        oldInfo
                                    }
                                    // Carries local info from the source message over to the
                                    // message being sent; with isForward off, both are the same
                                    // object.
                                    MessageInfoUtil.supplementLocalInfo(oldInfo, clone)

                                    // The tracking flag is whether the target's type is 101.
                                    SensorsHelper.trackMessageSend(
                                        target.type == 101,
                                        if (trackIsForward) 129 else clone.msgType
                                    )

                                    suspendCoroutine<Any> { continuation ->
                                        currentChatLayout?.sendMessage(
                                            clone,
                                            false,
                                            true,
                                            object : SendMessageCallback {
                                                override fun onResult(
                                                    state: Boolean,
                                                    code: Int,
                                                ) {
                                                    if (!state) {
                                                        resultList.add(
                                                            ForwardResultItemBean(
                                                                target,
                                                                code
                                                            )
                                                        )
                                                    }
                                                    continuation.resume(0)
                                                }
                                            })
                                    }

                                }
                                delay(90)
                            }
                        } else {
                            // The group role is fetched once per target, before any of its
                            // messages are sent, and shared by all of them.
                            val cloudCustomData: CloudCustomDataBean?
                            if (isGroup) {
                                cloudCustomData = getGroupRole(target.id)
                            } else {
                                cloudCustomData = null
                            }
                            for (info in msgList) {
                                launch {
                                    // The offline title is the message's extra text, which may be
                                    // null.
                                    val offlineInfo = ChatManagerKit.buildOfflineInfo(
                                        if (target.type == 100) 2 else 1,
                                        info.extra?.toString(),
                                        V2TIMManager.getInstance().loginUser,
                                        target.name,
                                        Regular.buildCustomMsgDesc(info.timMessage)
                                    )
                                    val clone = if (isForward) {
                                        V2TIMManager.getMessageManager()
                                            .createForwardMessage(info.timMessage)
                                    } else {
                                        info.timMessage
                                    }
                                    // When isForward is off this sets fields on the original SDK
                                    // message itself, not on a copy.
                                    clone.cloudCustomData = JsonUtils.toJsonString(cloudCustomData)
                                    clone.isNeedReadReceipt = true


                                    SensorsHelper.trackMessageSend(
                                        target.type == 101,
                                        if (trackIsForward) 129 else info.msgType
                                    )
                                    suspendCoroutine<Any> { continuation ->
                                        V2TIMManager.getMessageManager().sendMessage(
                                            clone,
                                            if (isGroup) null else target.id,
                                            if (isGroup) target.id else null,
                                            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                            false,
                                            offlineInfo,
                                            object : V2TIMSendCallback<V2TIMMessage?> {
                                                override fun onSuccess(p0: V2TIMMessage?) {
                                                    continuation.resume(0)
                                                }

                                                override fun onError(
                                                    code: Int,
                                                    desc: String?,
                                                ) {
                                                    // One entry per failed message, which matches
                                                    // generateTransferMsg counting failures per send.
                                                    resultList.add(
                                                        ForwardResultItemBean(
                                                            target,
                                                            code
                                                        )
                                                    )
                                                    // On error code 10017 the failed message is removed from local storage
                                                    if (code == 10017) {
                                                        V2TIMManager.getMessageManager()
                                                            .deleteMessageFromLocalStorage(
                                                                clone,
                                                                object : V2TIMCallback {
                                                                    override fun onSuccess() {

                                                                    }

                                                                    override fun onError(
                                                                        code: Int,
                                                                        desc: String,
                                                                    ) {

                                                                    }

                                                                })
                                                    }
                                                    // Resumed on both success and error, so this
                                                    // message's coroutine finishes once the SDK answers.
                                                    continuation.resume(0)
                                                }

                                                override fun onProgress(p0: Int) {

                                                }

                                            })
                                    }


                                }
                                delay(90)

                            }
                        }
                    }

                }
            }
            // Returns only after every target's and every message's child coroutine has finished.
            job.join()
        }
        return resultList
    }


}
