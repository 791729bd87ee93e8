/*
 * Builds conversation IDs and classifies a MessageInfo: its custom message type, its read-receipt
 * state and whether its send failed with one of two codes. The failure code is read back from the
 * message's local custom data map.
 */
package com.tencent.qcloud.tim.uikit.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.qcloud.tim.uikit.config.LOCAL_CUSTOM_DATA_KEY_MSG_FAILED_CODE
import com.tencent.qcloud.tim.uikit.config.analysisLocalCustomData
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.taltatia.library_net.network.bean.CustomBaseBean

/**
 * 拼接conversationID
 *
 * @param id      拼接成conversationID的id
 * @param isGroup isGroup 是否拼接成群ID
 */
public fun getConversationID(id: String?, isGroup: Boolean): String {
    val conversationID: String
    if (isGroup) {
        // Example: id "42" gives "group_42"; a null id gives "group_null".
        conversationID = String.format("group_%s", id)
    } else {
        conversationID = String.format("c2c_%s", id)
    }
    return conversationID
}

public fun getCustomMsgType(messageInfo: MessageInfo?) = if (messageInfo != null) {
    try {
        // Only msgType 128 is parsed: the custom element's bytes are decoded with the default
        // charset and read as a CustomBaseBean. Any other type, a null message or invalid JSON
        // gives -1.
        if (messageInfo.msgType == 128) {
            val messageCustom = String(messageInfo.timMessage.customElem.data)
            val messageBaseBean = Gson().fromJson(
                messageCustom,
                CustomBaseBean::class.java
            )
            if (messageBaseBean == null) -1 else messageBaseBean.customMessageType
        } else {
            -1
        }
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        -1
    }
} else {
    -1
}

public fun isC2CRead(msg: MessageInfo): Boolean {
    // Since && binds tighter than ||, this is true when the message exists and needs no receipt,
    // or when the peer has read it.
    return msg.timMessage != null && !msg.timMessage.isNeedReadReceipt || msg.isPeerRead
}

private fun isHideReadStateMsg(msg: MessageInfo): Boolean {
    val msgType = msg.msgType
    return msgType == 144 || msgType == 145
}

public fun isRiskContentErrorCode(code: Int?): Boolean =
    (code == 80001) || (code == 80004)

public fun isSendFailedRiskContentMsg(msg: MessageInfo): Boolean {
    val v2TIMMessage = msg.timMessage
    val code =
        v2TIMMessage.analysisLocalCustomData()?.get(LOCAL_CUSTOM_DATA_KEY_MSG_FAILED_CODE)
    return try {
        // A missing code becomes the string "null", whose parse throws, so the result is false.
        isRiskContentErrorCode(code.toString().toInt())
    } catch (e: Exception) {
        false
    }
}

public fun isShowReadStateMsg(msg: MessageInfo?): Boolean {
    return msg != null && msg.isSelf && 2 == msg.timMessage.status && !isHideReadStateMsg(msg)
}
