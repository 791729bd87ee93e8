/*
 * Copies intent extras into a FriendProfileActivity2: the "ID" string goes to userID, and the
 * "IS_FROM_GROUP" boolean goes to isFromGroup, which keeps its current value when the extra is
 * missing. A SerializationService is also fetched from ARouter.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FriendProfileActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendProfileActivity2 substitute = (FriendProfileActivity2)target;
    substitute.userID = substitute.getIntent().getStringExtra("ID");
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.isFromGroup);
  }
}
