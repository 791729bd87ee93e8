/*
 * Fills a CreateGroupActivity's fields from the Intent that launched it: the serializable
 * "groupMember" extra becomes groupInfo, the group type int is read, and the class id string is
 * copied as is.
 */
package com.brirato.dingdong.ui.main.talk.creategroup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class CreateGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateGroupActivity substitute = (CreateGroupActivity)target;
    substitute.groupInfo = (com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo) substitute.getIntent().getSerializableExtra("groupMember");
    
    // Passing the field itself as the default keeps its current value when the extra is missing.
    substitute.groupType = substitute.getIntent().getIntExtra(CreateGroupActivity.SELECT_GROUP_TYPE, substitute.groupType);

    substitute.classId = substitute.getIntent().getStringExtra(CreateGroupActivity.SELECT_GROUP_CLASS);
  }
}
