/*
 * Module startup hook: the early phase stores the Application in a companion property for static
 * access, and the later phase registers the shake listener; both phases return false.
 */
package com.brirato.zaixianjiaoyu.module_debug

import android.app.Application
import com.brirato.zaixianjiaoyu.module_debug.utils.ShakeHelper
import com.taltatia.library_base.IModuleInit
import com.taltatia.library_base.base.BaseApplication

class DebugModuleInit : IModuleInit{
    companion object {
        @JvmStatic
        lateinit var application:Application private set
    }
    override fun onInitAhead(application: BaseApplication): Boolean {
        Companion.application = application
        return false
    }

    override fun onInitLow(application: BaseApplication): Boolean {
        ShakeHelper.registerShakeListener()
        return false
    }
}
