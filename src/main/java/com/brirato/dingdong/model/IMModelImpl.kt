/*
 * Turns callback-based instant messaging SDK calls into suspend functions that return plain
 * results. Every method except isPin opens a suspendCoroutine, starts one SDK request, and resumes
 * the caller from that request's success or error callback. Error callbacks are turned into false
 * or null rather than exceptions, so callers branch on the return value. The only instance state
 * is the GroupInfoProvider used by getGroupInfo; the other methods go through the V2TIMManager
 * singletons or ConversationManagerKit.
 */
package com.brirato.dingdong.model

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IMModelImpl : IMBaseModel(), IMModel {
    /**
     * This single provider instance is reused by every getGroupInfo call on this object.
     */
    var groupInfoProvider = GroupInfoProvider()
    override suspend fun setC2CReceiveMessageOpt(
        ids: List<String>, receive: Boolean
    ): Boolean {
        // The caller stays suspended until one of the callbacks runs; resuming the same
        // continuation a second time would throw IllegalStateException.
        return suspendCoroutine { sp ->
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(
                ids,
                // 2: receive messages without notification
                if (receive) V2TIMMessage.V2TIM_RECEIVE_MESSAGE else 2,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        sp.resume(true)
                    }

                    override fun onError(code: Int, desc: String?) {
                        // The error code and description are dropped, so any failure simply reads
                        // as false.
                        sp.resume(false)
                    }

                })
        }
    }

    override suspend fun isPin(conversationID: String): Boolean {
        // Reads the UI kit's conversation state directly, so this call returns without suspending.
        return ConversationManagerKit.getInstance().isTopConversation(conversationID)
    }

    /**
     * Three outcomes: true when recvOpt equals V2TIM_RECEIVE_MESSAGE, false for any other option,
     * including the 2 that setC2CReceiveMessageOpt sets when receive is false, and null when the
     * lookup itself fails.
     */
    override suspend fun isReceive(conversationID: String): Boolean? {
        return suspendCoroutine { sp ->
            V2TIMManager.getConversationManager().getConversation(conversationID,
                object : V2TIMValueCallback<V2TIMConversation> {
                    override fun onSuccess(t: V2TIMConversation?) {
                        // A null conversation gives null == constant, which is false rather than
                        // null.
                        sp.resume(t?.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE)
                    }

                    override fun onError(code: Int, desc: String?) {
                        sp.resume(null)
                    }
                })
        }
    }

    //获取聊天里的所有资料
    override suspend fun getAllMediaMessage(conversationID: String): List<V2TIMMessage>? {
        // Searches locally stored messages of this conversation, restricted to the image and video
        // element types listed below.
        return suspendCoroutine { sp ->
            val param = V2TIMMessageSearchParam().apply {
                keywordList = ArrayList()
                keywordListMatchType = 0
                messageTypeList = ArrayList<Int>().apply {
                    add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE)
                    add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
                }
                pageSize = 0
                pageIndex = 0
                this.conversationID = conversationID
            }
            V2TIMManager.getMessageManager().searchLocalMessages(param,
                object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                    override fun onSuccess(t: V2TIMMessageSearchResult?) {
                        // Flattens the result items in order: two items holding 3 and 2 messages
                        // give one list of 5. A null result or no items gives an empty list, which
                        // differs from the null returned on error.
                        val list = arrayListOf<V2TIMMessage>()
                        t?.messageSearchResultItems?.forEach {
                            list.addAll(it.messageList)
                        }
                        sp.resume(list)
                    }

                    override fun onError(code: Int, desc: String?) {
                        sp.resume(null)
                    }

                })
        }
    }

    /**
     * A pined value of true pins the conversation and false unpins it; the Boolean only reports
     * whether the SDK call succeeded.
     */
    override suspend fun pinConversation(id: String, pined: Boolean): Boolean {
        return suspendCoroutine { sp ->
            V2TIMManager.getConversationManager()
                .pinConversation(id, pined, object : V2TIMCallback {
                    override fun onSuccess() {
                        sp.resume(true)
                    }

                    override fun onError(code: Int, desc: String?) {
                        sp.resume(false)
                    }
                })
        }
    }

    override suspend fun searchFromIM(id: String): V2TIMUserFullInfo? {
        return suspendCoroutine { sp ->
            V2TIMManager.getInstance()
                .getUsersInfo(listOf(id), object : V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                    override fun onSuccess(userInfos: List<V2TIMUserFullInfo?>?) {
                        // Only one id is requested, so the first element is the match; a null or
                        // empty list means no user.
                        if (userInfos.isNullOrEmpty()) {
                            sp.resume(null)
                        } else {
                            sp.resume(userInfos[0])
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        // The same fixed message is passed to imError for every error code before
                        // the caller gets null.
                        imError("请求的用户帐号不存在。")
                        sp.resume(null)
                    }
                })
        }
    }

    override suspend fun clearC2CHistoryMessage(id: String): Boolean {
        return suspendCoroutine { sp ->
            V2TIMManager.getMessageManager()
                .clearC2CHistoryMessage(id, object : V2TIMCallback {
                    override fun onSuccess() {
                        sp.resume(true)
                    }

                    override fun onError(code: Int, desc: String?) {
                        // Returns false on failure, so the caller cannot tell which part of the
                        // history, if any, was cleared.
                        sp.resume(false)
                    }
                })
        }
    }


    override suspend fun getGroupInfo(groupId: String): GroupInfo? {
        return suspendCoroutine { sp ->
            groupInfoProvider.loadGroupInfo(
                groupId,
                object : IUIKitCallBack {
                    override fun onSuccess(data: Any) {
                        // The safe cast yields null when the loaded data is not a GroupInfo,
                        // instead of throwing ClassCastException.
                        sp.resume(data as? GroupInfo)
                    }

                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        sp.resume(null)
                    }
                })
        }
    }

}
