/*
 * Sets the avatar activity's userInfo from the parcelable "bean" extra. The target is cast to
 * EditHeadActivity, and the fetched SerializationService is stored but never read again.
 */
package com.brirato.dingdong.ui.main.my.userinfo.edithead;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.library_net.core.UserInfo;

public class EditHeadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditHeadActivity substitute = (EditHeadActivity)target;
    substitute.userInfo = (UserInfo) substitute.getIntent().getParcelableExtra("bean");
  }
}
