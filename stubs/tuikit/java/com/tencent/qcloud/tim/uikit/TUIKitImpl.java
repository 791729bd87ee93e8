// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): starts the IM SDK, logs in and out, and passes
// the SDK's connection and message events on to the app's IMEventListeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKitImpl {
    private static final String MODULE = "TUIKit";
    private static Context appContext;
    private static TUIKitConfigs configs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            for (IMEventListener l : listeners) l.onConnected();
        }

        @Override
        public void onConnectFailed(int code, String error) {
            for (IMEventListener l : listeners) l.onDisconnected(code, error);
        }

        @Override
        public void onKickedOffline() {
            for (IMEventListener l : listeners) l.onForceOffline(0);
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener l : listeners) l.onUserSigExpired();
        }
    };

    private static final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener l : listeners) l.onNewMessage(msg);
        }
    };

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        if (configs != null) TUIKitImpl.configs = configs;
        V2TIMSDKConfig sdkConfig = TUIKitImpl.configs.getSdkConfig();
        if (sdkConfig == null) {
            sdkConfig = new V2TIMSDKConfig();
            TUIKitImpl.configs.setSdkConfig(sdkConfig);
        }
        sdkConfig.setLogLevel(TUIKitImpl.configs.getGeneralConfig().getLogLevel());
        FileUtil.setBaseDir(appContext.getFilesDir());
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID, sdkConfig, sdkListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        ConversationManagerKit.getInstance().init();
    }

    public static void login(final String userid, final String usersig, final IUIKitCallBack callback) {
        TUILogin.login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                configs.getGeneralConfig().setUserId(userid);
                configs.getGeneralConfig().setUserSig(usersig);
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                configs.getGeneralConfig().setUserId(null);
                configs.getGeneralConfig().setUserSig(null);
                ConversationManagerKit.getInstance().reset();
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
