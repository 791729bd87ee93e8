/*
 * Copies the NAME, CONTENT and ID string extras of the launching intent into the matching
 * ComplainFillInActivity fields when ARouter injects it. A missing extra yields null.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ComplainFillInActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a ComplainFillInActivity, or the cast throws ClassCastException.
        val substitute = target as ComplainFillInActivity
        substitute.username = substitute.intent.getStringExtra("NAME")
        substitute.reasonName = substitute.intent.getStringExtra("CONTENT")
        substitute.reasonID = substitute.intent.getStringExtra("ID")
    }
}
