/*
 * Fills FriendApplyActivity's friendApplyExtBean field from the activity's launch intent.
 * ARouter's SerializationService parses the string extra "FriendApplyExtBean". If no such service
 * is registered, an error is logged and the field keeps its current value.
 */
package com.brirato.dingdong.im.friendapply;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.bean.FriendApplyExtBean;

public class FriendApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendApplyActivity substitute = (FriendApplyActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass hands the parser the full FriendApplyExtBean type.
      substitute.friendApplyExtBean = serializationService.parseObject(substitute.getIntent().getStringExtra("FriendApplyExtBean"), new TypeWrapper<FriendApplyExtBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'friendApplyExtBean' in class 'FriendApplyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
