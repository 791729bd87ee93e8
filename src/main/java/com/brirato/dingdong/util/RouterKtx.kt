/*
 * Fetches ARouter service providers by class in three forms: a Class extension, a plain function
 * for Java and a reified inline function, all ending in ARouter's navigation.
 */
package com.brirato.dingdong.util

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

//获取服务接口扩展
fun <T : IProvider> Class<T>.navigation(): T {
    return ARouter.getInstance().navigation(this)
}

/**
 * The JvmName avoids a clash with the extension above, since both compile to a static navigation
 * taking a Class.
 */
@JvmName("navigationOf") fun <T : IProvider> navigation(clazz: Class<T>): T = clazz.navigation()

inline fun <reified T : IProvider> navigation(): T = T::class.java.navigation()
