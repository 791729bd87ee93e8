/*
 * Copies the Intent extra stored under "CHAT_BEAN_KEY" into ApplyFriendActivity.chatInfo. If the
 * extra is missing, chatInfo is left null, and initView would then dereference it.
 */
package com.brirato.dingdong.im.applyfriend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ApplyFriendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyFriendActivity substitute = (ApplyFriendActivity)target;
    // The cast throws ClassCastException if the extra holds some other Serializable type.
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
  }
}
