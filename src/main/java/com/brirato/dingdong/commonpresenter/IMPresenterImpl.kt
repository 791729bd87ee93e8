/*
 * Implements IMPresenter by passing every call unchanged to imModel and returning its result. It
 * adds no logic, threading or error handling of its own, so any suspension or failure comes from
 * IMModel.
 */
package com.brirato.dingdong.commonpresenter

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.model.IMModel

class IMPresenterImpl : AsynchronousPresenter(), IMPresenter {
    /**
     * Must be assigned before any method is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imModel: IMModel
    override suspend fun pinConversation(id: String, isPined: Boolean): Boolean {
        return imModel.pinConversation(id, isPined)
    }

    override suspend fun setReceiveMessage(ids: List<String>, receive: Boolean): Boolean {
        // Calls the model's setC2CReceiveMessageOpt and passes the whole id list in a single call.
        return imModel.setC2CReceiveMessageOpt(ids, receive)
    }

    override suspend fun isPin(conversationID: String): Boolean {
        return imModel.isPin(conversationID)
    }

    override suspend fun isReceive(conversationID: String): Boolean? {
        return imModel.isReceive(conversationID)
    }

    override suspend fun searchFromIM(id: String): V2TIMUserFullInfo? {
        return imModel.searchFromIM(id)
    }

    override suspend fun getAllMediaMessage(conversationID: String): List<V2TIMMessage>? {
        return imModel.getAllMediaMessage(conversationID)
    }

    override suspend fun clearC2CHistoryMessage(id: String): Boolean {
        return imModel.clearC2CHistoryMessage(id)
    }

    override suspend fun getGroupInfo(groupId: String): GroupInfo? {
        return imModel.getGroupInfo(groupId)
    }
}
