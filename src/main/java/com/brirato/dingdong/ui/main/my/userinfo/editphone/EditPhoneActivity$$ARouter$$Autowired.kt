/*
 * Copies the UserInfo parcelable stored under the "bean" intent extra into EditPhoneActivity's
 * bean field when ARouter's injector calls inject on that activity.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editphone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltatia.library_net.core.UserInfo

class `EditPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject gets anything other than an EditPhoneActivity.
        val substitute = `object` as EditPhoneActivity

        substitute.bean = substitute.intent.getParcelableExtra<UserInfo>("bean")
    }
}
