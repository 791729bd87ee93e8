/*
 * Fills PlugEditActivity's mRootBo when inject is called: it casts the given object to that
 * activity and reads the parcelable stored in its intent under the INTENT_APP_TYPE_LIST_URL key.
 */
package com.brirato.dingdong.ui.main.work.plug;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.library_net.network.bean.ResAppBean;

public class PlugEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlugEditActivity substitute = (PlugEditActivity)target;
    // The extra must be present, because getParcelableExtra returns null without it and initView
    // then calls mRootBo.getUserStatus().
    substitute.mRootBo = (ResAppBean) substitute.getIntent().getParcelableExtra("INTENT_APP_TYPE_LIST_URL");
  }
}
