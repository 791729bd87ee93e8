// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): creating, sending, reading, revoking,
// deleting and searching messages of the logged-in user, against the in-process IM cloud stand-in.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns app calls into work on the in-process ImCloud: each send, history, read, receive-option,
 * revoke, delete and search call first gets the logged-in user from manager.requireLogin and
 * returns at once when that gives null. It then calls ImCloud with that user and a conversation
 * key, "c2c_" plus the user id or "group_" plus the group id, and reports through the V2TIMManager
 * helpers succeed, fail or ok. The create methods build a message around its element without an
 * id. Listeners go into the manager's msgListeners list, skipping null and duplicates.
 */
public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !manager.msgListeners.contains(listener)) manager.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        manager.msgListeners.remove(listener);
    }

    // ------------------------------------------------------------------ creating

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem e = new V2TIMTextElem();
        e.setText(text);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, e);
    }

    /** A text that mentions users (the ImCloud.AT_ALL_TAG entry mentions everybody). */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage m = createTextMessage(text);
        m.setGroupAtUserList(atUserList);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.setData(data);
        e.setDescription(description);
        e.setExtension(extension);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, e);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMImageElem e = new V2TIMImageElem();
        int[] size = imageSize(imagePath);
        e.setPath(imagePath, size[0], size[1], imagePath == null ? 0 : new File(imagePath).length());
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, e);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        int[] size = imageSize(snapshotPath);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
                new V2TIMVideoElem(videoFilePath, snapshotPath, duration, size[0], size[1]));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        long size = filePath == null ? 0 : new File(filePath).length();
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName, size));
    }

    /** Wraps copies of the messages into one merged message. */
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList,
                                           String compatibleText) {
        List<V2TIMMessage> copies = new ArrayList<>();
        if (messageList != null) {
            for (V2TIMMessage m : messageList) copies.add(m.copy());
        }
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER,
                new V2TIMMergerElem(title, abstractList, compatibleText, copies));
    }

    /** A new message with the same content, to send somewhere else. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        V2TIMMessage m = new V2TIMMessage(message.getElemType(), message.getElem() == null ? null : message.getElem().copy());
        m.setCloudCustomData(message.getCloudCustomData());
        return m;
    }

    private static int[] imageSize(String path) {
        if (path == null || !new File(path).exists()) return new int[]{0, 0};
        try {
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(path, o);
            return new int[]{Math.max(0, o.outWidth), Math.max(0, o.outHeight)};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        }
    }

    // ------------------------------------------------------------------ sending

    /**
     * Sends to a user (receiver) or a group (groupID). The message gets its id, time and status in
     * place; the callback gets it back. Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return null;
        if (message == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        // The real SDK sends over the network and reports upload progress while it runs; here the
        // send is done before any callback is made, and onProgress only ever gets 100, once.
        int error = ImCloud.get().send(me, message, receiver, groupID, offlinePushInfo);
        if (callback != null) {
            V2TIMManager.deliver(() -> callback.onProgress(100));
        }
        if (error == 0) {
            V2TIMManager.succeed(callback, message);
        } else {
            V2TIMManager.fail(callback, error, "send failed: " + error);
        }
        return message.getMsgID();
    }

    // ------------------------------------------------------------------ history and read state

    /** Messages of a one-to-one chat older than lastMsg (null: the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.succeed(callback, ImCloud.get().history(me, "c2c_" + userID, count, lastMsg));
    }

    /** Messages of a group older than lastMsg (null: the newest), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.succeed(callback, ImCloud.get().history(me, "group_" + groupID, count, lastMsg));
    }

    /** Reads the whole chat with userID; the peer gets a read receipt. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().markC2CRead(me, userID);
        V2TIMManager.ok(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().markGroupRead(me, groupID);
        V2TIMManager.ok(callback);
    }

    /** Tells the senders of these messages that the logged-in user has read them. */
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        List<String> ids = new ArrayList<>();
        for (V2TIMMessage m : messageList) {
            if (m.getMsgID() != null) ids.add(m.getMsgID());
        }
        ImCloud.get().readReceipts(me, ids);
        V2TIMManager.ok(callback);
    }

    public void getMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMValueCallback<List<V2TIMMessageReceipt>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMMessageReceipt> list = new ArrayList<>();
        for (V2TIMMessage m : messageList) {
            V2TIMMessageReceipt r = m.getMsgID() == null ? null : ImCloud.get().receipt(me, m.getMsgID());
            if (r != null) list.add(r);
        }
        V2TIMManager.succeed(callback, list);
    }

    /** filter 0: members who have read the group message; 1: those who have not. */
    public void getGroupMessageReadMemberList(V2TIMMessage message, int filter, long nextSeq, int count,
                                              V2TIMValueCallback<V2TIMGroupMessageReadMemberList> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (message == null || message.getGroupID() == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "not a group message");
            return;
        }
        V2TIMManager.succeed(callback, ImCloud.get().readMembers(me, message.getMsgID(), filter, nextSeq, count));
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        for (String id : userIDList) {
            ImCloud.get().setRecvOpt(me, "c2c_" + id, opt);
        }
        V2TIMManager.ok(callback);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().setRecvOpt(me, "group_" + groupID, opt);
        V2TIMManager.ok(callback);
    }

    // ------------------------------------------------------------------ revoke and delete

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        int error = message == null || message.getMsgID() == null ? V2TIMErrors.ERR_MESSAGE_NOT_FOUND
                : ImCloud.get().revoke(me, message.getMsgID());
        if (error != 0) {
            V2TIMManager.fail(callback, error, "revoke failed: " + error);
            return;
        }
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
        message.setRevokerInfo(ImCloud.get().userInfo(me));
        V2TIMManager.ok(callback);
    }

    /** Deletes messages for the logged-in user (the others keep theirs). */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        for (V2TIMMessage m : messages) {
            if (m.getMsgID() != null) ImCloud.get().delete(me, m.getMsgID());
        }
        V2TIMManager.ok(callback);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (message.getMsgID() != null) ImCloud.get().delete(me, message.getMsgID());
        V2TIMManager.ok(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().clearHistory(me, "c2c_" + userID);
        V2TIMManager.ok(callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().clearHistory(me, "group_" + groupID);
        V2TIMManager.ok(callback);
    }

    // ------------------------------------------------------------------ search

    public void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.succeed(callback, ImCloud.get().search(me, searchParam));
    }
}
