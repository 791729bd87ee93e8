package com.brirato.dingdong.push.thirdpush;

import android.text.TextUtils;

import com.brirato.dingdong.push.PrivateConstants;
import com.brirato.dingdong.util.BrandUtil;
import com.taltatia.library_net.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Keeps the vendor push token of this device and hands it to Tencent IM, which pushes offline
 * messages through the vendor channel registered under the brand's business id.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    /**
     * Reports the stored token; does nothing before a token arrived or for a brand without a
     * business id.
     */
    public void setPushTokenToTIM() {
        String token = thirdPushToken;
        if (TextUtils.isEmpty(token)) {
            LogUtils.i(TAG, "setPushTokenToTIM: no token yet");
            return;
        }
        long businessId = getBusinessId();
        if (businessId == 0) {
            LogUtils.i(TAG, "setPushTokenToTIM: no business id for this brand");
            return;
        }
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessId, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG, "setOfflinePushConfig success");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e(TAG, "setOfflinePushConfig failed: " + code + " " + desc);
            }
        });
    }

    private long getBusinessId() {
        if (BrandUtil.isBrandXiaoMi()) {
            return PrivateConstants.getXmPushBuzid();
        } else if (BrandUtil.isBrandHuawei()) {
            return PrivateConstants.getHwPushBuzid();
        } else if (BrandUtil.isBrandVivo()) {
            return PrivateConstants.getVivoPushBuzid();
        } else if (BrandUtil.isBrandOppo()) {
            return PrivateConstants.getOppoPushBuzid();
        }
        return 0;
    }
}
