/*
 * Forwards a list of chat messages to a list of contacts or groups, either packed into one merged
 * message or sent one at a time, and reports how many sends succeeded. Each target gets its own
 * coroutine. If the target is the conversation open in the given chat layout, the message is sent
 * through that layout; otherwise it is sent through the IM SDK message manager. Each send callback
 * resumes a suspension, and both methods wait for all child coroutines before returning the shared
 * counter.
 */
package com.brirato.dingdong.business.im

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.SendMessageCallback
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.ui.main.organization.framework.ContactTarget
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout is optional. When it is null, no target matches the open conversation, so every send
 * goes through the SDK.
 */
class ForwardHelper(private val currentChatLayout: ChatLayout? = null) {
    /**
     * Success counter shared by both forwarding methods. Each call resets it to zero and returns
     * it after all of its sends finish.
     */
    var sucNum:Int =0
    /**
     * 合并转发消息
     */
    suspend fun forwardMerge(msgList: List<MessageInfo>,targetList: List<ContactTarget>): Int = coroutineScope {
        sucNum = 0
        // Parent job for the per-target coroutines. Joining it below waits for every child send.
        val job = launch {
            targetList.forEach {target->
                val title = "${if (msgList[0].isGroup ) "群" else "个人"}聊天的聊天记录"
                // One child coroutine per target, so targets are sent to concurrently. The title
                // above reads only the first message, so msgList must not be empty when there is
                // any target.
                launch {
                    // A target whose type is 100 is addressed as a group. Any other type is
                    // addressed as a single user.
                    val isGroup = target.type == 100

                    // A target matching the layout's current chat id gets the merged message
                    // through the layout, so it appears in the open view.
                    if (currentChatLayout?.chatManager?.currentChatInfo?.id == target.id){
                        val timMessageList =msgList.map { it.timMessage }
                        // Each abstract line is the sender nickname, a full-width colon and the
                        // message tip. This path keeps every line.
                        val abstractList =msgList.map { getUserChatName(it)+"："+getMsgTips(it)}
                        val mergeMsgInfo = MessageInfoUtil.buildMergeMessage(
                            timMessageList,
                            title,
                            abstractList)

                        // Suspends until the layout reports a result, so this target's coroutine
                        // ends only after the send completes.
                        suspendCoroutine {
                            currentChatLayout?.sendMessage(mergeMsgInfo,false,object : SendMessageCallback{
                                override fun onResult(success: Boolean) {
                                    it.resume(0)
                                    if (success){
                                        sucNum+=1
                                    }
                                }
                            })
                        }
                    }else{
                        suspendCoroutine {callback->
                            val mergedMessage = V2TIMManager.getMessageManager().createMergerMessage(
                                msgList.map { it.timMessage },
                                title,
                                msgList.map {"${getUserChatName(it)}："+getMsgTips(it) }.run {
                                    // Only the first three abstract lines go into the SDK merged
                                    // message. Five messages give three lines; two messages give
                                    // two.
                                    if (size >3) {
                                        subList(0,3)
                                    }else this
                                },
                                "请升级最新版本查看合并消息"
                            )
                            // takeIf puts the target id in the user slot for a single chat and in
                            // the group slot for a group, leaving the other slot null.
                            V2TIMManager.getMessageManager().sendMessage(
                                mergedMessage,
                                target.id.takeIf { !isGroup },
                                target.id.takeIf { isGroup },
                                V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                false,
                                ChatManagerKit.buildOfflineInfo(10,title, V2TIMManager.getInstance().loginUser,target.name),
                                object : V2TIMSendCallback<V2TIMMessage?> {
                                    override fun onProgress(progress: Int) {

                                    }

                                    // A failure resumes without counting, so a failed target only
                                    // lowers the returned number and never throws.
                                    override fun onError(code: Int, desc: String?) {
                                        callback.resume(0)
                                    }

                                    override fun onSuccess(t: V2TIMMessage?) {
                                        sucNum +=1
                                        callback.resume(0)
                                    }

                                })
                        }
                    }
                }
            }
        }
        // Waits for the parent job and its children, so sucNum is read after every callback has
        // resumed.
        job.join()
        return@coroutineScope sucNum
    }
    /**
     * Builds a one-line tip. A null message gives an empty string, type 128 is parsed from its
     * custom element, and any other type uses the text of extra.
     */
    private fun getMsgTips(msg:MessageInfo?):String{
        if (msg == null)return ""
        return if (msg.msgType == 128){
            Regular.analysisCustomMsgTips(msg.timMessage.customElem)
        }else
            msg.extra.toString()
    }
    private fun getUserChatName(msg:MessageInfo?):String
    {
        return if (msg == null || msg.timMessage == null)"" else msg.timMessage.nickName
    }
    /**
     *逐条转发，不限制条数
     */
    suspend fun forwardOneByOne(msgList: List<MessageInfo>,targetList: List<ContactTarget>): Int = coroutineScope {
        // Same reset as in forwardMerge. One success is counted per message per target, so three
        // messages to two targets return at most six.
        sucNum =0
        val job = launch {
            targetList.forEach { target ->
                launch {
                    val isGroup = target.type == 100
                    // Pause between starting sends to the same target: 180 ms for a group, 100 ms
                    // otherwise.
                    val waitTime = if(isGroup) 180L else 100L
                    // For the open conversation, each message is copied into a forward message and
                    // sent through the layout.
                    if (currentChatLayout?.chatManager?.currentChatInfo?.id == target.id){
                        msgList.forEach {msg->
                            launch {
                                // Each message send runs in its own child coroutine, so the sends
                                // overlap instead of waiting for one another.
                                suspendCoroutine {callback->
                                    val localCustomData = MessageInfoUtil.createForwardMessage(msg)
                                    MessageInfoUtil.supplementLocalInfo(msg,localCustomData)
                                    currentChatLayout?.sendMessage(localCustomData,false,object : SendMessageCallback{
                                            override fun onResult(success: Boolean) {
                                                if (success) {
                                                    sucNum += 1
                                                }
                                                callback.resume(0)
                                            }
                                        }
                                    )

                                }
                            }
                            // The delay runs in the target coroutine after each child is launched,
                            // so three messages to a group start at 0, 180 and 360 ms.
                            delay(waitTime)
                        }
                    }else{
                        msgList.forEach {msg->
                            launch {
                                val extra = msg.extra
                                val msgType = msg.msgType
                                // Forwards the original SDK message to the target and suspends
                                // until the send callback fires.
                                suspendCoroutine<Int> { callback->
                                    V2TIMManager.getMessageManager().sendMessage(
                                        V2TIMManager.getMessageManager().createForwardMessage(msg.timMessage),
                                        target.id.takeIf { !isGroup },
                                        target.id.takeIf { isGroup },
                                        V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                        false,
                                        ChatManagerKit.buildOfflineInfo(msgType,extra?.toString(), V2TIMManager.getInstance().loginUser,target.name),
                                        object : V2TIMSendCallback<V2TIMMessage?> {
                                            override fun onProgress(progress: Int) {

                                            }

                                            override fun onError(code: Int, desc: String?) {
                                                callback.resume(0)
                                            }

                                            override fun onSuccess(t: V2TIMMessage?) {
                                                sucNum += 1
                                                callback.resume(0)
                                            }

                                        })
                                }
                            }
                            delay(waitTime)
                        }
                    }
                }
            }
        }
        // Returns only after every per-message child of every target has completed.
        job.join()
        return@coroutineScope sucNum
    }
}
