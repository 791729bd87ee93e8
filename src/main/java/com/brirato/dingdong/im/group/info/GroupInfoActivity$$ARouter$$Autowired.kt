/*
 * Fills GroupInfoActivity's chatInfo from the "ID" extra of the intent that started it, when
 * ARouter injects into the activity.
 */
package com.brirato.dingdong.im.group.info

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `GroupInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a GroupInfoActivity throws ClassCastException here.
        val target = `object` as GroupInfoActivity

        // A missing extra leaves chatInfo null, and an extra that is not a ChatInfo makes the cast
        // throw.
        target.chatInfo = target.intent.getSerializableExtra("ID") as ChatInfo?
    }
}
