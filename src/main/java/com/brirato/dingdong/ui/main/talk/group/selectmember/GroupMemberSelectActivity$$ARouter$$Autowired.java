/*
 * Fills a GroupMemberSelectActivity's fields from the extras of its launching Intent, under the
 * keys groupInfo, selectType, TITLE and INCLUDE_ME. Missing int and boolean extras keep the
 * field's current value as the default. Missing groupInfo or TITLE extras leave those fields null.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupMemberSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberSelectActivity substitute = (GroupMemberSelectActivity)target;
    substitute.groupInfo = (GroupInfo) substitute.getIntent().getSerializableExtra("groupInfo");
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
    substitute.title = substitute.getIntent().getStringExtra("TITLE");
    substitute.includeMe = substitute.getIntent().getBooleanExtra("INCLUDE_ME", substitute.includeMe);
  }
}
