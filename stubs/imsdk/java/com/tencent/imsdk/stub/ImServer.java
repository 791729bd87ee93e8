// Stand-in for the server-side REST API of the Tencent IM cloud, for the app's backend stand-in:
// importing accounts and profiles, friendships, creating and changing groups, revoking group messages,
// sending messages from system accounts and forcing a user offline, and the callback that tells the
// backend of members who leave a group. It works on the same in-process state the IM SDK stand-in's
// clients use (com.tencent.imsdk.v2.ImCloud).
package com.tencent.imsdk.stub;

import com.tencent.imsdk.v2.ImCloud;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class ImServer {
    private ImServer() {
    }

    /** Forgets all IM state (accounts, friends, groups, messages). */
    public static void reset() {
        ImCloud.get().reset();
    }

    public static void importAccount(String userId, String nickName, String faceUrl) {
        ImCloud.get().importAccount(userId, nickName, faceUrl);
    }

    /** A custom profile field (e.g. "realName", "mobile"), stored as UTF-8 bytes; null removes it. */
    public static void setProfileField(String userId, String key, String value) {
        ImCloud.get().setProfileCustom(userId, key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public static void addFriend(String userA, String userB) {
        ImCloud.get().addFriend(userA, userB);
    }

    public static void deleteFriend(String userA, String userB) {
        ImCloud.get().deleteFriend(userA, userB);
    }

    /** customInfo values are stored as UTF-8 bytes (e.g. "groupType" -> "1"). */
    public static void createGroup(String groupId, String name, String ownerId, List<String> memberIds, String faceUrl,
                                   Map<String, byte[]> customInfo) {
        ImCloud.get().createGroup(groupId, "Work", name, ownerId, memberIds, faceUrl, customInfo);
    }

    public static void addGroupMembers(String groupId, String operatorId, List<String> userIds) {
        ImCloud.get().addGroupMembers(groupId, operatorId, userIds);
    }

    public static void removeGroupMembers(String groupId, String operatorId, List<String> userIds) {
        ImCloud.get().removeGroupMembers(groupId, operatorId, userIds);
    }

    public static void dismissGroup(String groupId, String operatorId) {
        ImCloud.get().dismissGroup(groupId, operatorId);
    }

    /** null leaves a field unchanged. */
    public static void changeGroup(String groupId, String operatorId, String name, String faceUrl, String notification,
                                   Boolean allMuted) {
        ImCloud.get().changeGroupInfo(groupId, operatorId, name, faceUrl, null, notification, allMuted, null);
    }

    public static void setAdmin(String groupId, String operatorId, String userId, boolean admin) {
        ImCloud.get().setMemberRole(groupId, operatorId, userId, admin ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
    }

    public static void transferOwner(String groupId, String operatorId, String newOwnerId) {
        ImCloud.get().transferOwner(groupId, operatorId, newOwnerId);
    }

    /** Mutes a member for seconds; 0 lifts the mute. */
    public static void muteMember(String groupId, String operatorId, String userId, long seconds) {
        ImCloud.get().muteMember(groupId, operatorId, userId, seconds);
    }

    /** The members muted now, each with the time (seconds since the epoch) their mute ends. */
    public static Map<String, Long> mutedMembers(String groupId) {
        return ImCloud.get().mutedMembers(groupId);
    }

    /** A member's custom field in the group (e.g. "ddGroupRole", "ddRealName"), as UTF-8; null removes it. */
    public static void setMemberField(String groupId, String userId, String key, String value) {
        ImCloud.get().setMemberCustom(groupId, userId, key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /** A member's name card in the group. */
    public static void setNameCard(String groupId, String userId, String nameCard) {
        ImCloud.get().setNameCard(groupId, userId, nameCard);
    }

    public static List<String> groupMembers(String groupId) {
        return ImCloud.get().groupMembers(groupId);
    }

    public static boolean hasGroup(String groupId) {
        return ImCloud.get().hasGroup(groupId);
    }

    /** Revokes the group message with this sequence number (an admin's revoke through the backend). */
    public static void revokeGroupMessage(String groupId, long seq, String operatorId) {
        ImCloud.get().revokeGroupMessageBySeq(groupId, seq, operatorId);
    }

    /** Forces the user offline on every client (the backend ended the user's sessions). */
    public static void kickUser(String userId) {
        ImCloud.get().kick(userId);
    }

    /** The backend's member-exit callback: the group and its members who left, removed or quit through the IM. */
    public static void onMemberExit(BiConsumer<String, List<String>> callback) {
        ImCloud.get().onMemberExit(callback);
    }

    /** Sends a custom message (JSON) from an account such as a system account; returns its id. */
    public static String sendCustomMessage(String fromUserId, String toUserId, String groupId, String json) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
        return ImCloud.get().sendAs(fromUserId, msg, toUserId, groupId);
    }

    public static String sendText(String fromUserId, String toUserId, String groupId, String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        return ImCloud.get().sendAs(fromUserId, msg, toUserId, groupId);
    }
}
