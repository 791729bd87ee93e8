package com.taltatia.library_base.providers

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * app下某些需要的服务
 *
 * 定位是 解除不必要的依赖
 */
interface CommonProvider: IProvider {

    /**
     * 获取app主颜色
     */
    fun getMainColor(): Int
}
