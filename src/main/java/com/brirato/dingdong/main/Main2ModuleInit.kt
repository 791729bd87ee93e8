/*
 * Stores the Application passed to the early init hook in a static field so other code can read it
 * later; it stays null until onInitAhead runs, and both hooks return false.
 */
package com.brirato.dingdong.main

import android.annotation.SuppressLint
import android.app.Application
import com.taltatia.library_base.IModuleInit
import com.taltatia.library_base.base.BaseApplication

class Main2ModuleInit : IModuleInit {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var application: Application? = null

        /**
         * JvmName is needed because the property already generates a JVM getter named
         * getApplication, so Java callers see this as obtainApplication.
         */
        @JvmName("obtainApplication") fun getApplication(): Application? = application
    }


    override fun onInitAhead(application: BaseApplication?): Boolean {
        Companion.application = application
        return false
    }

    override fun onInitLow(application: BaseApplication?): Boolean {

        return false
    }
}
