/*
 * Handles Heytap push callbacks and creates the notification channel those pushes use.
 * PushUtils.prepareThirdPushToken creates an instance, calls createNotificationChannel, and then
 * passes it to HeytapPushManager.register. A successful registration arrives in onRegister, which
 * hands the register id to ThirdPushTokenMgr for reporting to TIM. The other callbacks only log,
 * and onError ignores its input.
 */
package com.brirato.dingdong.push.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.taltatia.library_net.utils.LogUtils;

public class OPPOPushImpl implements ICallBackResultService {

    public static final String logTag = OPPOPushImpl.class.getSimpleName();

    public void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26. Below that, nothing is created and
        // notifications use the pre-channel behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 唯一的渠道id,不能与其他渠道id重复
            String id = "default_message";
            // 渠道名字
            String name = "默认通知";
            // 渠道描述
            String description = "默认通知";
            // 渠道等级
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String CHANNEL_ONE_ID = id;
            NotificationChannel notificationChannel = new
                    NotificationChannel(CHANNEL_ONE_ID, name, importance);
            notificationChannel.setDescription(description);
            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists updates it in place, so calling this on
            // every token preparation does not create duplicates.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onRegister(int responseCode, String registerId) {
        // Stores the register id as the current third-party token, reports it to TIM, and then
        // asks Heytap to request notification permission.
        LogUtils.i(logTag, "oppo onRegister responseCode: " + responseCode + " registerID: " + registerId);
        ThirdPushTokenMgr.getInstance().setThirdPushToken(registerId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        HeytapPushManager.requestNotificationPermission();
    }

    @Override
    public void onUnRegister(int responseCode) {
        LogUtils.i(logTag, " oppo onUnRegister responseCode: " + responseCode);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        LogUtils.i(logTag, "oppo onGetPushStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        LogUtils.i(logTag, "oppo onGetNotificationStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        LogUtils.i(logTag, "oppo onSetPushTime responseCode: " + responseCode + " s: " + s);
    }
}
