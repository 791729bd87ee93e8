// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the client. It logs a user in and out
// against the in-process IM cloud stand-in (ImCloud), checks the user signature, turns the cloud's
// events into listener calls (a forced offline too) and hands out the managers. Callbacks run on the
// main thread: at once when called there, posted to it otherwise.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.stub.UserSigStub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);

    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private boolean initialized;
    private volatile String loginUser;
    private volatile int logins;
    private static final long KICK_NOTICE_MILLIS = 1000;

    private final ImCloud.Client client = new ImCloud.Client() {
        @Override
        public String loginUser() {
            return loginUser;
        }

        @Override
        public void onEvent(ImCloud.Event event) {
            dispatch(event);
        }

        @Override
        public void onKickedOffline() {
            int kicked = logins;
            // the notice comes over the network a moment later (after the answer of the backend call that
            // asked for the kick); a login made since then stays
            CompletableFuture.delayedExecutor(KICK_NOTICE_MILLIS, TimeUnit.MILLISECONDS).execute(() -> deliver(() -> {
                if (kicked != logins || loginUser == null) return;
                loginUser = null;
                for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
            }));
        }
    };

    /** Another client in this process, as on another phone; the app's is getInstance(). */
    public V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    /**
     * Starts the SDK; login fails before this. Called again (several kits start it), it only adds
     * the listener, which hears about the connection.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
            deliver(listener::onConnectSuccess);
        }
        return true;
    }

    /**
     * Logs userID in with the signature the app's backend issued for it
     * (com.tencent.imsdk.stub.UserSigStub). Another user logged in on this client is logged out first.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, V2TIMErrors.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (!UserSigStub.verify(userID, userSig)) {
            fail(callback, V2TIMErrors.ERR_USER_SIG_INVALID, "userSig is not valid for " + userID);
            return;
        }
        if (loginUser != null) {
            ImCloud.get().disconnect(client);
        }
        if (!ImCloud.get().hasAccount(userID)) {
            ImCloud.get().importAccount(userID, null, null);
        }
        loginUser = userID;
        logins++;
        if (callback != null) {
            deliver(callback::onSuccess);
        }
        // messages, receipts and group changes that came while the user was away
        ImCloud.get().connect(client);
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, V2TIMErrors.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImCloud.get().disconnect(client);
        loginUser = null;
        if (callback != null) {
            deliver(callback::onSuccess);
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Reports only logged in or logged out. The Tencent SDK's logging-in status
     * (V2TIM_STATUS_LOGINING) never shows here, because login finishes within the call.
     */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Seconds. */
    public long getServerTime() {
        return ImCloud.get().now();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = ImCloud.get().userInfo(id);
            if (info != null) list.add(info);
        }
        if (list.isEmpty()) {
            fail(callback, V2TIMErrors.ERR_ACCOUNT_NOT_FOUND, "no such user: " + userIDList);
            return;
        }
        succeed(callback, list);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = requireLogin(callback);
        if (me == null) return;
        ImCloud.Group g = ImCloud.get().group(groupID);
        if (g == null) {
            fail(callback, V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group");
        } else if (ImCloud.get().role(groupID, me) == 0) {
            fail(callback, V2TIMErrors.ERR_NOT_GROUP_MEMBER, "not a member");
        } else if (me.equals(g.owner)) {
            fail(callback, V2TIMErrors.ERR_NO_PERMISSION, "the owner cannot quit; transfer or dismiss the group");
        } else {
            ImCloud.get().removeGroupMembers(groupID, me, Collections.singletonList(me));
            deliver(callback::onSuccess);
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        String me = requireLogin(callback);
        if (me == null) return;
        ImCloud.Group g = ImCloud.get().group(groupID);
        if (g == null) {
            fail(callback, V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group");
        } else if (!me.equals(g.owner)) {
            fail(callback, V2TIMErrors.ERR_NO_PERMISSION, "only the owner can dismiss the group");
        } else {
            ImCloud.get().dismissGroup(groupID, me);
            deliver(callback::onSuccess);
        }
    }

    // ------------------------------------------------------------------ events

    private void dispatch(ImCloud.Event e) {
        String me = loginUser;
        if (me == null) return;
        ImCloud cloud = ImCloud.get();
        switch (e.kind) {
            case ImCloud.Event.NEW_MESSAGE: {
                V2TIMMessage m = cloud.find(me, e.id);
                if (m == null) return;
                deliver(() -> {
                    for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(m.copy());
                });
                break;
            }
            case ImCloud.Event.C2C_RECEIPT: {
                List<V2TIMMessageReceipt> list = Collections.singletonList(cloud.c2cReceipt(e.id, e.value));
                deliver(() -> {
                    for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvC2CReadReceipt(list);
                });
                break;
            }
            case ImCloud.Event.GROUP_RECEIPT: {
                List<V2TIMMessageReceipt> list = Collections.singletonList(cloud.receipt(me, e.id));
                deliver(() -> {
                    for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageReadReceipts(list);
                });
                break;
            }
            case ImCloud.Event.REVOKED: {
                V2TIMUserFullInfo operator = cloud.userInfo(e.op);
                deliver(() -> {
                    for (V2TIMAdvancedMsgListener l : msgListeners) {
                        l.onRecvMessageRevoked(e.id);
                        l.onRecvMessageRevoked(e.id, operator, null);
                    }
                });
                break;
            }
            case ImCloud.Event.GROUP_INFO_CHANGED:
                deliver(() -> {
                    for (V2TIMGroupListener l : groupListeners) l.onGroupInfoChanged(e.groupId, new ArrayList<>(e.changes));
                });
                break;
            case ImCloud.Event.MEMBER_MUTED: {
                List<V2TIMGroupMemberChangeInfo> list = Collections.singletonList(new V2TIMGroupMemberChangeInfo(e.id, e.value));
                deliver(() -> {
                    for (V2TIMGroupListener l : groupListeners) l.onMemberInfoChanged(e.groupId, list);
                });
                break;
            }
            case ImCloud.Event.MEMBER_ENTER:
            case ImCloud.Event.MEMBER_KICKED: {
                List<V2TIMGroupMemberInfo> members = new ArrayList<>();
                for (String u : e.users) members.add(memberView(e.groupId, u));
                V2TIMGroupMemberInfo op = memberView(e.groupId, e.op);
                deliver(() -> {
                    for (V2TIMGroupListener l : groupListeners) {
                        if (e.kind == ImCloud.Event.MEMBER_ENTER) l.onMemberEnter(e.groupId, members);
                        else l.onMemberKicked(e.groupId, op, members);
                    }
                });
                break;
            }
            case ImCloud.Event.QUIT:
                deliver(() -> {
                    for (V2TIMGroupListener l : groupListeners) l.onQuitFromGroup(e.groupId);
                });
                break;
            case ImCloud.Event.GROUP_DISMISSED: {
                V2TIMGroupMemberInfo op = memberView(e.groupId, e.op);
                deliver(() -> {
                    for (V2TIMGroupListener l : groupListeners) l.onGroupDismissed(e.groupId, op);
                });
                break;
            }
            default:
                break;
        }
    }

    private V2TIMGroupMemberInfo memberView(String groupId, String userId) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        if (userId == null) return info;
        V2TIMUserFullInfo u = ImCloud.get().userInfo(userId);
        info.setBase(userId, u == null ? null : u.getNickName(), null, null, u == null ? null : u.getFaceUrl());
        return info;
    }

    // ------------------------------------------------------------------ helpers for the managers

    /** The logged-in user, or null after failing the callback. */
    String requireLogin(Object callback) {
        String me = loginUser;
        if (me == null) {
            failAny(callback, V2TIMErrors.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return me;
    }

    static void failAny(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) {
            fail((V2TIMCallback) callback, code, desc);
        } else if (callback instanceof V2TIMValueCallback) {
            fail((V2TIMValueCallback<?>) callback, code, desc);
        }
    }

    // The answers of calls come later on the main thread, never within the call (the SDK works on its
    // own thread and posts its callbacks), so a caller may still set up what the answer needs.

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) later(() -> callback.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) later(() -> callback.onError(code, desc));
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) later(callback::onSuccess);
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) later(() -> callback.onSuccess(value));
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs r on the main thread: now when already there, else posted. */
    static void deliver(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
