/*
 * Sets EditNameActivity's bean from the Parcelable extra bean and its type from the int extra
 * TYPE. A missing TYPE keeps type's current value, while a missing bean sets the field to null.
 */
package com.brirato.dingdong.my.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not an EditNameActivity.
    EditNameActivity substitute = (EditNameActivity)target;
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
  }
}
