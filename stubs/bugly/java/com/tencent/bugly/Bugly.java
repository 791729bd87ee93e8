/*
 * Stand-in for Bugly (crash reporting to the vendor's cloud, native library): init only notes
 * the call in the log; nothing is sent anywhere.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "init appId=" + appId + " debug=" + isDebug);
    }
}
