/*
 * Fills NoticeActivity's chat id from its launch intent when ARouter injects that activity.
 */
package com.brirato.dingdong.im.notice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name "NoticeActivity$$ARouter$$Autowired"
class `NoticeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as NoticeActivity

        // Reads the "CHAT_BEAN_ID" extra directly, so a missing extra leaves mChatId null.
        target.mChatId = target.intent.getStringExtra("CHAT_BEAN_ID")
    }
}
