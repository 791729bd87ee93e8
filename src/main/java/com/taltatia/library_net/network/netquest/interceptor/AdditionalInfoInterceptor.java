/*
 * Adds client headers to each request from two sources: a version read once at construction and an
 * IP read from MMKV on every call.
 */
package com.taltatia.library_net.network.netquest.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taltatia.library_net.utils.MmkvHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the backend which client is calling: the platform, the app version and, once the login
 * screen has looked it up, the client's public IP (MMKV "CLIENT_IP").
 */
public class AdditionalInfoInterceptor implements Interceptor {

    /**
     * Read once, so every request through this instance carries the same value.
     */
    private final String version;

    public AdditionalInfoInterceptor(Context context) {
        this.version = versionOf(context);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header() replaces any earlier value of the same name, so a platform or version header
        // set by the caller is overwritten.
        Request.Builder builder = chain.request().newBuilder()
                .header("platform", "android")
                .header("version", version);
        // Read per request, so an IP stored after startup applies from the next call, and an empty
        // value leaves the header out.
        String ip = MmkvHelper.getInstance().getString("CLIENT_IP", "");
        if (!TextUtils.isEmpty(ip)) {
            builder.header("clientIp", ip);
        }
        return chain.proceed(builder.build());
    }

    private static String versionOf(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Never returns null, because OkHttp's header() rejects a null value; a missing
            // versionName or an unknown package becomes an empty version header.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
