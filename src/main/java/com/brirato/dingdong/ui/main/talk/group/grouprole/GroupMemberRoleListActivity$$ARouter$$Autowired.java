/*
 * Copies the launch intent's extras into the routed fields of GroupMemberRoleListActivity.
 */
package com.brirato.dingdong.ui.main.talk.group.grouprole;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.ui.main.talk.group.GroupMemberIdentityBean;

public class GroupMemberRoleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberRoleListActivity substitute = (GroupMemberRoleListActivity)target;
    // groupInfo and title become null when their extras are absent. selectType and showDelete
    // default to their current values, so missing extras keep the field defaults 0 and false. The
    // title is read under the key "TITLE", not under the field name.
    substitute.groupInfo = (GroupMemberIdentityBean) substitute.getIntent().getSerializableExtra("groupInfo");
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
    substitute.title = substitute.getIntent().getStringExtra("TITLE");
    substitute.showDelete = substitute.getIntent().getBooleanExtra("showDelete", substitute.showDelete);
  }
}
