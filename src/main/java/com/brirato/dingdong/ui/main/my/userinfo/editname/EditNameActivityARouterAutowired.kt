/*
 * Copies intent extras into EditNameActivity's fields: bean from the "bean" parcelable and type
 * from the "TYPE" int, which keeps its current value when the extra is absent.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editname

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltatia.library_net.core.UserInfo

class `EditNameActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails unless the object is an EditNameActivity.
        val target = `object` as EditNameActivity
        target.bean = target.intent.getParcelableExtra<UserInfo>("bean")
        target.type = target.intent.getIntExtra("TYPE", target.type)
    }
}
