/*
 * Fills FriendApplyActivity's friendApplyExtBean from the launching intent by deserializing the
 * string extra "FriendApplyExtBean" through whatever SerializationService the router provides.
 */
package com.brirato.dingdong.ui.main.talk.friendapply;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.business.im.custom.messagebean.FriendApplyExtBean;

public class FriendApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendApplyActivity substitute = (FriendApplyActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type, so the service is given
      // FriendApplyExtBean as the target type.
      substitute.friendApplyExtBean = serializationService.parseObject(substitute.getIntent().getStringExtra("FriendApplyExtBean"), new TypeWrapper<FriendApplyExtBean>(){}.getType());
    } else {
      // Without a service the field is left untouched and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'friendApplyExtBean' in class 'FriendApplyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
