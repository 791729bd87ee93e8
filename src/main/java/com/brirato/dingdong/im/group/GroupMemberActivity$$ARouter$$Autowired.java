/*
 * Fills the activity's groupInfo field from the launching intent's serializable extra under key
 * "ID". A missing extra leaves the field null.
 */
package com.brirato.dingdong.im.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberActivity substitute = (GroupMemberActivity)target;
    // The cast throws ClassCastException if the "ID" extra holds some other serializable type.
    substitute.groupInfo = (GroupInfo) substitute.getIntent().getSerializableExtra("ID");
  }
}
