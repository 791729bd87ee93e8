/*
 * Stores the application passed to early init in a companion field so the module can reach it;
 * both init stages return false.
 */
package com.brirato.dingdong.im

import android.app.Application
import com.taltatia.library_base.IModuleInit
import com.taltatia.library_base.base.BaseApplication

class ImModuleInit : IModuleInit {

    override fun onInitAhead(app: BaseApplication?): Boolean {
        application = app
        return false
    }

    override fun onInitLow(app: BaseApplication?): Boolean {
        return false
    }

    companion object {
        var application: Application? = null
    }
}
