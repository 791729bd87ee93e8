/*
 * Wraps one chat message for display as a cell in the media grid.
 */
package com.brirato.dingdong.im.userdetail

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

data class ChatMediaBean(val messageInfo: MessageInfo)
