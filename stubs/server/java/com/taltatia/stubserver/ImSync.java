// Stand-in for the app's backend (not available): what the backend keeps in and tells the IM service through its
// server-side API (com.tencent.imsdk.stub.ImServer, the IM stand-in's cloud in this class loader):
// every user's account and profile fields, the friendships, the groups with their type, admins and
// mute states (all put in whenever the store is loaded from the seed), later changes, the system
// messages (friend requests, join requests, student audits) the app shows as cards, and the users it
// forces offline; and what the IM's member-exit callback tells it (members removed or quitting).
package com.taltatia.stubserver;

import com.google.gson.JsonObject;
import com.tencent.imsdk.stub.ImServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class ImSync {

    /** The account the backend sends user system messages from (friend requests, join requests, student audits). */
    static final String SYSTEM_ACCOUNT = "usersystemmessage";
    private static final String[][] SYSTEM_ACCOUNTS = {{SYSTEM_ACCOUNT, "系统消息"},
            {"applicationmessage", "应用消息"}, {"schoolmessage", "校务消息"}};

    private ImSync() {
    }

    /** The IM side of a freshly loaded store: everything the seed holds, and nothing else. */
    static void load(Store store) {
        ImServer.reset();
        ImServer.onMemberExit((imGroupId, userIds) -> memberExit(store, imGroupId, userIds));
        for (String[] system : SYSTEM_ACCOUNTS) {
            ImServer.importAccount(system[0], system[1], null);
        }
        for (Model.User u : store.users) {
            account(store, u);
        }
        for (Model.Friend f : store.friends) {
            ImServer.addFriend(f.a, f.b);
        }
        for (Model.FriendApply apply : store.friendApplies) {
            if (apply.status == 0) {
                friendRequest(store, apply);
            }
        }
        for (Model.JoinApplication a : store.joinApplications) {
            if (a.auditStatus == 0) {
                joinRequest(store, a);
            }
        }
        for (Model.StudentAudit a : store.studentAudits) {
            if (a.auditStatus == 0) {
                studentAudit(store, a);
            }
        }
        for (Model.Group g : store.groups) {
            if (g.disbandStatus == 0) {
                createGroup(store, g);
                long now = System.currentTimeMillis() / 1000L;
                g.mutedUntil.forEach((userId, until) -> {
                    if (until > now && g.memberIds.contains(userId)) {
                        ImServer.muteMember(g.imGroupId, g.ownerId, userId, until - now);
                    }
                });
                if (g.forbidWordsStatus == 1) {
                    ImServer.changeGroup(g.imGroupId, g.ownerId, null, null, null, true);
                }
            }
        }
    }

    /** An account with the profile fields the app reads (realName, mobile, school, status). */
    static void account(Store store, Model.User u) {
        ImServer.importAccount(u.id, Store.displayName(u), u.avatar);
        ImServer.setProfileField(u.id, "realName", u.name);
        ImServer.setProfileField(u.id, "mobile", u.mobile);
        List<String> schools = store.schoolsOf(u.id);
        String school = schools.contains(u.mainSchoolId) ? u.mainSchoolId : schools.isEmpty() ? null : schools.get(0);
        ImServer.setProfileField(u.id, "school", school == null ? null : store.school(school).name);
        ImServer.setProfileField(u.id, "status", u.closed ? "2" : null);
    }

    /** The IM group of a business group: its type as the custom field "groupType", admins, members' roles. */
    static void createGroup(Store store, Model.Group g) {
        ImServer.createGroup(g.imGroupId, g.name, g.ownerId, g.memberIds, g.faceUrl,
                Map.of("groupType", String.valueOf(g.groupType).getBytes(StandardCharsets.UTF_8)));
        for (String admin : g.adminIds) {
            ImServer.setAdmin(g.imGroupId, g.ownerId, admin, true);
        }
        memberFields(store, g, g.memberIds);
    }

    static void addMembers(Store store, Model.Group g, String operator, List<String> userIds) {
        ImServer.addGroupMembers(g.imGroupId, operator, userIds);
        memberFields(store, g, userIds);
    }

    /** The admins become exactly g.adminIds. */
    static void admins(Model.Group g, List<String> before) {
        for (String id : before) {
            if (!g.adminIds.contains(id)) {
                ImServer.setAdmin(g.imGroupId, g.ownerId, id, false);
            }
        }
        for (String id : g.adminIds) {
            ImServer.setAdmin(g.imGroupId, g.ownerId, id, true);
        }
    }

    /** A member's real name and role in the group (ddRealName, ddGroupRole), shown beside their messages. */
    private static void memberFields(Store store, Model.Group g, List<String> userIds) {
        for (String id : userIds) {
            Model.User u = store.user(id);
            if (u == null) {
                continue;
            }
            ImServer.setMemberField(g.imGroupId, id, "ddRealName", u.name);
            List<Integer> identities = store.identities(id, g.schoolId);
            String role = identities.contains(Store.TEACHER) ? "老师" : identities.contains(Store.PARENT) ? "家长"
                    : identities.contains(Store.STUDENT) ? "学生" : null;
            ImServer.setMemberField(g.imGroupId, id, "ddGroupRole", role);
        }
    }

    /** The IM's member-exit callback: members removed or quitting through the IM leave the group's members and admins. */
    private static void memberExit(Store store, String imGroupId, List<String> userIds) {
        synchronized (store) {
            Model.Group g = store.groupByIm(imGroupId);
            if (g != null) {
                g.memberIds.removeAll(userIds);
                g.adminIds.removeAll(userIds);
            }
        }
    }

    /** The user's sessions were ended: the IM service forces the user offline too. */
    static void kick(String userId) {
        ImServer.kickUser(userId);
    }

    /** The friend-request card (custom message type 1) the receiver gets from the system account. */
    static void friendRequest(Store store, Model.FriendApply apply) {
        Model.User from = store.user(apply.fromId);
        JsonObject data = Json.obj("userID", apply.fromId, "nickName", Store.displayName(from),
                "faceUrl", from == null ? null : from.avatar, "addWording", apply.content,
                "addTime", Store.millis(apply.createTime) / 1000L, "applyFriendRecordId", apply.id,
                "type", 1, "applicationStatus", apply.status);
        JsonObject card = new JsonObject();
        card.addProperty("customMessageType", 1);
        card.add("customMessageData", data);
        ImServer.sendCustomMessage(SYSTEM_ACCOUNT, apply.toId, null, StubServer.GSON.toJson(card));
    }

    /** The join-request card (custom message type 25, a school application) the school's admin gets from the system account. */
    static void joinRequest(Store store, Model.JoinApplication a) {
        Model.School school = store.school(a.schoolId);
        Model.User applicant = store.user(a.userId);
        JsonObject data = Json.obj("applicantId", a.userId, "applicantIdentity", String.valueOf(a.userType),
                "applicantName", a.realName != null ? a.realName : applicant.name, "checkId", a.id,
                "remarks", a.reason, "schoolId", a.schoolId, "schoolName", school.name);
        JsonObject card = new JsonObject();
        card.addProperty("customMessageType", 25);
        card.add("customMessageData", data);
        ImServer.sendCustomMessage(SYSTEM_ACCOUNT, school.adminUserId, null, StubServer.GSON.toJson(card));
    }

    /** The student-audit card (custom message type 30, a parent's request to add a student) the class's head teacher gets from the system account. */
    private static void studentAudit(Store store, Model.StudentAudit a) {
        Model.Grade g = store.gradeOfClass(a.classId);
        JsonObject data = Json.obj("identityCheckStudentId", a.id, "studentName", a.studentName,
                "sex", "2".equals(a.sex) ? "女" : "男", "cardType", a.cardType, "idCard", a.idCard,
                "gradeName", g.name, "className", store.clazz(a.classId).name);
        JsonObject card = new JsonObject();
        card.addProperty("customMessageType", 30);
        card.add("customMessageData", data);
        for (Model.Staff member : store.staffIn(g.schoolId)) {
            if (member.headClassIds.contains(a.classId)) {
                ImServer.sendCustomMessage(SYSTEM_ACCOUNT, member.userId, null, StubServer.GSON.toJson(card));
            }
        }
    }
}
