/*
 * Sets up the brand-specific offline push channel, switches the IM SDK between foreground and
 * background push modes, and reopens a pending offline call when an activity starts. initPush
 * registers with the push SDK that matches the device brand. It also installs
 * ActivityLifecycleHandler and AppStatusListener, which share two static flags. onActivityStopped
 * writes inConfigChange from isChangingConfigurations, and onActivityCreated and onForeground read
 * it so that a recreation such as rotation is not treated as a restore or a return to the
 * foreground. pushUnsupported is set in initPush and read by the background message listener to
 * decide whether to post local notifications. prepareThirdPushToken fetches the brand's token and
 * hands it to ThirdPushTokenMgr, which forwards it to TIM.
 */
package com.brirato.dingdong.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.Utils;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.model.impl.OfflineCallBean;
import com.tencent.liteav.trtccalling.model.impl.TRTCCalling;
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.brirato.dingdong.PushModuleInit;
import com.brirato.dingdong.push.thirdpush.HUAWEIHmsMessageService;
import com.brirato.dingdong.push.thirdpush.OPPOPushImpl;
import com.brirato.dingdong.push.thirdpush.ThirdPushTokenMgr;
import com.brirato.dingdong.util.BrandUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.taltatia.library_net.utils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class PushUtils {

    /**
     * Set to true in one place only: initPush's fallback branch, when Heytap reports no push
     * support. No shown code resets it. While it is true, messages received in the background
     * raise local notifications.
     */
    public static boolean pushUnsupported = false;

    public static String getLogTag() {
        return logTag;
    }

    public static boolean isPushUnsupported() {
        return pushUnsupported;
    }

    public static boolean isInConfigChange() {
        return inConfigChange;
    }

    /**
     * Tag used by the log calls in this class and its nested callbacks.
     */
    public static String logTag = "RUNTIME";
    /**
     * Holds the value recorded by the latest onActivityStopped: true if that activity was stopping
     * because of a configuration change.
     */
    public static boolean inConfigChange = false;

    /**
     * Clears notifications through the brand's own push SDK where one exists, and falls back to
     * cancelling every notification the app has posted.
     */
    public static void clearAllNotification() {
        Application application = PushModuleInit.getApplication();
        if (BrandUtil.isBrandXiaoMi()) { // 小米离线推送
            MiPushClient.clearNotification(application);
        } else if (BrandUtil.isBrandHuawei()) { // 华为离线推送
            NotificationUtils.cancelAll();
        } else if (BrandUtil.isBrandVivo()) {
            NotificationUtils.cancelAll();
        } else if (BrandUtil.isBrandOppo()) {
            // On an OPPO-brand device whose Heytap service reports no support, nothing is cleared.
            if (HeytapPushManager.isSupportPush(application)) {
                HeytapPushManager.clearNotifications();
            }
        } else {
            NotificationUtils.cancelAll();
        }
    }

    /**
     * Returns the value it stores, so a caller can use it inline.
     */
    public static boolean setInConfigChange(boolean val) {
        inConfigChange = val;
        return val;
    }

    public static void initPush(Application application) {
        // Heytap is initialised whatever the brand, because the fallback branch below and
        // prepareThirdPushToken both call isSupportPush.
        HeytapPushManager.init(application, false);

        if (BrandUtil.isBrandXiaoMi()) { // 小米离线推送
            LogUtils.e("小米注册" + PrivateConstants.getXmPushAppid());
            MiPushClient.registerPush(application, PrivateConstants.getXmPushAppid(), PrivateConstants.getXmPushAppkey());
        } else if (BrandUtil.isBrandHuawei()) { // 华为离线推送
            HmsMessaging.getInstance(application).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtils.i(getLogTag(), "huawei turnOnPush Complete");
                    } else {
                        LogUtils.e(getLogTag(), "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(application).initialize();
        } else {
            // Devices not matched by the three brand checks land here, OPPO included. Without
            // Heytap support they get no vendor channel, and pushUnsupported switches on local
            // notifications.
            if (!HeytapPushManager.isSupportPush(application)) {
                pushUnsupported = true;
            }
        }

        // The lifecycle handler tracks configuration changes and relaunches offline calls. The
        // status listener switches push mode on foreground and background changes.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());

        AppUtils.registerAppStatusChangedListener(new AppStatusListener());
    }

    /**
     * Swaps between in-app and offline notification handling. onBackground adds the message
     * listener and the unread watcher, and onForeground removes them. Both are held in fields so
     * that removal is given the same instances that were added.
     */
    public static class AppStatusListener implements Utils.OnAppStatusChangedListener {

        public IMEventListener imEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                // Messages sent by the logged-in user never raise a notification.
                if (msg.getSender().equals(V2TIMManager.getInstance().getLoginUser())) {
                    return;
                }
                if (PushUtils.isPushUnsupported()) {
                    MessageNotification notification = MessageNotification.getInstance();
                    // Local notifications are only posted on API 26 and above. Below that, a
                    // background message raises nothing here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notification.notify(msg);
                    }
                }

            }
        };

        public ConversationManagerKit.MessageUnreadWatcher unreadWatcher =
                new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        // The unread total goes to the badge updater on every brand, not only
                        // Huawei.
                        HUAWEIHmsMessageService.updateBadge(PushModuleInit.getApplication(), count);
                    }
                };

        @Override
        public void onForeground(Activity activity) {
            // When the foreground change comes from a configuration change, the offline-push
            // switch and listener removal are skipped. Existing notifications are still cancelled.
            if (!PushUtils.isInConfigChange()) {
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                TUIKit.removeIMEventListener(imEventListener);
                ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
                // Cancels any timeout pending in MessageNotification.
                MessageNotification.getInstance().cancelTimeout();
            }
            NotificationUtils.cancelAll();
        }

        @Override
        public void onBackground(Activity activity) {
            // The current unread total is handed to TIM together with the switch to background
            // mode.
            int unreadCount = ConversationManagerKit.getInstance().getUnreadTotal();
            V2TIMManager.getOfflinePushManager().doBackground(unreadCount, new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });

            // 监听会话刷新
            TUIKit.addIMEventListener(imEventListener);
            // 注册未读消息监听器，桌面角标需要
            ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
        }
    }

    /**
     * activity生命周期回调，匹配来电，供进入后台期间收到离线来电弹出来电界面
     */
    public static class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

        /**
         * Any activity recreated with saved state, other than after a configuration change, opens
         * the welcome route in a new task. The recreated activity itself is not finished here.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // inConfigChange was written by the previous instance's onActivityStopped, so an
            // activity recreated by rotation is excluded here.
            if (savedInstanceState != null && !PushUtils.isInConfigChange()) {
                ARouter.getInstance().build("/mian2/welcome").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The offline call bean is filled elsewhere; isNeed marks a call that arrived while
            // the app was in the background and has not yet been shown.
            OfflineCallBean offlineCallBean = TRTCCalling.sharedInstance(activity).getOfflineCallBean();
            if (offlineCallBean.isNeed()) {
                Intent intent;
                // AUDIO opens the audio call screen, and any other type opens the video screen.
                if (TUICalling.Type.AUDIO == offlineCallBean.getType()) {
                    intent = new Intent(activity, TRTCAudioCallActivity.class);
                } else {
                    intent = new Intent(activity, TRTCVideoCallActivity.class);
                }
                intent.putExtra("role", offlineCallBean.getRole());
                // The sponsor and group flag only matter to the callee, so the caller role omits
                // them.
                if (TUICalling.Role.CALLED == offlineCallBean.getRole()) {
                    intent.putExtra("sponsorID", offlineCallBean.getSponsorID());
                    intent.putExtra("isFromGroup", offlineCallBean.isFromGroup());
                }
                intent.putExtra("userIDs", offlineCallBean.getUserIDs());
                intent.putExtra("groupId", offlineCallBean.getGroupID());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Clearing the flag after launch stops the call screen's own onActivityStarted,
                // and any later start, from opening the call a second time.
                offlineCallBean.setNeed(false);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Records whether the stopping activity is being recreated for a configuration change.
            // The new instance's onActivityCreated and the next onForeground read this value.
            PushUtils.setInConfigChange(activity.isChangingConfigurations());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Hashes the first signing certificate and returns the digest as uppercase hex byte pairs
     * joined by colons. For example, the bytes 0x0A and 0xFF give "0A:FF". It returns null if the
     * package or the digest algorithm cannot be found.
     */
    public static String getSignatures(Activity context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            Signature sign = signatures[0];
            byte[] signatureBytes = sign.toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
            byte[] digestBytes = messageDigest.digest(signatureBytes);
            StringBuffer hexStringBuffer = new StringBuffer();
            for (int i = 0; i < digestBytes.length; i++) {
                String hexString = Integer.toHexString(0xFF & digestBytes[i]).toUpperCase(Locale.US);
                // Pads single-digit values, so 0x0A gives "A" and then "0A", keeping every byte
                // two characters wide.
                if (hexString.length() == 1) {
                    hexStringBuffer.append("0");
                }
                hexStringBuffer.append(hexString).append(":");
            }

            String tmp = hexStringBuffer.toString();
            // Removes the trailing colon. The logged form adds a "SHA256:" prefix, but the
            // returned string does not.
            tmp = "SHA256:" + tmp.substring(0, tmp.length() - 1);
            LogUtils.d(logTag, tmp);
            return hexStringBuffer.toString().substring(0, hexStringBuffer.toString().length() - 1);
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 主动获取第三方厂商离线推送 token，并上报至 TIM 后台
     */
    public static void prepareThirdPushToken(Context context) {
        // Reports whatever token is already stored first, then asks the brand SDK for a fresh one
        // below.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()) { // 华为离线厂商推送
            // The HMS getToken call runs on its own thread rather than on the caller's thread.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(context).
                                getString("client/app_id");
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        LogUtils.i(getLogTag(), "huawei get token:" + token);
                        // An empty token is neither stored nor reported.
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        LogUtils.e(getLogTag(), "huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (BrandUtil.isBrandVivo()) {
            LogUtils.i(logTag, "vivo support push: " + PushClient.getInstance(context.getApplicationContext()).isSupport());
            PushClient.getInstance(context.getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int i) {
                    // State 0 is treated as success. The current regId then becomes the stored
                    // token and is reported to TIM.
                    if (i == 0) {
                        String regId = PushClient.getInstance(context.getApplicationContext()).getRegId();
                        LogUtils.i(getLogTag(), "vivopush open vivo push success regId = " + regId);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        LogUtils.i(getLogTag(), "vivopush open vivo push fail state = " + i);
                    }
                }
            });
        } else if (HeytapPushManager.isSupportPush(context)) {
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            oppoPush.createNotificationChannel(context);
            HeytapPushManager.register(context, PrivateConstants.getOppoPushAppkey(), PrivateConstants.getOppoPushAppsecret(), oppoPush);
            HeytapPushManager.requestNotificationPermission();
        }else if (BrandUtil.isGoogleServiceSupport()) {
            // 通过 Google 原生通道接受离线消息
        }
    }
}
