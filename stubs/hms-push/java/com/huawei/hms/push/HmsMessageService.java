/*
 * Stand-in for Huawei HMS push (not served by Maven Central; the push cloud can't be reached from here):
 * the service a Huawei push receiver extends. No token or message ever arrives, so nothing calls onNewToken.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
