/*
 * Lets code implement a coroutine continuation through two plain callbacks: resumeWith passes
 * success values, including null, to resume, and failures to resumeWithException.
 */
package com.brirato.dingdong.commonpresenter

import kotlin.coroutines.Continuation

abstract class JavaCompatContinuation<T> : Continuation<T> {
    override fun resumeWith(result: Result<T>) {
        val e = result.exceptionOrNull()
        if (e == null) {
            @Suppress("UNCHECKED_CAST")
            resume(result.getOrNull() as T)
        } else {
            resumeWithException(e)
        }
    }

    abstract fun resume(value: T)

    abstract fun resumeWithException(exception: Throwable)
}
