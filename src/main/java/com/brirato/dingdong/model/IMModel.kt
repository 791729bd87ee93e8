package com.brirato.dingdong.model

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

interface IMModel {

    //获取IM群信息
    suspend fun getGroupInfo(groupId: String) : GroupInfo?

    //置顶或取消置顶会话
    suspend fun pinConversation(id: String, pined: Boolean) : Boolean

    /**
     * One receive option is applied to every id in the list.
     */
    suspend fun setC2CReceiveMessageOpt(ids: List<String>, receive: Boolean) : Boolean

    //判断某个id置顶
    suspend fun isPin(conversationID: String) : Boolean

    //判断某个id免打扰
    suspend fun isReceive(conversationID: String) : Boolean?

    //获取所有图片和视频
    suspend fun getAllMediaMessage(conversationID: String) : List<V2TIMMessage>?

    /**
     * The result is null when no such user is found or the request fails.
     */
    suspend fun searchFromIM(id: String): V2TIMUserFullInfo?

    suspend fun clearC2CHistoryMessage(id: String) : Boolean
}
