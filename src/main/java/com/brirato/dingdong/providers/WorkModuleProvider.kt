/*
 * ARouter contract by which the main screen gets the work fragment from its module.
 */
package com.brirato.dingdong.providers

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface WorkModuleProvider: IProvider {

    /**
     * 获取主界面 工作Fragment
     */
    fun getWorkFragment(): Fragment

}
