/*
 * Fills SetRemarkActivity's fields from its launching Intent: chatInfo from the serializable extra
 * "CHAT_BEAN_KEY" and oldRemark from the string extra "REMARK".
 */
package com.brirato.dingdong.ui.main.talk.setremark;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class SetRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetRemarkActivity t = (SetRemarkActivity) target;
    t.chatInfo = (ChatInfo) t.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    // A missing "REMARK" extra leaves oldRemark null, which the activity shows as an empty field;
    // chatInfo must be supplied, since its id is read on apply.
    t.oldRemark = t.getIntent().getStringExtra("REMARK");
  }
}
