/*
 * Registered with ARouter under "/module_main2/main" so callers that look up this service get the
 * main and welcome Activity classes; init does nothing.
 */
package com.brirato.dingdong.main

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.main.ui.Main_MainActivity
import com.brirato.dingdong.main.ui.WelComeActivity
import com.brirato.dingdong.providers.MainModuleProvider

@Route(path = "/module_main2/main")
class MainModuleProviderImpl : MainModuleProvider {


    override fun getMainAcClass(): Class<out Activity> {
        return Main_MainActivity::class.java
    }

    /**
     * Unlike getMainAcClass, the return type is not bounded to Activity.
     */
    override fun getWelcomeAcClass(): Class<*> {
        return WelComeActivity::class.java
    }

    override fun init(context: Context?) {

    }

}
