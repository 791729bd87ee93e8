/*
 * Module init hook that keeps the application in a static field during the early phase; both
 * phases return false.
 */
package com.brirato.dingdong.org

import android.app.Application
import com.taltatia.library_base.IModuleInit
import com.taltatia.library_base.base.BaseApplication

/**
 * 模块初始化
 */
class OrgModuleInit : IModuleInit {
    companion object{

      var application: Application? = null


    }
    override fun onInitAhead(application: BaseApplication?):Boolean {
        OrgModuleInit.application=application
        return false
    }


    override fun onInitLow(application: BaseApplication?) :Boolean {

        return false
    }

}
