// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): app-level IM events (connection, forced
// offline, expired signature, new messages, conversation refresh), fed by TUIKitImpl.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public abstract class IMEventListener {
    /** type 0: logged in elsewhere. */
    public void onForceOffline(int type) {
    }

    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onWifiNeedAuth(String name) {
    }

    public void onRefreshConversation(List<V2TIMConversation> conversations) {
    }

    public void onNewMessage(V2TIMMessage msg) {
    }
}
