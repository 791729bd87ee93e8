// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): the calling engine. There is no audio or
// video here: it keeps the call screen that is open and ends it; the caller's side leaves a call
// record in the chat (a custom message with businessID "av_call").
package com.tencent.liteav.trtccalling.model.impl;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtccalling.model.TUICalling;

import java.nio.charset.StandardCharsets;

public class TRTCCalling {
    private static TRTCCalling instance;

    private final OfflineCallBean offlineCallBean = new OfflineCallBean();
    private Activity callScreen;
    private TUICalling.Type callType;
    private TUICalling.Role callRole;
    private String[] callees;
    private String groupId;

    private TRTCCalling() {
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCalling();
        return instance;
    }

    public OfflineCallBean getOfflineCallBean() {
        return offlineCallBean;
    }

    /** A call screen opened. */
    public void onCallStarted(Activity screen, TUICalling.Type type, TUICalling.Role role, String[] userIDs, String groupId) {
        callScreen = screen;
        callType = type;
        callRole = role;
        callees = userIDs;
        this.groupId = groupId;
    }

    /** The user hangs up: the call ends, the caller leaves a record in the chat. */
    public void hangup() {
        Activity screen = callScreen;
        if (screen == null) return;
        if (callRole == TUICalling.Role.CALL) postRecord();
        stopCall();
    }

    /** Ends the call without a record. */
    public void stopCall() {
        Activity screen = callScreen;
        callScreen = null;
        if (screen != null && !screen.isFinishing()) screen.finish();
    }

    /** The call screen closed by itself. */
    public void onCallScreenGone(Activity screen) {
        if (callScreen == screen) callScreen = null;
    }

    private void postRecord() {
        boolean group = groupId != null && !groupId.isEmpty();
        if (!group && (callees == null || callees.length != 1)) return;
        if (V2TIMManager.getInstance().getLoginUser() == null) return;
        JsonObject json = new JsonObject();
        json.addProperty("businessID", "av_call");
        json.addProperty("call_type", callType == TUICalling.Type.VIDEO ? 2 : 1);
        json.addProperty("action", "cancel");
        String desc = callType == TUICalling.Type.VIDEO ? "视频通话已取消" : "语音通话已取消";
        V2TIMMessage record = V2TIMManager.getMessageManager().createCustomMessage(
                json.toString().getBytes(StandardCharsets.UTF_8), desc, null);
        V2TIMManager.getMessageManager().sendMessage(record, group ? null : callees[0], group ? groupId : null,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null);
    }
}
