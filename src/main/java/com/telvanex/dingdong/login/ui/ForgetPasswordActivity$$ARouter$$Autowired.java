/*
 * Fills a ForgetPasswordActivity's phone field from the "phone" string extra of the Intent that
 * started it. The target passed to inject must be that activity, or the cast throws.
 */
package com.telvanex.dingdong.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPasswordActivity substitute = (ForgetPasswordActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
