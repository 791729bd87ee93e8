/*
 * Fills the four routed fields of GroupMemberRoleListActivity from its launch Intent, reading each
 * extra under the key named in its @Autowired annotation. For the int and boolean extras, the
 * field's current value is the default when the extra is absent.
 */
package com.brirato.dingdong.im.group.grouprole;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.group.GroupMemberIdentityBean;

public class GroupMemberRoleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberRoleListActivity substitute = (GroupMemberRoleListActivity)target;
    // A missing groupInfo extra leaves null here; a Serializable of another type throws
    // ClassCastException.
    substitute.groupInfo = (GroupMemberIdentityBean) substitute.getIntent().getSerializableExtra("groupInfo");
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
    // The key is upper-case TITLE, matching the @Autowired name rather than the field name.
    substitute.title = substitute.getIntent().getStringExtra("TITLE");
    substitute.showDelete = substitute.getIntent().getBooleanExtra("showDelete", substitute.showDelete);
  }
}
