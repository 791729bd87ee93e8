/*
 * Copies the boolean extra BUNDLE_OPEN_MY_GROUP from a UserInfoActivity's launching intent into
 * its focusGroup field. When the extra is missing, the field's current value is passed as the
 * default, so the field stays unchanged.
 */
package com.brirato.dingdong.ui.main.my.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    substitute.focusGroup = substitute.getIntent().getBooleanExtra("BUNDLE_OPEN_MY_GROUP", substitute.focusGroup);
  }
}
