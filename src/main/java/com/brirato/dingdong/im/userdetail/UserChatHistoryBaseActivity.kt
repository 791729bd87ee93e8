/*
 * Base screen for a user's chat history, generic over its view binding, that reads the chat's
 * ChatInfo and a group flag from launch intent extras and opens the chat holding a chosen message,
 * passing the search key along with it.
 */
package com.brirato.dingdong.im.userdetail

import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.group.chat.GroupChatActivity

abstract class UserChatHistoryBaseActivity<T : ViewBinding> : IBaseActivity<T>() {
    /**
     * The first read requires the intent to carry a ChatInfo under this key, or the cast throws;
     * the result is then cached.
     */
    val chatInfoLazy = lazy {
        this.intent.getSerializableExtra("CHAT_BEAN_ID") as ChatInfo
    }
    val chatInfo by chatInfoLazy

    /**
     * A missing extra yields false.
     */
    val groupFlagLazy = lazy {
        this.intent.getBooleanExtra("IS_FROM_GROUP", false)
    }
    val isGroup by groupFlagLazy

    /**
     * A non-empty user ID takes precedence over a group ID; when both are empty, nothing opens.
     */
    fun toChat(v2TIMMessage: V2TIMMessage, searchKey: String) {
        if (!TextUtils.isEmpty(v2TIMMessage.userID)) {
            ChatActivity.startChatCheckMyself(
                ChatActivity.buildC2CChatInfo(v2TIMMessage.userID),
                MessageInfoUtil.createMessageInfo(v2TIMMessage).apply {
                    highLightText = searchKey
                }
            )
        } else if (!TextUtils.isEmpty(v2TIMMessage.groupID)) {
            // Group chats open through a route path, and CLEAR_TOP removes activities above an
            // existing instance of the target.
            startActivityParams("/talk/groupChat")
                .withSerializable(
                    "CHAT_BEAN_KEY",
                    GroupChatActivity.buildGroupChatInfo(v2TIMMessage.groupID)
                )
                .withSerializable(
                    "LAST_MESSAGE_INFO", MessageInfoUtil.createMessageInfo(v2TIMMessage).apply {
                        highLightText = searchKey
                    }
                )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
    }
}
