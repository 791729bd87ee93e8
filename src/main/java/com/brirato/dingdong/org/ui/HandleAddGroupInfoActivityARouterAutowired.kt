/*
 * Fills HandleAddGroupInfoActivity's groupApplyExtBean from its launch intent. On every inject
 * call it looks up a SerializationService through ARouter. When one is found, it parses the string
 * extra under the key GroupApplyExtBean into that type. Otherwise it logs an error and leaves the
 * field unchanged.
 */
package com.brirato.dingdong.org.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.biz_im.bean.GroupApplyExtBean

class `HandleAddGroupInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than HandleAddGroupInfoActivity makes this cast throw
        // ClassCastException.
        val substitute = target as HandleAddGroupInfoActivity
        if (null != serializationService) {
            substitute.groupApplyExtBean = serializationService!!.parseObject(substitute.intent.getStringExtra(
                "GroupApplyExtBean"), object : TypeWrapper<GroupApplyExtBean?>() {}.type
            )
        } else {
            val tag = "ARouter::"
            Log.e(tag, "You want automatic inject the field 'groupApplyExtBean' in class 'HandleAddGroupInfoActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
