package com.brirato.dingdong.providers

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Returns classes, not instances; the welcome class is not bound to Activity.
 */
interface MainModuleProvider :IProvider {

    /**
     * 获取 主界面 Activity 类
     */
    fun getMainAcClass(): Class<out Activity>

    /**
     * 获取 欢迎页 Activity 类
     */
    fun getWelcomeAcClass(): Class<*>

}
