/*
 * ARouter contract by which the main screen gets the "mine" fragment from its module.
 */
package com.brirato.dingdong.providers

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface MyModuleProvider: IProvider {

    /**
     * 获取 主界面 我的Fragment
     */
    fun getMineFragment(): Fragment
}
