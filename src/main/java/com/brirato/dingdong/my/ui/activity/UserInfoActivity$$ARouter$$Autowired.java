/*
 * Copies the BUNDLE_OPEN_MY_GROUP boolean extra from the launching intent into
 * UserInfoActivity.openMyGroup when ARouter injects into the activity.
 */
package com.brirato.dingdong.my.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    // If the intent lacks the extra, the field keeps its current value as the default.
    substitute.openMyGroup = substitute.getIntent().getBooleanExtra("BUNDLE_OPEN_MY_GROUP", substitute.openMyGroup);
  }
}
