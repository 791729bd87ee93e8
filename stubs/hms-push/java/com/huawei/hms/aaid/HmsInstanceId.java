/*
 * Stand-in for Huawei HMS push (not served by Maven Central; the push cloud can't be reached from here):
 * hands out a device token, kept per app install, and nothing is ever delivered to it.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public final class HmsInstanceId {

    private static final String PREFS = "hms_push_stand_in";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** The token of this install for the given app id; the same app id always gets the same token. */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(-1, "app id is missing (agconnect-services.json)");
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "token_" + appId + "_" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
