/*
 * Fills the activity's groupApplyExtBean field from its launch intent. inject looks up ARouter's
 * SerializationService, reads the "GroupApplyExtBean" string extra and parses it into a
 * GroupApplyExtBean, using a TypeWrapper so the parser gets the full type. If no serialization
 * service is registered, the field is left untouched and only an error is logged.
 */
package com.brirato.dingdong.ui.main.organization.groupinfo

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.business.im.custom.messagebean.GroupApplyExtBean

public class `HandleAddGroupInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any object other than a
    // HandleAddGroupInfoActivity.
    val substitute = target as HandleAddGroupInfoActivity
    if (null != serializationService) {
      substitute.groupApplyExtBean = serializationService?.parseObject<GroupApplyExtBean>(substitute.intent.getStringExtra("GroupApplyExtBean"), object : TypeWrapper<GroupApplyExtBean>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'groupApplyExtBean' in class 'HandleAddGroupInfoActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
