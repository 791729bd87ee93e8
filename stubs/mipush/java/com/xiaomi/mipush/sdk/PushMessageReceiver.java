/*
 * Stand-in for Xiaomi MiPush (vendor jar, not served by Maven Central; its push cloud can't be reached from
 * here): the receiver base the app's Xiaomi receiver extends. No MiPush service runs on this device, so no
 * broadcast ever reaches it; the callbacks do nothing unless a subclass overrides them.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // nothing sends MiPush broadcasts here
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
