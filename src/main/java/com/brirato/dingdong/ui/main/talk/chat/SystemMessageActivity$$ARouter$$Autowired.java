/*
 * Fills SystemMessageActivity's fields from its launching Intent, reading the chat info and the
 * last message as Serializable extras and the group flag as a boolean.
 */
package com.brirato.dingdong.ui.main.talk.chat;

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
    substitute.mChatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    // If IS_FROM_GROUP is absent, the field keeps its current value as the default. initView later
    // sets it again from the chat type.
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.isFromGroup);
    substitute.lastMessageInfo = (MessageInfo) substitute.getIntent().getSerializableExtra("LAST_MESSAGE_INFO");
  }
}
