/*
 * Router-registered provider that answers main-color requests from the skin settings; its init
 * step does nothing.
 */
package com.brirato.dingdong

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.biz.skin.SkinUtil
import com.taltatia.library_base.providers.CommonProvider

@Route(path = "/module_common/main")
class CommonProviderImpl:CommonProvider {
    override fun init(context: Context?) {
    }
    override fun getMainColor(): Int = SkinUtil.getMainColor()
}
