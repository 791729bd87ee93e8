/*
 * Handles Xiaomi push callbacks. It keeps the device registration id from successful "register"
 * results and passes that id to ThirdPushTokenMgr and then to TIM. It also turns a tapped
 * notification into navigation. mRegId is the only state; both command callbacks write it, and the
 * register callback reads it when handing the token on. A click reads the "ext" extra and either
 * opens the call screen or goes to an index or welcome page, depending on login state.
 */
package com.brirato.dingdong.push.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.PushModuleInit;
import com.brirato.dingdong.biz.UserAccessor;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    /**
     * Stays null until a "register" result succeeds, and keeps its last value after later
     * failures.
     */
    private String mRegId; // 设备注册id

    private static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    // 命令回调
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();

        // Only a "register" command with result code 0 updates the id; every other result is just
        // logged.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = arguments.get(0);
            }
        }
        LogUtils.d(TAG, "小米推送注册: " + JsonUtils.toJsonString(message));

        super.onCommandResult(context, message);
    }

    // 消息回调
    @Override
    public void onNotificationMessageArrived(Context context,
                                             MiPushMessage message) {

        LogUtils.d(TAG, "onNotificationMessageArrived is called. ");

    }

    // 消息回调
    @Override
    public void onNotificationMessageClicked(Context context,
                                             MiPushMessage message) {

        LogUtils.d(TAG, "onNotificationMessageClicked miPushMessage " + message.toString());

        // The "ext" value picks the route below. If the key is absent it is null and is still used
        // for routing; a warning is logged only afterwards.
        String strExt = message.getExtra().get("ext");

        if (OfflinePushUtils.isCall(strExt)) {
            // 呼叫
            OfflinePushUtils.toCallView(PushModuleInit.getApplication(), strExt);
        } else {
            // Logged-in users go to the index page and others to the welcome page. Both carry
            // "ext" and clear any activities stacked above the target.
            if (UserAccessor.isLogin()) {
                ARouter.getInstance()
                        .build("/mian2/index")
                        .withString("ext", strExt)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/mian2/welcome")
                        .withString("ext", strExt)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
            }
        }

        if (TextUtils.isEmpty(strExt)) {
            LogUtils.w(TAG, "onNotificationMessageClicked: no extra data found");
        }

    }

    @Override
    public void onReceivePassThroughMessage(Context context,
                                            MiPushMessage message) {

        LogUtils.d(TAG, "onReceivePassThroughMessage is called. ");
    }

    @Override
    public void onReceiveRegisterResult(Context context,
                                        MiPushCommandMessage message) {
        LogUtils.d(TAG, "onReceiveRegisterResult is called. "
                + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Null when the result has no arguments, so an empty argument list does not throw here.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);

        LogUtils.d(TAG, "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        LogUtils.d(TAG, "regId: " + mRegId);

        // The stored id is handed on even when this result failed, so the manager gets the
        // previous id, or null if none succeeded.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);

        // 设置TIM第三方推送token
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

}
