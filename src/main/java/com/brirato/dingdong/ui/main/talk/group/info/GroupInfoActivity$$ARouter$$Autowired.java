/*
 * Fills GroupInfoActivity's chatInfo field for ARouter autowiring. inject first stores ARouter's
 * SerializationService in a field, then casts the target to the activity and reads the
 * Serializable intent extra "ID" as a ChatInfo.
 */
package com.brirato.dingdong.ui.main.talk.group.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class GroupInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupInfoActivity substitute = (GroupInfoActivity)target;
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("ID");
  }
}
