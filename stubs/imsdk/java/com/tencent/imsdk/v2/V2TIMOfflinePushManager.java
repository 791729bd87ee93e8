// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push settings. There is no push
// cloud; the token and the foreground state are kept so they can be read back.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private final V2TIMManager manager;
    private V2TIMOfflinePushConfig config;
    private boolean background;
    private int backgroundUnreadCount;

    V2TIMOfflinePushManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (manager.requireLogin(callback) == null) return;
        this.config = config;
        V2TIMManager.ok(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        if (manager.requireLogin(callback) == null) return;
        background = false;
        V2TIMManager.ok(callback);
    }

    /** unreadCount is the badge number a push vendor would show. */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (manager.requireLogin(callback) == null) return;
        background = true;
        backgroundUnreadCount = unreadCount;
        V2TIMManager.ok(callback);
    }
}
