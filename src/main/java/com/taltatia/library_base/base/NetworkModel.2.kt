package com.taltatia.library_base.base

import com.taltatia.library_net.network.netquest.rxhelper.RxException

/**
 * 记录最新的一个错误请求
 */

private var lastNetworkError:RxException? = null

/**
 * Reads the private field directly; nothing here ever suspends.
 */
suspend fun obtainLastNetworkError() = lastNetworkError
