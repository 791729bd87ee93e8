/*
 * Adds an Accept header when the request has none, then logs one line per call with the time the
 * rest of the chain took.
 */
package com.taltatia.library_net.network.netquest.interceptor;

import android.util.Log;

import androidx.annotation.NonNull;


import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for JSON and logs each call (method, URL, status, time taken).
 */
public class BaseInterceptor implements Interceptor {

    private static final String TAG = "Net";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // An Accept header set by the caller is left as it is.
        if (request.header("Accept") == null) {
            request = request.newBuilder().header("Accept", "application/json").build();
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 1,999,999 ns logs as 1 ms; if proceed throws, no line is
        // logged.
        long ms = (System.nanoTime() - start) / 1_000_000L;
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + ms + " ms)");
        return response;
    }
}
