package com.brirato.dingdong.push.thirdpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.taltatia.library_net.utils.LogUtils;

/**
 * Huawei push service: stores each new HMS token for Tencent IM and sets the unread count on the
 * Huawei launcher's app badge.
 */
public class HUAWEIHmsMessageService extends HmsMessageService {

    private static final String TAG = HUAWEIHmsMessageService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        LogUtils.i(TAG, "huawei onNewToken: " + token);
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    /**
     * Only a Huawei launcher has the badge provider; elsewhere the call fails and is logged.
     */
    public static void updateBadge(final Context context, final int number) {
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ComponentName component = launch == null ? null : launch.getComponent();
            if (component == null) {
                return;
            }
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", component.getClassName());
            extra.putInt("badgenumber", number);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            LogUtils.e(TAG, "updateBadge failed: " + e.getMessage());
        }
    }
}
