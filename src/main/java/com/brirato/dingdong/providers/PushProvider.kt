/*
 * ARouter contract of the push module for clearing notifications, setting the Huawei badge count,
 * watching chat user status and preparing third-party push tokens.
 */
package com.brirato.dingdong.providers

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface PushProvider : IProvider {

    /**
     * 清除状态栏Push
     */
    fun clearAllNotification()

    /**
     * 更新华为角标
     */
    fun updateHuaWeiBadge(context: Context?, count: Int)

    /**
     * 注册 IM 用户状态监听
     */
    fun registerIMUserStatusListener()

    /**
     * Returns a mutable list, so callers may add or remove fragments.
     */
    fun getMainFragments(): MutableList<Fragment>

    /**
     * 准备第三方推送token
     */
    fun prepareThirdPushToken(context: Context)

}
