/*
 * Stand-in for OPPO/heytap push (not served by Maven Central; its push cloud can't be reached from here):
 * this device has no heytap push service, so isSupportPush() is false; register() still hands a device token
 * to the callback, and nothing is ever delivered or posted.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public final class HeytapPushManager {

    private static final String PREFS = "heytap_push_stand_in";

    private HeytapPushManager() {
    }

    /** Nothing to set up: there is no vendor service to bind to. */
    public static void init(Context context, boolean debugMode) {
    }

    /** Whether the device has the vendor's push service: not on this device. */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("register_id_" + appKey, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("register_id_" + appKey, id).apply();
        }
        if (callback != null) {
            String registerId = id;
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(0, registerId));
        }
    }

    /** The vendor's own permission prompt; there is no vendor service here to ask for it. */
    public static void requestNotificationPermission() {
    }

    /** Heytap never posted a notification here, so there is nothing of its own to remove. */
    public static void clearNotifications() {
    }
}
