/*
 * Chained callback registration for one request: each method returns a ResponseDelegate, so
 * success, fail and finally calls can be strung together.
 */
package com.taltatia.library_base.base

interface ResponseDelegate<T> {

    /**
     * 请求成功回调函数
     */
    fun success(success: (T) -> Unit): ResponseDelegate<T>
    /**
     * 请求失败异常回调函数
     */
    fun fail(fail: (FailedEntity) -> Unit): ResponseDelegate<T>

    /**
     * Forwards to finally_, so implementers only need to provide finally_.
     */
    fun `finally`(onFinally: () -> Unit): ResponseDelegate<T> = finally_(onFinally)

    fun finally_(onFinally: () -> Unit): ResponseDelegate<T>
}
