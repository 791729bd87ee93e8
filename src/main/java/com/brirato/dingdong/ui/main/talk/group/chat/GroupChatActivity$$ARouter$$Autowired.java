/*
 * Copies this activity's navigation extras from its intent into its fields when ARouter's
 * injection runs. CHAT_BEAN_KEY fills mChatInfo, and LAST_MESSAGE_INFO fills lastMessageInfo.
 * IS_FROM_GROUP fills isFromGroup.
 */
package com.brirato.dingdong.ui.main.talk.group.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class GroupChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupChatActivity substitute = (GroupChatActivity)target;
    substitute.mChatInfo = (GroupInfo) substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    // The field's current value is the default, so a missing extra leaves isFromGroup unchanged.
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.isFromGroup);
    substitute.lastMessageInfo = (MessageInfo) substitute.getIntent().getSerializableExtra("LAST_MESSAGE_INFO");
  }
}
