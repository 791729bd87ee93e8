/*
 * Fills GroupChatActivity's routed fields from its launch intent: the chat info and the last
 * message come from serializable extras, and the from-group flag comes from a boolean extra.
 */
package com.brirato.dingdong.im.group.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * ARouter 的参数注入辅助类，ARouter 按类名查找该类，请勿修改类名
 */
class `GroupChatActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  /**
   * The cast throws if target is not a GroupChatActivity. A missing extra leaves the chat info or
   * the last message null, while the flag keeps its current value as the default.
   */
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: GroupChatActivity = target as GroupChatActivity
    substitute.mChatInfo =
        (substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY")) as GroupInfo?
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP",
      substitute.isFromGroup)
    substitute.lastMessageInfo =
        (substitute.getIntent().getSerializableExtra("LAST_MESSAGE_INFO")) as MessageInfo?
  }
}
