/*
 * Declares revoking one group message, identified by group id and sequence number.
 */
package com.brirato.dingdong.ui.main.talk.group.chat

interface GroupChatPresenter {
    fun revokeMsg(id: String, seq: Long)
}
