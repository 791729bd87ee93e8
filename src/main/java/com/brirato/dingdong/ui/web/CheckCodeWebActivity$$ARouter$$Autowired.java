/*
 * When ARouter injects into a CheckCodeWebActivity, this fills its url field from the extra keyed
 * "URL" in upper case, unlike the agreement page's "url". A missing extra leaves url null.
 */
package com.brirato.dingdong.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckCodeWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckCodeWebActivity substitute = (CheckCodeWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("URL");
  }
}
