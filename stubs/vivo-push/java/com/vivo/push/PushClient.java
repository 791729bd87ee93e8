/*
 * Stand-in for vivo push (not served by Maven Central; its push cloud can't be reached from here): this
 * device has no vivo push service (isSupport() is false); switching push on keeps a device token as the
 * reg id, and nothing is ever delivered.
 */
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class PushClient {

    private static final String PREFS = "vivo_push_stand_in";

    private static PushClient instance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    /** Whether the device has the vendor's push service: not on this device. */
    public boolean isSupport() {
        return false;
    }

    /** Keeps a reg id for this install and reports state 0 on the main thread. */
    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            initialize();
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("reg_id", null) == null) {
            prefs.edit().putString("reg_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
        }
    }

    /** The reg id once push has been switched on, else null. */
    public String getRegId() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("reg_id", null);
    }
}
