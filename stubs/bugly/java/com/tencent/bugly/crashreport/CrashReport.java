/*
 * Stand-in for Tencent Bugly's CrashReport (crash-reporting cloud service, not available here):
 * a reported exception is written to logcat instead of being uploaded.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception", throwable);
    }
}
