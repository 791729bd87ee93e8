package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

/**
 * IM接口列表
 */
interface IMPresenter {

    /**
     * 查询是否是好友
     */
    suspend fun isFriend(userIds: List<String>): Map<String, Boolean>

    /**
     * 获取好友列表
     */
    suspend fun getFriendList(): List<V2TIMFriendInfo>?

    /**
     * 搜索好友
     */
    suspend fun searchFriendFromIM(id: String): V2TIMFriendInfoResult?

    /**
     * 是否注销账号
     */
    suspend fun isCloseAccount(userId: String): Boolean?

    /**
     * 清除c2c历史消息
     */
    suspend fun clearC2CHistoryMessage(id: String): Boolean?

    /**
     * 置顶会话
     */
    suspend fun pinConversation(id: String, isPined: Boolean): Boolean?

    /**
     * 获取会话是否会话置顶
     */
    suspend fun isPin(conversationID: String): Boolean?

    /**
     * 是否接收消息
     */
    suspend fun isReceive(conversationID: String): Boolean?

    /**
     * 设置接收、不接收消息
     */
    suspend fun setReceiveMessage(ids: List<String>, receive: Boolean): Boolean

    /**
     * 从IM中搜索用户信息
     */
    suspend fun searchFromIM(id: String): V2TIMUserFullInfo?

    /**
     * 获取全部媒体消息
     */
    suspend fun getAllMediaMessage(conversationID: String): List<V2TIMMessage>?

    /**
     * 获取群信息
     */
    suspend fun getGroupInfo(groupId: String): GroupInfo?
}
