/*
 * Copies the launch intent's extras into a ChatActivity's fields: the chat info, the group flag
 * and the last message, each read by a fixed string key. inject casts its argument to
 * ChatActivity, so it must be given one.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    substitute.mChatInfo = (ChatInfo)substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    // When the extra is absent, the flag keeps whatever value the field already held.
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.isFromGroup);
    substitute.lastMessageInfo = (MessageInfo) substitute.getIntent().getSerializableExtra("LAST_MESSAGE_INFO");
  }
}
