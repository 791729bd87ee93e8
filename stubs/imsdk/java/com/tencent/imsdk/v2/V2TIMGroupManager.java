// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): groups of the logged-in user, their
// members, roles, mutes and profile. Groups are created by the app's backend
// (com.tencent.imsdk.stub.ImServer.createGroup).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.succeed(callback, ImCloud.get().joinedGroups(me));
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfo info = ImCloud.get().groupInfo(id, me);
            if (info == null) {
                V2TIMGroupInfo empty = new V2TIMGroupInfo();
                empty.setGroupID(id);
                list.add(new V2TIMGroupInfoResult(V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group", empty));
            } else {
                list.add(new V2TIMGroupInfoResult(0, "", info));
            }
        }
        V2TIMManager.succeed(callback, list);
    }

    /** Changes the fields that were set on info; owner and admins may. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (!isAdmin(info.getGroupID(), me, callback)) return;
        ImCloud.get().changeGroupInfo(info.getGroupID(), me, info.nameSet ? info.getGroupName() : null,
                info.faceSet ? info.getFaceUrl() : null, info.introSet ? info.getIntroduction() : null,
                info.notificationSet ? info.getNotification() : null, info.mutedSet ? info.isAllMuted() : null,
                info.getCustomInfo());
        V2TIMManager.ok(callback);
    }

    /** A page of members (filter: V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_*), 100 at a time. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (ImCloud.get().group(groupID) == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group");
            return;
        }
        List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
        for (String id : ImCloud.get().groupMembers(groupID)) {
            V2TIMGroupMemberFullInfo info = ImCloud.get().memberFullInfo(groupID, id, me);
            int role = info.getRole();
            boolean keep = filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL
                    || (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER)
                    || (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                    || (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            if (keep) all.add(info);
        }
        int from = (int) Math.min(Math.max(0, nextSeq), all.size());
        int to = Math.min(all.size(), from + 100);
        V2TIMManager.succeed(callback, new V2TIMGroupMemberInfoResult(to >= all.size() ? 0 : to, new ArrayList<>(all.subList(from, to))));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (ImCloud.get().group(groupID) == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group");
            return;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String id : memberList) {
            V2TIMGroupMemberFullInfo info = ImCloud.get().memberFullInfo(groupID, id, me);
            if (info != null) list.add(info);
        }
        V2TIMManager.succeed(callback, list);
    }

    /** Sets a member's name card: any member their own, owner and admins anyone's. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (!me.equals(info.getUserID()) && !isAdmin(groupID, me, callback)) return;
        if (ImCloud.get().role(groupID, info.getUserID()) == 0) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_NOT_GROUP_MEMBER, "not a member");
            return;
        }
        ImCloud.get().setNameCard(groupID, info.getUserID(), info.getNameCard());
        V2TIMManager.ok(callback);
    }

    /** Mutes a member for seconds (0 lifts it); owner and admins may mute ordinary members. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (!isAdmin(groupID, me, callback)) return;
        int target = ImCloud.get().role(groupID, userID);
        if (target == 0) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_NOT_GROUP_MEMBER, "not a member: " + userID);
        } else if (target >= ImCloud.get().role(groupID, me)) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_NO_PERMISSION, "cannot mute " + userID);
        } else {
            ImCloud.get().muteMember(groupID, me, userID, seconds);
            V2TIMManager.ok(callback);
        }
    }

    /**
     * The reason argument is ignored. Members who are not in the group, or who do not rank below
     * the caller, are silently left out of the answer. The Tencent SDK instead answers with a
     * V2TIMGroupMemberOperationResult for each ID.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<String>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        if (!isAdmin(groupID, me, callback)) return;
        List<String> kicked = new ArrayList<>();
        int myRole = ImCloud.get().role(groupID, me);
        for (String id : memberList) {
            int role = ImCloud.get().role(groupID, id);
            if (role != 0 && role < myRole) kicked.add(id);
        }
        ImCloud.get().removeGroupMembers(groupID, me, kicked);
        V2TIMManager.succeed(callback, kicked);
    }

    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        ImCloud.Group g = ImCloud.get().group(groupID);
        if (g == null) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group");
        } else if (!me.equals(g.owner)) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_NO_PERMISSION, "only the owner can transfer the group");
        } else if (ImCloud.get().role(groupID, userID) == 0) {
            V2TIMManager.fail(callback, V2TIMErrors.ERR_NOT_GROUP_MEMBER, "not a member: " + userID);
        } else {
            ImCloud.get().transferOwner(groupID, me, userID);
            V2TIMManager.ok(callback);
        }
    }

    /** Joined groups whose name (or id) contains a keyword. */
    public void searchGroups(V2TIMGroupSearchParam searchParam, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = manager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.succeed(callback, ImCloud.get().searchGroups(me, searchParam));
    }

    private boolean isAdmin(String groupID, String me, Object callback) {
        int role = ImCloud.get().role(groupID, me);
        if (ImCloud.get().group(groupID) == null) {
            V2TIMManager.failAny(callback, V2TIMErrors.ERR_GROUP_NOT_FOUND, "no such group");
            return false;
        }
        if (role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            V2TIMManager.failAny(callback, V2TIMErrors.ERR_NO_PERMISSION, "owner or admin only");
            return false;
        }
        return true;
    }
}
