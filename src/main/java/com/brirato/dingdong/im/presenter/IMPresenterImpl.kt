/*
 * Implements every IMPresenter operation by forwarding the same arguments to imModel and returning
 * its result unchanged. Nulls, empty results and thrown errors therefore come straight from the
 * model. Because imModel is lateinit, it must be assigned before any call; otherwise Kotlin throws
 * UninitializedPropertyAccessException. Each method is suspend, so callers run it inside a
 * coroutine, and it suspends only as long as the model call does.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.base.AsynchronousPresenter

class IMPresenterImpl : IMPresenter, AsynchronousPresenter() {

    /**
     * Set by the owner before first use. The model also implements IMPresenter, which lets each
     * method here delegate one-to-one with the same signature.
     */
    lateinit var imModel: IMModel

    override suspend fun isFriend(userIds: List<String>): Map<String, Boolean> {
        return imModel.isFriend(userIds)
    }

    override suspend fun getFriendList(): List<V2TIMFriendInfo>? {
        return imModel.getFriendList()
    }

    override suspend fun searchFriendFromIM(id: String): V2TIMFriendInfoResult? {
        return imModel.searchFriendFromIM(id)
    }

    override suspend fun isCloseAccount(userId: String): Boolean? {
        return imModel.isCloseAccount(userId)
    }

    override suspend fun clearC2CHistoryMessage(id: String): Boolean? {
        return imModel.clearC2CHistoryMessage(id)
    }

    override suspend fun pinConversation(id: String, isPined: Boolean): Boolean? {
        return imModel.pinConversation(id, isPined)
    }

    override suspend fun isPin(conversationID: String): Boolean? {
        return  imModel.isPin(conversationID)
    }

    override suspend fun isReceive(conversationID: String): Boolean? {
        return  imModel.isReceive(conversationID)
    }

    override suspend fun setReceiveMessage(ids: List<String>, receive: Boolean): Boolean {
        return imModel.setReceiveMessage(ids, receive)
    }

    override suspend fun searchFromIM(id: String): V2TIMUserFullInfo? {
        return imModel.searchFromIM(id)
    }

    override suspend fun getAllMediaMessage(conversationID: String): List<V2TIMMessage>? {
        return imModel.getAllMediaMessage(conversationID)
    }

    override suspend fun getGroupInfo(groupId: String): GroupInfo? {
        return imModel.getGroupInfo(groupId)
    }
}
