/*
 * Holds one shared TUIKit IM event listener that reacts when the account is forced offline or its
 * user signature expires by showing a toast and ending the session. Every other overridden
 * callback only defers to the base class. registerIMUserStatusListener and
 * unregisterIMUserStatusListener add and remove that single listener, and the static isAdd flag
 * stops repeated calls from adding it twice or removing it when it is absent. The teardown path
 * hangs up and closes any open TRTC audio or video call screen, then stops the call. It then
 * either hands off to an IBaseActivity's token-expiry handling or logs out through UserAccessor
 * and routes to the login page.
 */
package com.brirato.dingdong.business;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtccalling.model.impl.TRTCCalling;
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.taltatia.library_base.utils.MyActivityManager;
import com.taltatia.library_base.utils.ToastUtil;

import java.util.List;

public class IMListener {
    /**
     * Kept as one static instance, so registration and removal both refer to the same object.
     */
    private static IMEventListener timUserStatusListener = new IMEventListener() {
        @Override
        public void onForceOffline(int code) {
            // Code 0 picks the "kicked off the line" string and any other code picks the "other
            // device" string, both shown with LENGTH_LONG.
            ToastUtil.show(code == 0 ? MainModuleInit.getApplication().getString(R.string.you_get_kicked_of_the_line) : MainModuleInit.getApplication().getString(R.string.other_device_kicked_of_the_line), Toast.LENGTH_LONG);
            logout();
            super.onForceOffline(code);
        }

        // MyActivityManager returns null for a call screen that is not currently tracked, and
        // every later step checks for that.
        private void logout() {
            TRTCAudioCallActivity trtcAudioCallActivity = (TRTCAudioCallActivity) MyActivityManager.getInstance().getActivity(TRTCAudioCallActivity.class);
            TRTCVideoCallActivity trtcVideoCallActivity = (TRTCVideoCallActivity) MyActivityManager.getInstance().getActivity(TRTCVideoCallActivity.class);

            // hangup is issued once, whether one or both call screens are open, and before either
            // screen is finished.
            if (trtcAudioCallActivity != null || trtcVideoCallActivity != null) {
                TRTCCalling.sharedInstance(MainModuleInit.getApplication()).hangup();
            }
            if (trtcAudioCallActivity != null) {
                trtcAudioCallActivity.finish();
            }
            if (trtcVideoCallActivity != null) {
                trtcVideoCallActivity.finish();
            }

            // stopCall runs whether or not a call screen was found, using the current top activity
            // as context.
            Activity activity = ActivityUtils.getTopActivity();
            TRTCCalling.sharedInstance(activity).stopCall();
            // Screens built on IBaseActivity handle the expired session themselves. Any other top
            // screen falls back to an explicit UserAccessor logout.
            if (activity instanceof IBaseActivity) {
                ((IBaseActivity) activity).openActivityOnTokenExpire();
            } else {
                UserAccessor.logout(new UserAccessor.IMLogoutListener() {
                    @Override
                    public void onLogoutResult(boolean success) {
                        if (success) {
                            // Every activity is closed before the login route opens, so no screen
                            // from the old session is left behind it.
                            ActivityUtils.finishAllActivities();
                            ARouter.getInstance().build("/loginAndRegister/login").navigation();
                        } else {
                            // On failure only a fixed toast is shown, and the user stays on the
                            // current screen.
                            ToastUtil.show("发生错误");
                        }
                    }
                });
            }

        }

        @Override
        public void onUserSigExpired() {
            // Takes the same teardown path as a forced offline, but with the login-expired
            // message.
            ToastUtil.show(MainModuleInit.getApplication().getString(R.string.login_expired_please_login_in_again), Toast.LENGTH_LONG);
            logout();
            super.onUserSigExpired();
        }

        @Override
        public void onConnected() {
            super.onConnected();
        }

        @Override
        public void onDisconnected(int code, String desc) {
            super.onDisconnected(code, desc);
        }

        @Override
        public void onWifiNeedAuth(String name) {
            super.onWifiNeedAuth(name);
        }

        @Override
        public void onRefreshConversation(List<V2TIMConversation> conversations) {
            super.onRefreshConversation(conversations);
        }

        @Override
        public void onNewMessage(V2TIMMessage msg) {
            super.onNewMessage(msg);
        }
    };

    /**
     * Process-wide registration flag; the two methods below are the only code here that changes
     * it.
     */
    public static boolean isAdd = false;

    public static void registerIMUserStatusListener() {
        // The guard makes repeated registration calls harmless, and the matching guard below makes
        // an unregister without a prior register a no-op.
        if (!isAdd) {
            TUIKit.addIMEventListener(timUserStatusListener);
            isAdd = true;
        }
    }

    public static void unregisterIMUserStatusListener() {
        if (isAdd) {
            TUIKit.removeIMEventListener(timUserStatusListener);
            isAdd = false;
        }
    }
}
