/*
 * Stand-in for Bugly's CrashReport (crash reporting to the vendor's cloud): each call is written
 * to the log instead of being reported.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "initCrashReport appId=" + appId + " debug=" + isDebug);
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        Log.i(TAG, "development device: " + isDevelopmentDevice);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception", throwable);
    }
}
