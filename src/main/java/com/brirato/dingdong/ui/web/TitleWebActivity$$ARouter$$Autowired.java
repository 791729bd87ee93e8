/*
 * When ARouter injects a TitleWebActivity, this copies the web URL and the page title from the
 * launching Intent's string extras into its fields, and a missing extra leaves the field null.
 */
package com.brirato.dingdong.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TitleWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TitleWebActivity substitute = (TitleWebActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("INTENT_PLUGIN_WEB_URL");
    substitute.title = substitute.getIntent().getStringExtra("INTENT_PLUGIN_WEB_TITLE");
  }
}
