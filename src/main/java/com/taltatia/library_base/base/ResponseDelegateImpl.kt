/*
 * Holds the success, fail and finally callbacks for a ResponseDelegate. Each setter stores its
 * lambda, replacing any earlier one, and returns this so the calls chain.
 */
package com.taltatia.library_base.base

internal class ResponseDelegateImpl<T> : ResponseDelegate<T> {
    /**
     * Each callback stays null until its setter runs.
     */
    var _success: ((T) -> Unit)? = null
    var _fail: ((FailedEntity) -> Unit)? = null
    var _finally: (() -> Unit)? = null

    override fun success(success: (T) -> Unit): ResponseDelegate<T> {
        this@ResponseDelegateImpl._success = success
        return this
    }

    override fun fail(fail: (FailedEntity) -> Unit): ResponseDelegate<T> {
        this@ResponseDelegateImpl._fail = fail
        return this
    }

    override fun finally_(finally: () -> Unit): ResponseDelegate<T> {
        this@ResponseDelegateImpl._finally = finally
        return this
    }
}
