/*
 * Wraps one chat message so it can be shown as a media grid cell.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

data class ChatMediaBean(
    val messageInfo: MessageInfo
)
