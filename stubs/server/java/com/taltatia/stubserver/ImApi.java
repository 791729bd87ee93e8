// Stand-in for the app's backend (not available): the chat side the backend keeps (im/*): friend
// requests and friendships, remarks, push registration, sensitive words and bans, the business data
// of IM groups (type, class, managers, mute and add rules), and group notices. The IM groups and
// friendships themselves live in the IM service; this store keeps only what the backend knows and
// tells the IM service each change (ImSync).
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.stub.ImServer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ImApi {

    private ImApi() {
    }

    static void register() {
        StubServer.route("POST", "im/searchFriendOrg", r -> {
            JsonArray out = new JsonArray();
            for (String userId : r.bodyList("userBusinessId")) {
                Model.User u = r.store.user(userId);
                List<String> schools = u == null ? List.of() : r.store.schoolsOf(userId);
                if (schools.isEmpty()) {
                    continue;
                }
                Model.School s = r.store.school(schools.contains(u.mainSchoolId) ? u.mainSchoolId : schools.get(0));
                out.add(Json.obj("userBusinessId", userId, "schoolBusinessId", s.id, "schoolName", s.name,
                        "organizeId", s.organizeId, "organizeName", s.organizeName));
            }
            return out;
        });
        StubServer.route("POST", "im/addFriend", ImApi::addFriend);
        StubServer.route("GET", "im/getFriendApplyInfo", r -> {
            Model.FriendApply apply = friendApply(r.store, r.need("id"));
            Model.User from = r.store.user(apply.fromId);
            List<String> schools = from == null ? List.of() : r.store.schoolsOf(from.id);
            return Json.obj("id", apply.id, "addPeopleNotes", from == null ? null : from.name,
                    "schoolName", schools.isEmpty() ? null : r.store.school(schools.get(0)).name,
                    "applicationStatus", apply.status);
        });
        StubServer.route("POST", "im/handleFriendApply", ImApi::handleFriendApply);
        StubServer.route("POST", "im/terminateFriend", r -> {
            List<String> others = r.bodyList("addedPersonIds");
            String toAccount = r.bodyStr("toAccount");
            if (others.isEmpty() && toAccount != null) {
                others = List.of(toAccount);
            }
            int removed = 0;
            for (String other : others) {
                Model.Friend f = r.store.friendship(r.me(), other);
                if (f != null) {
                    r.store.friends.remove(f);
                    ImServer.deleteFriend(r.me(), other);
                    removed++;
                }
            }
            if (removed == 0) {
                throw ApiError.bad("对方不是你的好友");
            }
            return new StubServer.Ok(true, "已删除好友");
        });
        StubServer.route("POST", "im/setFriendRemark", r -> {
            Model.Friend f = r.store.friendship(r.me(), r.needBody("toAccount"));
            if (f == null) {
                throw ApiError.bad("对方不是你的好友");
            }
            String remark = r.bodyStr("tagSnsImRemark");
            if (f.a.equals(r.me())) {
                f.remarkOfA = remark;
            } else {
                f.remarkOfB = remark;
            }
            return new StubServer.Ok(true, "备注已修改");
        });
        StubServer.route("POST", "im/registerJPush4IM", r -> {
            String userId = r.bodyStr("userId");
            if (userId != null && !userId.equals(r.me())) {
                throw ApiError.forbidden("只能为自己注册推送");
            }
            r.store.pushDevices.put(r.me(), r.bodyStr("model"));
            return true;
        });
        StubServer.route("GET", "im/getSensitiveWords", r -> {
            String oid = r.param("oid");
            JsonArray out = new JsonArray();
            for (Model.SensitiveWord w : r.store.sensitiveWords) {
                Model.School s = r.store.school(w.schoolId);
                boolean hit = oid != null ? s.organizeId.equals(oid) : w.schoolId.equals(r.schoolId());
                if (hit) {
                    out.add(Json.obj("id", w.id, "name", w.name));
                }
            }
            return out;
        });
        StubServer.route("GET", "im/getUserBanInfo", r -> {
            String userId = r.need("userId");
            for (Model.Ban ban : r.store.bans) {
                if (userId.equals(ban.userId) && ban.imGroupId == null) {
                    return banJson(ban);
                }
            }
            return null;
        });

        StubServer.route("POST", "im/createGroup", ImApi::createGroup);
        StubServer.route("POST", "im/createPreparationGroup", ImApi::createPreparationGroup);
        StubServer.route("GET", "im/checkUserIsPreparationRole", r -> isTeacherHere(r));
        StubServer.route("POST", "im/addGroupMember", r -> {
            Model.Group g = r.store.needGroup(r.needBody("groupId"));
            if (!g.memberIds.contains(r.me())) {
                throw ApiError.forbidden("你不在该群中");
            }
            if (g.addMemberRule == 1 && !isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以添加成员");
            }
            List<String> members = r.bodyList("memberList");
            requireAllowed(r.store, g.groupType, g.classId, g.schoolId, members);
            List<String> added = new ArrayList<>();
            for (String id : members) {
                if (!g.memberIds.contains(id)) {
                    g.memberIds.add(id);
                    added.add(id);
                }
            }
            ImSync.addMembers(r.store, g, r.me(), added);
            return new StubServer.Ok(added.size(), "已添加" + added.size() + "位成员");
        });
        StubServer.route("POST", "im/editGroupManager", r -> {
            Model.Group g = r.store.needGroup(r.needBody("groupId"));
            requireOwner(g, r.me());
            List<String> admins = r.bodyList("memberList");
            admins.remove(g.ownerId); // the app's owner-and-admins row sends the owner along with the admins
            for (String id : admins) {
                if (!g.memberIds.contains(id) || id.equals(g.ownerId)) {
                    throw ApiError.bad("管理员必须是群成员");
                }
            }
            List<String> before = g.adminIds;
            g.adminIds = new ArrayList<>(admins);
            ImSync.admins(g, before);
            return new StubServer.Ok(true, "管理员设置成功");
        });
        StubServer.route("POST", "im/dissloveGroupNew", r -> {
            Model.Group g = r.store.needGroup(r.needBody("groupId"));
            requireOwner(g, r.me());
            g.disbandStatus = 1;
            ImServer.dismissGroup(g.imGroupId, r.me());
            return new StubServer.Ok(true, "群聊已解散");
        });
        StubServer.route("POST", "im/revokeMessage", r -> {
            Model.Group g = r.store.needGroup(r.needBody("groupId"));
            if (!isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以撤回他人消息");
            }
            JsonArray seqs = r.body().has("msgSeqList") ? r.body().getAsJsonArray("msgSeqList") : new JsonArray();
            for (JsonElement seq : seqs) {
                try {
                    ImServer.revokeGroupMessage(g.imGroupId, seq.getAsLong(), r.me());
                } catch (IllegalArgumentException e) {
                    throw ApiError.notFound("消息不存在: " + seq);
                }
                g.revokedSeqs.add(seq.getAsLong());
            }
            return new StubServer.Ok(seqs.size(), "消息已撤回");
        });
        StubServer.route("GET", "im/getGroupIdByImId", r -> groupInfo(r.store, r.store.needGroup(r.need("id"))));
        StubServer.route("POST", "im/getGroupTypeByids", r -> {
            JsonArray out = new JsonArray();
            List<String> ids = Req.list(r.json);
            for (Model.Group g : r.store.groups) {
                if (ids.contains(g.imGroupId)) {
                    // GroupTypeInfoRes has only non-null fields: "" where the group has none
                    out.add(Json.obj("id", g.id, "imGroupId", g.imGroupId, "groupType", g.groupType,
                            "classId", orEmpty(g.classId), "schoolId", orEmpty(g.schoolId), "organizeId", g.organizeId, "userId", g.ownerId,
                            "addMemberRule", g.addMemberRule, "forbidWordsStatus", g.forbidWordsStatus,
                            "disbandStatus", g.disbandStatus, "createTime", g.createTime,
                            "imGroupType", g.groupType == 3 ? "Public" : "Work"));
                }
            }
            return out;
        });
        StubServer.route("GET", "im/getGroupMutedAccount", r -> {
            // the members' mute state is the IM's: the app mutes and unmutes through the IM SDK
            Model.Group g = r.store.needGroup(r.need("imGroupId"));
            JsonArray out = new JsonArray();
            ImServer.mutedMembers(g.imGroupId).forEach((userId, until) ->
                    out.add(Json.obj("memberAccount", userId, "mutedUntil", until)));
            return out;
        });
        StubServer.route("POST", "im/setGroupMute", r -> {
            Model.Group g = r.store.needGroup(r.needBody("imGroupId"));
            if (!isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以设置全员禁言");
            }
            Integer mute = r.bodyInt("shutUpAllMember");
            g.forbidWordsStatus = mute != null && mute == 1 ? 1 : 0;
            ImServer.changeGroup(g.imGroupId, r.me(), null, null, null, g.forbidWordsStatus == 1);
            return new StubServer.Ok(true, g.forbidWordsStatus == 1 ? "禁言成功" : "解禁成功");
        });
        StubServer.route("POST", "im/setGroupJurisdiction", r -> {
            Model.Group g = r.store.needGroup(r.needBody("imGroupId"));
            if (!isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以设置");
            }
            Integer rule = r.bodyInt("addMemberRule");
            g.addMemberRule = rule != null && rule == 1 ? 1 : 0;
            return new StubServer.Ok(true, "设置成功");
        });
        StubServer.route("GET", "im/getGroupBanState", r -> {
            String imGroupId = r.need("imGroupId");
            JsonObject state = new JsonObject();
            for (Model.Ban ban : r.store.bans) {
                if (imGroupId.equals(ban.imGroupId) && ban.banType == 0 && ban.userId == null) {
                    state.add("sysBan", banJson(ban));
                } else if (imGroupId.equals(ban.imGroupId) && r.me().equals(ban.userId)) {
                    state.add("userBan", banJson(ban));
                }
            }
            // "mute all" (setGroupMute) holds every member until it is lifted; the app exempts owner and admins
            Model.Group g = r.store.groupByIm(imGroupId);
            if (!state.has("userBan") && g != null && g.forbidWordsStatus == 1) {
                state.add("userBan", Json.obj("imGroupId", imGroupId, "userId", r.me(), "banType", 1, "banDuration", -1,
                        "operateDescribe", "全员禁言", "operateType", 1, "isDelete", 0, "newBanInfo", 0));
            }
            return state;
        });
        StubServer.route("GET", "im/getGroupWarn", r -> {
            String imGroupId = r.need("imGroupId");
            Model.GroupWarn latest = null;
            for (Model.GroupWarn w : r.store.groupWarns) {
                if (w.imGroupId.equals(imGroupId) && (latest == null || w.createTime.compareTo(latest.createTime) > 0)) {
                    latest = w;
                }
            }
            return latest == null ? null : Json.obj("imGroupId", latest.imGroupId, "content", latest.content,
                    "createTime", latest.createTime);
        });

        StubServer.route("POST", "im/getGroupNoticeList", r -> {
            JsonObject data = r.body().has("data") && r.body().get("data").isJsonObject()
                    ? r.body().getAsJsonObject("data") : new JsonObject();
            Model.Group g = memberGroup(r, Req.str(data, "imGroupId"));
            List<JsonObject> rows = new ArrayList<>();
            for (Model.GroupNotice n : notices(r.store, g.imGroupId)) {
                rows.add(noticeJson(r, g, n));
            }
            Integer current = r.bodyInt("current");
            Integer size = r.bodyInt("size");
            return Json.page(rows, current == null ? 1 : current, size == null ? 10 : size);
        });
        StubServer.route("GET", "im/getGroupNoticeInfo", r -> {
            Model.GroupNotice n = notice(r.store, r.need("id"));
            memberGroup(r, n.imGroupId);
            Model.User author = r.store.user(n.createUserId);
            JsonArray readers = new JsonArray();
            for (String userId : n.readBy) {
                Model.User u = r.store.user(userId);
                if (u != null) {
                    readers.add(Json.obj("userId", u.id, "avatar", u.avatar, "showName", Store.displayName(u)));
                }
            }
            return Json.obj("id", n.id, "content", n.content, "createTime", n.createTime,
                    "createUserShowName", Store.displayName(author), "createUserShowAvatar", author == null ? null : author.avatar,
                    "readUserInfoList", readers);
        });
        StubServer.route("GET", "im/getNotReadGroupNoticeInfo", r -> {
            Model.Group g = memberGroup(r, r.need("groupId"));
            for (Model.GroupNotice n : notices(r.store, g.imGroupId)) {
                if (!n.readBy.contains(r.me())) {
                    return noticeJson(r, g, n);
                }
            }
            return null;
        });
        StubServer.route("POST", "im/createGroupNotice", r -> {
            Model.Group g = memberGroup(r, r.needBody("imGroupId"));
            if (!isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以发布群公告");
            }
            Model.GroupNotice n = new Model.GroupNotice();
            n.id = r.store.newId("gn");
            n.imGroupId = g.imGroupId;
            n.content = requireContent(r.bodyStr("content"));
            Integer draft = r.bodyInt("isDraft");
            n.draft = draft != null && draft == 1;
            n.createUserId = r.me();
            n.createTime = Store.now();
            n.readBy.add(r.me());
            r.store.groupNotices.add(n);
            return new StubServer.Ok(n.id, "群公告已发布");
        });
        StubServer.route("POST", "im/updateGroupNotice", r -> {
            String id = r.needBody("imGroupId");
            Model.GroupNotice n = null;
            for (Model.GroupNotice candidate : r.store.groupNotices) {
                boolean mine = candidate.createUserId.equals(r.me());
                if (candidate.id.equals(id) || (mine && candidate.imGroupId.equals(id) && candidate.draft)) {
                    n = candidate;
                }
            }
            if (n == null) {
                throw ApiError.notFound("群公告不存在");
            }
            Model.Group g = memberGroup(r, n.imGroupId);
            if (!isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以编辑群公告");
            }
            n.content = requireContent(r.bodyStr("content"));
            Integer draft = r.bodyInt("isDraft");
            n.draft = draft != null && draft == 1;
            n.readBy.clear();
            n.readBy.add(r.me());
            return new StubServer.Ok(n.id, "群公告已修改");
        });
        StubServer.route("POST", "im/deleteGroupNotice", r -> {
            Model.GroupNotice n = notice(r.store, r.need("id"));
            Model.Group g = memberGroup(r, n.imGroupId);
            if (!isManager(g, r.me())) {
                throw ApiError.forbidden("仅群主和管理员可以删除群公告");
            }
            r.store.groupNotices.remove(n);
            return new StubServer.Ok(true, "群公告已删除");
        });
        StubServer.route("POST", "im/readGroupNotice", r -> {
            Model.GroupNotice n = notice(r.store, r.need("id"));
            memberGroup(r, n.imGroupId);
            if (!n.readBy.contains(r.me())) {
                n.readBy.add(r.me());
            }
            return n.readBy.size();
        });
    }

    // ------------------------------------------------------------------ friends

    private static Model.FriendApply friendApply(Store store, String id) {
        for (Model.FriendApply a : store.friendApplies) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw ApiError.notFound("好友申请不存在");
    }

    private static Object addFriend(Req r) {
        String to = r.bodyStr("addedPersonId") != null ? r.bodyStr("addedPersonId") : r.needBody("toAccount");
        if (to.equals(r.me())) {
            throw ApiError.bad("不能添加自己为好友");
        }
        r.store.needUser(to);
        if (r.store.friendship(r.me(), to) != null) {
            throw ApiError.bad("对方已是你的好友");
        }
        r.store.friendApplies.removeIf(a -> a.fromId.equals(r.me()) && a.toId.equals(to) && a.status == 0);
        Model.FriendApply apply = new Model.FriendApply();
        apply.id = r.store.newId("fa");
        apply.fromId = r.me();
        apply.toId = to;
        apply.content = r.bodyStr("applicationContent") != null ? r.bodyStr("applicationContent") : r.bodyStr("reasons");
        apply.remark = r.bodyStr("tagSnsImRemark") != null ? r.bodyStr("tagSnsImRemark") : r.bodyStr("remark");
        apply.createTime = Store.now();
        r.store.friendApplies.add(apply);
        ImSync.friendRequest(r.store, apply);
        return new StubServer.Ok(apply.id, "好友申请已发送");
    }

    /** The receiver agrees (1) or refuses (2) a friend request. */
    private static Object handleFriendApply(Req r) {
        Model.FriendApply apply = friendApply(r.store, r.needBody("applyFriendRecordId"));
        if (!apply.toId.equals(r.me())) {
            throw ApiError.forbidden("这不是发给你的好友申请");
        }
        if (apply.status != 0) {
            throw ApiError.bad("该申请已处理");
        }
        String status = r.needBody("applicationStatus");
        if (!"1".equals(status) && !"2".equals(status)) {
            throw ApiError.bad("处理结果不正确");
        }
        apply.status = Integer.parseInt(status);
        if (apply.status == 1 && r.store.friendship(apply.fromId, apply.toId) == null) {
            Model.Friend f = new Model.Friend();
            f.a = apply.fromId;
            f.b = apply.toId;
            f.remarkOfA = apply.remark;
            f.remarkOfB = r.bodyStr("tagSnsImRemark") != null ? r.bodyStr("tagSnsImRemark") : r.bodyStr("remark");
            r.store.friends.add(f);
            ImServer.addFriend(apply.fromId, apply.toId);
        }
        return new StubServer.Ok(true, apply.status == 1 ? "已添加好友" : "已拒绝");
    }

    private static JsonObject banJson(Model.Ban ban) {
        long until = Store.millis(ban.banExpirationTime);
        long seconds = ban.banExpirationTime == null ? -1 : Math.max(0, (until - System.currentTimeMillis()) / 1000L);
        return Json.obj("id", ban.id, "userId", ban.userId, "imGroupId", ban.imGroupId, "banType", ban.banType,
                "banDuration", (int) Math.min(Integer.MAX_VALUE, seconds), "banExpirationTime", ban.banExpirationTime,
                "operateDescribe", ban.operateDescribe, "operateType", 1, "isDelete", 0, "newBanInfo", 0,
                "createTime", ban.createTime, "createUserId", ban.createUserId);
    }

    // ------------------------------------------------------------------ groups

    private static boolean isTeacherHere(Req r) {
        return r.schoolId() != null && r.store.identities(r.me(), r.schoolId()).contains(Store.TEACHER);
    }

    static boolean isManager(Model.Group g, String userId) {
        return g.ownerId.equals(userId) || g.adminIds.contains(userId);
    }

    private static void requireOwner(Model.Group g, String userId) {
        if (!g.ownerId.equals(userId)) {
            throw ApiError.forbidden("仅群主可以操作");
        }
    }

    /** A group the caller belongs to. */
    private static Model.Group memberGroup(Req r, String imGroupId) {
        Model.Group g = r.store.needGroup(imGroupId);
        if (!g.memberIds.contains(r.me())) {
            throw ApiError.forbidden("你不在该群中");
        }
        return g;
    }

    /** Who may be in a group of this type: a class group only the class's teachers and students, and so on. */
    private static void requireAllowed(Store store, int groupType, String classId, String schoolId, List<String> userIds) {
        List<String> allowed = null;
        if (groupType == 0 || groupType == 1) {
            allowed = store.membersOfClass(classId, true, groupType == 0, groupType == 1);
        }
        for (String id : userIds) {
            if (store.user(id) == null) {
                throw ApiError.bad("成员不存在: " + id);
            }
            if (allowed != null && !allowed.contains(id)) {
                throw ApiError.bad(Store.displayName(store.user(id)) + "不能加入该类型的群聊");
            }
            if (groupType == 2 && !store.identities(id, schoolId).contains(Store.TEACHER)) {
                throw ApiError.bad("备课群只能邀请老师");
            }
        }
    }

    private static Model.Group newGroup(Req r, JsonObject body, int groupType) {
        String name = Req.str(body, "name");
        if (name == null || name.length() < 2 || name.length() > 10) {
            throw ApiError.bad("群聊名称限2~10个字，请调整后再输入");
        }
        Model.Group g = new Model.Group();
        g.id = r.store.newId("grp");
        g.imGroupId = "@TGS#" + r.store.randomHex(6);
        g.name = name;
        g.faceUrl = Req.str(body, "faceUrl");
        g.ownerId = r.me();
        g.groupType = groupType;
        g.schoolId = r.schoolId();
        g.organizeId = r.schoolId() == null ? "0" : r.store.school(r.schoolId()).organizeId;
        g.createTime = Store.now();
        Set<String> members = new LinkedHashSet<>();
        members.add(r.me());
        members.addAll(Req.list(body.get("memberList")));
        g.memberIds = new ArrayList<>(members);
        return g;
    }

    private static Object createGroup(Req r) {
        JsonObject body = r.body();
        Integer type = Req.integer(body, "groupType");
        int groupType = type == null ? 3 : type;
        if (groupType < 0 || groupType > 3 || groupType == 2) {
            throw ApiError.bad("群类型不正确");
        }
        String owner = Req.str(body, "ownerAccount");
        if (owner != null && !owner.equals(r.me())) {
            throw ApiError.forbidden("群主必须是本人");
        }
        Model.Group g = newGroup(r, body, groupType);
        if (groupType == 0 || groupType == 1) {
            g.classId = Req.str(body, "classId");
            if (g.classId == null || r.schoolId() == null || !r.store.classesOf(r.me(), r.schoolId()).contains(g.classId)) {
                throw ApiError.bad("请选择你所在的班级");
            }
        }
        requireAllowed(r.store, groupType, g.classId, g.schoolId, g.memberIds);
        Integer auto = Req.integer(body, "isAutomaticCreate");
        g.isAutomaticCreate = auto == null ? 1 : auto;
        r.store.groups.add(g);
        ImSync.createGroup(r.store, g);
        return new StubServer.Ok(g.imGroupId, "群聊创建成功");
    }

    private static Object createPreparationGroup(Req r) {
        if (!isTeacherHere(r)) {
            throw ApiError.forbidden("只有老师可以创建备课群");
        }
        JsonObject body = r.body();
        Model.Group g = newGroup(r, body, 2);
        g.sectionCode = Req.str(body, "sectionCode");
        g.gradeCodes = Req.list(body.get("gradeCodes"));
        g.subjectCodes = Req.list(body.get("subjectCodes"));
        if (g.sectionCode == null || g.gradeCodes.isEmpty() || g.subjectCodes.isEmpty()) {
            throw ApiError.bad("请选择学段、年级和学科");
        }
        requireAllowed(r.store, 2, null, g.schoolId, g.memberIds);
        r.store.groups.add(g);
        ImSync.createGroup(r.store, g);
        return new StubServer.Ok(g.imGroupId, "群聊创建成功");
    }

    /** GroupInfoRes: the group's business data and its members by identity. */
    private static JsonObject groupInfo(Store store, Model.Group g) {
        JsonArray admins = new JsonArray();
        JsonArray members = new JsonArray();
        JsonArray parentsIn = new JsonArray();
        JsonArray studentsIn = new JsonArray();
        JsonArray teachersIn = new JsonArray();
        for (String userId : g.memberIds) {
            Model.User u = store.user(userId);
            if (u == null) {
                continue;
            }
            JsonObject row = Json.obj("userId", u.id, "username", u.name, "avatar", u.avatar,
                    "memberType", g.ownerId.equals(userId) ? 400 : isManager(g, userId) ? 300 : 200);
            (isManager(g, userId) ? admins : members).add(row);
            List<Integer> ids = g.schoolId == null ? List.of() : store.identities(userId, g.schoolId);
            if (ids.contains(Store.TEACHER)) {
                teachersIn.add(row);
            }
            if (ids.contains(Store.PARENT)) {
                parentsIn.add(row);
            }
            if (ids.contains(Store.STUDENT)) {
                studentsIn.add(row);
            }
        }
        List<Model.GroupNotice> notices = notices(store, g.imGroupId);
        Model.GroupNotice latest = notices.isEmpty() ? null : notices.get(0);
        return Json.obj("id", g.id, "classId", g.classId, "groupType", g.groupType, "addMemberRule", g.addMemberRule,
                "forbidWordsStatus", g.forbidWordsStatus, "isAutomaticCreate", g.isAutomaticCreate,
                "groupNoticeCount", String.valueOf(notices.size()),
                "groupNoticeInfo", latest == null ? null : Json.obj("content", latest.content, "createTime", latest.createTime),
                "groupInfoIdentityUser", Json.obj("groupAdminIdentityList", admins, "groupMemberIdentityList", members,
                        "parentIdentityList", parentsIn, "studentIdentityList", studentsIn, "teacherIdentityList", teachersIn));
    }

    // ------------------------------------------------------------------ group notices

    /** A group's notices, newest first. */
    private static List<Model.GroupNotice> notices(Store store, String imGroupId) {
        List<Model.GroupNotice> out = new ArrayList<>();
        for (Model.GroupNotice n : store.groupNotices) {
            if (n.imGroupId.equals(imGroupId)) {
                out.add(n);
            }
        }
        out.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return out;
    }

    private static Model.GroupNotice notice(Store store, String id) {
        for (Model.GroupNotice n : store.groupNotices) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        throw ApiError.notFound("群公告不存在");
    }

    private static JsonObject noticeJson(Req r, Model.Group g, Model.GroupNotice n) {
        Model.User author = r.store.user(n.createUserId);
        return Json.obj("id", n.id, "imGroupId", n.imGroupId, "content", n.content, "isDraft", n.draft ? "1" : "0",
                "createTime", n.createTime, "createUserShowName", Store.displayName(author),
                "createUserShowAvatar", author == null ? null : author.avatar, "readCount", n.readBy.size(),
                "isRead", n.readBy.contains(r.me()) ? 1 : 0, "isOwner", n.createUserId.equals(r.me()) || isManager(g, r.me()));
    }

    static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private static String requireContent(String content) {
        if (content == null) {
            throw ApiError.bad("请输入公告内容");
        }
        if (content.length() > 1000) {
            throw ApiError.bad("公告内容不能超过1000字");
        }
        return content;
    }
}
