/*
 * Stand-in for Xiaomi MiPush (vendor jar, not served by Maven Central; its push cloud can't be reached from
 * here): registration keeps a device token for the app id, nothing is ever delivered, so there is never a
 * MiPush notification to clear.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class MiPushClient {

    private static final String PREFS = "mipush_stand_in";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("regid_" + appId, null) == null) {
            prefs.edit().putString("regid_" + appId, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** MiPush never posted a notification here, so there is nothing of its own to remove. */
    public static void clearNotification(Context context) {
    }
}
