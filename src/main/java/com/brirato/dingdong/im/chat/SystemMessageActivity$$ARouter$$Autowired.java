/*
 * Copies SystemMessageActivity's launch extras into its fields: chatInfo from "CHAT_BEAN_KEY",
 * fromGroup from "IS_FROM_GROUP" and lastMessageInfo from "LAST_MESSAGE_INFO".
 */
package com.brirato.dingdong.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class SystemMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageActivity substitute = (SystemMessageActivity)target;
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    // The field's current value serves as the default, so a missing extra leaves fromGroup
    // unchanged (false on a fresh activity). initView later overwrites it from the chat type
    // anyway.
    substitute.fromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.fromGroup);
    // A missing extra yields null here; an extra of some other type makes the cast throw
    // ClassCastException.
    substitute.lastMessageInfo = (MessageInfo) substitute.getIntent().getSerializableExtra("LAST_MESSAGE_INFO");
  }
}
