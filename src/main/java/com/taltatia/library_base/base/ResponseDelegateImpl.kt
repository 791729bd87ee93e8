package com.taltatia.library_base.base

/**
 * Each setter replaces the previous callback, so only the last one registered is kept. Callbacks
 * never set stay null.
 */
internal class ResponseDelegateImpl<T> : ResponseDelegate<T> {
    var _success: ((T) -> Unit)? = null
    var _fail: ((FailedEntity) -> Unit)? = null
    var _finally: (() -> Unit)? = null

    override fun success(success: (T) -> Unit) = apply {
        this@ResponseDelegateImpl._success = success
    }

    override fun fail(fail: (FailedEntity) -> Unit) = apply {
        this@ResponseDelegateImpl._fail = fail
    }

    override fun finally_(finally: () -> Unit) = apply {
        this@ResponseDelegateImpl._finally = finally
    }
}
