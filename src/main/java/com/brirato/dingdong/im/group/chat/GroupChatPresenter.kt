/*
 * Revokes a message in a group, found by group id and sequence number.
 */
package com.brirato.dingdong.im.group.chat

interface GroupChatPresenter {
    fun revokeMsg(id: String, seq: Long)
}
