/*
 * Receives Firebase Cloud Messaging token updates. Each new token is stored in ThirdPushTokenMgr,
 * which then reports it to TIM; incoming messages are not handled here.
 */
package com.brirato.dingdong.push.thirdpush;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.taltatia.library_net.utils.LogUtils;

/**
 * 接收 Google 离线 Push 服务
 */
public class GoogleFCMMsgService extends FirebaseMessagingService {
    public final String logTag = GoogleFCMMsgService.class.getSimpleName();
    
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.i(logTag, "google fcm onNewToken : " + token);
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }
}
