/*
 * Copies the parcelable "bean" extra into the bind activity's userInfo field. The target is cast
 * to EditWechatBindActivity, and the fetched SerializationService is kept but never read
 * afterwards.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bindwechat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.library_net.core.UserInfo;

public class EditWechatBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditWechatBindActivity substitute = (EditWechatBindActivity)target;
    // The value is null when the extra is absent, and the activity's click and initView code test
    // for that.
    substitute.userInfo = (UserInfo) substitute.getIntent().getParcelableExtra("bean");
  }
}
