/*
 * Holds a process-wide mutable region-tree cache and a helper that returns a value after switching
 * to the main dispatcher.
 */
@file:JvmName("ModelsKt")

package com.brirato.dingdong.model

import com.taltatia.library_net.network.bean.GetSysRegionTreeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

var areaCacheData: List<GetSysRegionTreeBean>? = null

suspend fun <T> return4Java(any: T) = coroutineScope {
    withContext(Dispatchers.Main){
        any
    }
}
