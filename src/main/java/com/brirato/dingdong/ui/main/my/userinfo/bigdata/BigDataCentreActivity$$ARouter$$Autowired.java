/*
 * Fills the url field of the big-data activity from its launch intent. Inject casts its target to
 * BigDataCentreActivity, so any other object throws ClassCastException. The SerializationService
 * it fetches is stored but not read again.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bigdata;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigDataCentreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigDataCentreActivity substitute = (BigDataCentreActivity)target;
    // Reads the uppercase "URL" extra, which is null when absent. The activity later forwards this
    // value under the lowercase "url" key.
    substitute.url = substitute.getIntent().getStringExtra("URL");
  }
}
