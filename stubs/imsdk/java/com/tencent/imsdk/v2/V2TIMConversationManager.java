// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the logged-in user's conversation list.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** A page of conversations (pinned first, then newest first) starting at index nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMConversation> all = ImCloud.get().conversations(me);
        int from = (int) Math.min(Math.max(0, nextSeq), all.size());
        int to = (int) Math.min(all.size(), (long) from + Math.max(0, count));
        boolean finished = to >= all.size();
        V2TIMManager.succeed(callback, new V2TIMConversationResult(finished ? 0 : to, finished, new ArrayList<>(all.subList(from, to))));
    }

    /** conversationID is "c2c_" + user id or "group_" + group id. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMConversation c = conversationID == null ? null : ImCloud.get().conversation(me, conversationID);
        if (c == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "bad conversation id: " + conversationID);
        } else {
            V2TIMManager.succeed(callback, c);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().pin(me, conversationID, isPinned);
        V2TIMManager.ok(callback);
    }

    /** Removes the conversation and its messages for the logged-in user; a new message brings it back. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.get().deleteConversation(me, conversationID);
        V2TIMManager.ok(callback);
    }
}
