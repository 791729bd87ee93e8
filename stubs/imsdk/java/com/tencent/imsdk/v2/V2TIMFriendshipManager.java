// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the logged-in user's friends and remarks.
// Friendships themselves are made by the app's backend (com.tencent.imsdk.stub.ImServer.addFriend).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's friendship manager, this stub has no calls to add or delete friends or to
 * handle friend requests; it only reads the friend list, checks relations and sets remarks.
 */
public class V2TIMFriendshipManager {
    private final V2TIMManager manager;

    V2TIMFriendshipManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.succeed(callback, ImCloud.get().friendList(me));
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        for (String id : userIDList) {
            ImCloud cloud = ImCloud.get();
            boolean known = cloud.hasAccount(id);
            list.add(new V2TIMFriendInfoResult(known ? 0 : V2TIMErrors.ERR_ACCOUNT_NOT_FOUND, known ? "" : "no such user",
                    cloud.relation(me, id), cloud.friendInfo(me, id)));
        }
        V2TIMManager.succeed(callback, list);
    }

    /** checkType V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH reports both directions, SINGLE only "in my list" or none. */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMFriendCheckResult> list = new ArrayList<>();
        for (String id : userIDList) {
            int relation = ImCloud.get().relation(me, id);
            if (checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE
                    && relation != V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE
                    && relation != V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST) {
                relation = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
            } else if (checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE) {
                relation = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
            }
            list.add(new V2TIMFriendCheckResult(id, 0, "", relation));
        }
        V2TIMManager.succeed(callback, list);
    }

    /** Sets the remark of a friend. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (info == null || info.getUserID() == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "no user id");
        } else if (!ImCloud.get().setRemark(me, info.getUserID(), info.getFriendRemark())) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_INVALID_PARAMETERS, "not a friend: " + info.getUserID());
        } else {
            V2TIMManager.ok(callback);
        }
    }
}
