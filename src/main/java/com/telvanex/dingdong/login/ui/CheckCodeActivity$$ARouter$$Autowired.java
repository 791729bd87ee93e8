/*
 * Copies the phone, state and unionid extras from a CheckCodeActivity's launching intent into its
 * fields, so the fields hold defaults until this runs.
 */
package com.telvanex.dingdong.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckCodeActivity substitute = (CheckCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    // A missing state extra keeps the field's current value instead of resetting it to zero.
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.unionid = substitute.getIntent().getStringExtra("unionid");
  }
}
