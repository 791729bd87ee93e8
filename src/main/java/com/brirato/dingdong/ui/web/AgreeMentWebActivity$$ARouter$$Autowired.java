/*
 * When ARouter injects into an AgreeMentWebActivity, this fills its url field from the intent
 * extra keyed "url". A missing extra leaves url null, and any other target type fails the cast.
 */
package com.brirato.dingdong.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgreeMentWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgreeMentWebActivity substitute = (AgreeMentWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
