// Stand-in for TUICore (com.tencent.qcloud.tuicore): starts the IM SDK and logs a user in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    /** config and listener may be null. */
    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config == null ? new V2TIMSDKConfig() : config, listener);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }
}
