/*
 * Sets a message's extra text to a revoke notice when its status is 275 and leaves other messages
 * unchanged. For group messages the wording depends on who revoked it: the sender (you, or their
 * group name from the configured callback) or another member, shown as an admin. One-to-one
 * messages use the you/other string resources.
 */
package com.tencent.qcloud.tim.uikit.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 处理撤回消息提示
 */
fun translateRevokeInfo(lastMsg: MessageInfo?) {
    if (lastMsg == null) return
    if (lastMsg.status == 275) {
        val operateUser = lastMsg.operateUser
        if (lastMsg.isGroup) {
            // The revoke counts as the sender's own only when the operating user is the sender;
            // any other operator gets the fixed admin text.
            if (operateUser.userID == lastMsg.fromUser) {
                if (lastMsg.fromUser == V2TIMManager.getInstance().loginUser) {
                    lastMsg.extra =
                        TUIKit.getAppContext().getString(R.string.revoke_tips_you)
                } else {
                    // Every link in this chain is a safe call, so a missing config or callback
                    // also yields null and takes the nickname path below.
                    val groupUserName = TUIKitConfigs.getConfigs()?.generalConfig?.imConfigCallback?.onSetGroupUserName(lastMsg)
                    // A null name from the callback falls back to the nickname, followed by the
                    // same revoke suffix.
                    lastMsg.extra = if (groupUserName == null) lastMsg.timMessage.nickName + "撤回了一条消息"
                    else groupUserName + "撤回了一条消息"
                }
            } else {
                lastMsg.extra = "管理员撤回了一条消息"
            }
        } else {
            if (lastMsg.isSelf) {
                lastMsg.extra = TUIKit.getAppContext().getString(R.string.revoke_tips_you)
            } else {
                lastMsg.extra = TUIKit.getAppContext().getString(R.string.revoke_tips_other)
            }
        }
    }
}
