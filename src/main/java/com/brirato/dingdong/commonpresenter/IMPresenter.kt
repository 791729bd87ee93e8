/*
 * Suspend-based contract for instant-messaging conversation actions: pinning, message-receive
 * options, user lookup, media listing, clearing one-to-one history and reading group info. Among
 * the Boolean queries, only isReceive may return null, so callers must handle a missing answer.
 */
package com.brirato.dingdong.commonpresenter

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

interface IMPresenter {
    suspend fun pinConversation(id: String, isPined: Boolean): Boolean
    suspend fun setReceiveMessage(ids: List<String>, receive: Boolean): Boolean
    suspend fun isPin(conversationID: String): Boolean
    suspend fun isReceive(conversationID: String): Boolean?
    suspend fun searchFromIM(id: String): V2TIMUserFullInfo?
    suspend fun getAllMediaMessage(conversationID: String): List<V2TIMMessage>?
    suspend fun clearC2CHistoryMessage(id: String): Boolean
    suspend fun getGroupInfo(groupId: String): GroupInfo?
}
