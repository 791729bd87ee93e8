/*
 * Base for the chat-history screens. It reads the conversation being browsed from the launching
 * intent and opens a tapped search hit in its chat. `toChat` prefers the message's user id: a
 * non-empty one opens a one-to-one chat, otherwise a non-empty group id opens the group chat
 * route. Both paths attach the message with the search key set for highlighting.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity
import com.brirato.dingdong.ui.main.talk.group.chat.GroupChatActivity

abstract class UserChatHistoryBaseActivity<T : ViewBinding> : IBaseActivity<T>() {
    /**
     * Read once on first access; a missing extra makes the cast to the non-null `ChatInfo` fail.
     */
    protected val chatInfo by lazy { intent.getSerializableExtra("CHAT_BEAN_ID") as ChatInfo }

    /**
     * Defaults to false when the launching intent has no flag, so the screen is treated as a
     * one-to-one chat.
     */
    protected val isGroup by lazy { intent.getBooleanExtra("IS_FROM_GROUP", false) }

    /**
     * A message with neither a user id nor a group id is ignored.
     */
    fun toChat(v2TIMMessage: V2TIMMessage, searchKey: String) {
        if (!TextUtils.isEmpty(v2TIMMessage.userID)) {
            val chatInfo = ChatActivity.buildC2CChatInfo(v2TIMMessage.userID)
            val lastMessageInfo = MessageInfoUtil.createMessageInfo(v2TIMMessage)
            lastMessageInfo.highLightText = searchKey
            ChatActivity.startChatCheckMyself(chatInfo, lastMessageInfo)
        } else if (!TextUtils.isEmpty(v2TIMMessage.groupID)) {
            val chatInfo = GroupChatActivity.buildGroupChatInfo(v2TIMMessage.groupID)
            startActivityParams("/main/groupChat").withSerializable("CHAT_BEAN_KEY", chatInfo)
                .withSerializable("LAST_MESSAGE_INFO", MessageInfoUtil.createMessageInfo(v2TIMMessage).apply {
                    this.highLightText = searchKey
                })
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
    }
}
