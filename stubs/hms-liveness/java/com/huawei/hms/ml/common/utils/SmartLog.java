/*
 * Stand-in for the Huawei ML Kit common utils (Huawei's SDKs are served only from Huawei's repository): the
 * SDK's log, handed on to android.util.Log.
 */
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public final class SmartLog {

    private SmartLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
