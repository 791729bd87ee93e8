/*
 * Lets Java code act as a coroutine Continuation through two plain callbacks, because resumeWith
 * splits the Kotlin Result into either its value or its exception.
 */
package com.brirato.dingdong.util

import kotlin.Result
import kotlin.coroutines.Continuation

abstract class JavaCompatContinuation<T> : Continuation<T> {
    abstract fun resume(value: T)
    abstract fun resumeWithException(exception: Throwable)

    override fun resumeWith(result: Result<T>) {
        val exception: Throwable? = result.exceptionOrNull()

        if (exception == null) {
            // getOrThrow cannot throw here, because the exception was null.
            resume(result.getOrThrow())
        } else {
            resumeWithException(exception)
        }
    }

}
