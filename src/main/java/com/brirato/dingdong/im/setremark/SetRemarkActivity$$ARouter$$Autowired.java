/*
 * Fills the two route arguments of the remark screen from its launching intent, under the keys
 * named in that screen's annotations: the chat info as a serializable extra and the current remark
 * as a string extra.
 */
package com.brirato.dingdong.im.setremark;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class SetRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetRemarkActivity substitute = (SetRemarkActivity)target;
    // getSerializableExtra returns null when the key is absent, so chatInfo stays null unless the
    // caller put it in the intent.
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    substitute.remark = substitute.getIntent().getStringExtra("REMARK");
  }
}
