/*
 * Fills ApplyFriendActivity.chatInfo from the Serializable extra stored under CHAT_BEAN_KEY, the
 * same key AddFriendActivity sets. An extra of another type throws ClassCastException, and a
 * missing extra leaves chatInfo null, which initView then dereferences.
 */
package com.brirato.dingdong.ui.main.talk.applyfriend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ApplyFriendActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ApplyFriendActivity substitute = (ApplyFriendActivity)target;
        substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("CHAT_BEAN_KEY");
    }
}
