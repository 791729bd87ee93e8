/*
 * Handles Xiaomi push callbacks: a tapped notification goes either to a call screen or to the main
 * route, and a successful registration hands its id to ThirdPushTokenMgr. The notification's "ext"
 * extra is the payload that OfflinePushUtils checks with isCall before calling toCallView.
 * Pass-through and arrival callbacks only log. mRegId is per-instance state written by both
 * registration callbacks and read when the token is forwarded.
 */
package com.brirato.dingdong.business.im.push.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.MainModuleInit;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    private static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtils.d(TAG, "onReceivePassThroughMessage is called. ");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        LogUtils.d(TAG, "onNotificationMessageClicked miPushMessage " + miPushMessage.toString());
        // The value may be null or empty; isCall then returns false and the main route is taken
        // with that same value.
        String ext = miPushMessage.getExtra().get("ext");
        //判断跳转
        boolean call = OfflinePushUtils.isCall(ext);
        if (call) {
            // The application context is used instead of the receiver's, and toCallView adds
            // NEW_TASK for it.
            OfflinePushUtils.toCallView(MainModuleInit.getApplication(), ext);
        } else {
            // Non-call pushes open the "/main/index" route with the raw payload under "ext";
            // NEW_TASK is needed because a receiver has no activity task of its own.
            ARouter.getInstance()
                    .build("/main/index")
                    .withString("ext", ext)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
        // The warning is logged after navigation, so an empty payload still reaches the main
        // route.
        if (TextUtils.isEmpty(ext)) {
            LogUtils.w(TAG, "onNotificationMessageClicked: no extra data found");
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtils.d(TAG, "onNotificationMessageArrived is called. ");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtils.d(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument carries the registration id; a null or empty list gives null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        LogUtils.d(TAG, "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: "
                + message.getReason());
        if ("register".equals(command)) {
            // Only result code 0 replaces mRegId; any other code keeps the earlier value, which
            // may still be null.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        LogUtils.d(TAG, "regId: " + mRegId);
        // The token is stored before it is sent to TIM, so the send uses the id just set.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                // Records the id for a register command with code 0, as onReceiveRegisterResult
                // does, but does not forward it to the token manager.
                mRegId = arguments.get(0);
            }
        }
        LogUtils.d(TAG, "小米推送注册: " + JsonUtils.toJsonString(message));
        super.onCommandResult(context, message);
    }


}
