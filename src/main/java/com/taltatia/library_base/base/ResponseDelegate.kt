package com.taltatia.library_base.base

/**
 * Callback registration for one request's outcome: success receives T, fail receives a
 * FailedEntity.
 */
interface ResponseDelegate<T> {

    /**
     * 请求成功回调函数
     */
    fun success(success: (T) -> Unit)
    /**
     * 请求失败异常回调函数
     */
    fun fail(fail: (FailedEntity) -> Unit)

    fun `finally`(onFinally: () -> Unit) = finally_(onFinally)

    fun finally_(onFinally: () -> Unit)
}
