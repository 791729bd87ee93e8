/*
 * Stand-in for Huawei HMS push (not served by Maven Central; the push cloud can't be reached from here):
 * keeps the push switch of this install; no message is ever delivered.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public final class HmsMessaging {

    private static final String PREFS = "hms_push_stand_in";

    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    /** Turns the push switch on; the task completes successfully once the switch is stored. */
    public Task<Void> turnOnPush() {
        Task<Void> task = new Task<>();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("push_on", true).apply();
        task.complete(null, null);
        return task;
    }
}
