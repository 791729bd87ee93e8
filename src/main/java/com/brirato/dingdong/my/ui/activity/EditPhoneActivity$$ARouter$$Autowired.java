/*
 * Sets EditPhoneActivity's bean from the launching intent's Parcelable extra bean. Without that
 * extra, the field becomes null.
 */
package com.brirato.dingdong.my.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not an EditPhoneActivity.
    EditPhoneActivity substitute = (EditPhoneActivity)target;
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
