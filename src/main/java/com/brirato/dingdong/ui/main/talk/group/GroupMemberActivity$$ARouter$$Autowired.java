/*
 * Fills a GroupMemberActivity's fields from the intent that launched it: the group info comes from
 * the serializable extra "ID" and the screen mode from the int extra "ID2".
 */
package com.brirato.dingdong.ui.main.talk.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupMemberActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberActivity substitute = (GroupMemberActivity)target;
    substitute.mGroupInfo = (GroupInfo) substitute.getIntent().getSerializableExtra("ID");
    // If "ID2" is missing, type keeps its current value, which is 0 for an unset int field.
    substitute.type = substitute.getIntent().getIntExtra("ID2", substitute.type);
  }
}
