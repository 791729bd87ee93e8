package com.taltatia.library_net.network.netquest.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the login token to our own backend: a request to Huawei cloud storage (the OBS upload,
 * signed by its own policy) goes out without the Authorization header.
 */
public class BlockAuthInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (BlockAuthInterceptorKt.isBlockAuthForThisUrl(request.url().toString())) {
            request = request.newBuilder().removeHeader(TokenPrefixInterceptor.HEADER).build();
        }
        return chain.proceed(request);
    }
}
