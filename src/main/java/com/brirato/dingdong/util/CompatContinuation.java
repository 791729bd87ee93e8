/*
 * Java-side continuation with an empty coroutine context that ignores exceptions.
 * obtainLastNetworkError hands a no-op instance to NetworkModelKt.obtainLastNetworkError and
 * returns that call's direct result, cast to Throwable.
 */
package com.brirato.dingdong.util;

import androidx.annotation.NonNull;

import com.taltatia.library_base.base.NetworkModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CompatContinuation<T> extends JavaCompatContinuation<T> {
    @NonNull
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWithException(@NonNull Throwable e) {

    }

    public static Throwable obtainLastNetworkError() {
        CompatContinuation<Throwable> compatContinuation = new CompatContinuation<Throwable>() {
            @Override
            public void resume(Throwable value) {

            }
        };
        // Only the direct return value is used; anything later passed to resume is ignored.
        return (Throwable) NetworkModelKt.obtainLastNetworkError(compatContinuation);
    }
}
