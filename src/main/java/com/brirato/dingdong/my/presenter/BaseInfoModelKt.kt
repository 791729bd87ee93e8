/*
 * Holds the module-wide region tree cache and a helper that returns a value after switching to the
 * main dispatcher.
 */
@file:JvmName("BaseInfoModelKt")

package com.brirato.dingdong.my.presenter

import com.taltatia.library_net.network.bean.GetSysRegionTreeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 缓存数据中未被释放
 */
internal var areaCacheData:List<GetSysRegionTreeBean>? = null


/**
 * The caller resumes in its own context once withContext returns.
 */
suspend fun <T> return4Java(any: T) = coroutineScope {
    withContext(Dispatchers.Main) {
        any
    }
}
