/*
 * Stand-in for Huawei HMS push (not served by Maven Central; the push cloud can't be reached from here):
 * the base of the app's push service; no token or message ever arrives from a cloud.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** Called with a new device token; the stand-in never calls it on its own. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
