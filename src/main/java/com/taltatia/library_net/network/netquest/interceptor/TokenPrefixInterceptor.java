package com.taltatia.library_net.network.netquest.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taltatia.library_net.utils.MmkvHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token with every request: "Authorization: &lt;token_type&gt; &lt;access_token&gt;",
 * the pair UserAccessor.setToken stores in MMKV under "Token_type" and "TOKEN". Without a token
 * (before login, after logout) the request goes out as it is.
 */
public class TokenPrefixInterceptor implements Interceptor {

    public static final String HEADER = "Authorization";

    private final Context context;

    public TokenPrefixInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        MmkvHelper mmkv = MmkvHelper.getInstance();
        String token = mmkv.getString("TOKEN", "");
        if (TextUtils.isEmpty(token) || request.header(HEADER) != null) {
            return chain.proceed(request);
        }
        String type = mmkv.getString("Token_type", "");
        String value = TextUtils.isEmpty(type) ? token : type + " " + token;
        return chain.proceed(request.newBuilder().header(HEADER, value).build());
    }
}
