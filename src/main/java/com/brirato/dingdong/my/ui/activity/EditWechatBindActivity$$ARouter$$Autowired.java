/*
 * Fills the target activity's userInfo field from the Parcelable intent extra "bean", the name in
 * its @Autowired annotation. When that extra is missing, userInfo is null, and the activity checks
 * for that before use.
 */
package com.brirato.dingdong.my.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditWechatBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditWechatBindActivity substitute = (EditWechatBindActivity)target;
    substitute.userInfo = substitute.getIntent().getParcelableExtra("bean");
  }
}
