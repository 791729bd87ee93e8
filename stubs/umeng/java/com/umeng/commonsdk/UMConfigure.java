/*
 * Stand-in for Umeng's analytics SDK (a vendor cloud that can't be reached from here; the served
 * AAR's bytecode does not pass the JVM verifier under Robolectric): remembers that the app
 * pre-initialised and initialised it, and sends nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean preInitialized;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = preInitialized;
    }
}
