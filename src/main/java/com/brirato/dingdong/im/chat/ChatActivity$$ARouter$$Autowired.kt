/*
 * Copies three intent extras into a ChatActivity: the from-group flag, the last message info and
 * the chat info. Each is read under a fixed key that the sending side must use.
 */
package com.brirato.dingdong.im.chat

import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * ARouter 的参数注入辅助类，ARouter 按类名查找该类，请勿修改类名
 */
class `ChatActivity$$ARouter$$Autowired` : ISyringe {

  /**
   * A missing extra keeps the field's current value.
   */
  override fun inject(target: Any) {
    // Any other target type throws ClassCastException here.
    val substitute: ChatActivity = target as ChatActivity
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.isFromGroup)
    substitute.lastMessageInfo = substitute.getIntent().getSerializableExtra("LAST_MESSAGE_INFO") as MessageInfo? ?: substitute.lastMessageInfo
    substitute.mChatInfo = substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY") as ChatInfo? ?: substitute.mChatInfo
  }
}
