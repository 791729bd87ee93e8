/*
 * Copies the "NAME" intent extra into ComplainReasonActivity.username when ARouter injects the
 * activity; any other target type makes the cast throw.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ComplainReasonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: ComplainReasonActivity = target as ComplainReasonActivity
        t.username = t.getIntent().getStringExtra("NAME")
    }
}
