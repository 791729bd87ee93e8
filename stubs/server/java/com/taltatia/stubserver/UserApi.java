// Stand-in for the app's backend (not available): the logged-in user's own account (user/*):
// profile, password and phone changes with SMS codes, real-name check, family, devices, closing the
// account; and what the app may see of other users.
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class UserApi {

    private UserApi() {
    }

    static void register() {
        StubServer.route("GET", "user/userInfo", r -> userInfo(r.store, r.user, r.schoolId()));
        StubServer.route("GET", "user/userInfoLive", r -> liveInfo(r.store, r.user));
        StubServer.route("POST", "user/editNickName", r -> {
            String nick = r.need("username");
            if (nick.length() > 10) {
                throw ApiError.bad("昵称不能超过10个字");
            }
            r.user.nickName = nick;
            return new StubServer.Ok(true, "昵称已修改");
        });
        StubServer.route("POST", "user/editRealName", r -> {
            if ("1".equals(r.user.authentication)) {
                throw ApiError.bad("已实名认证，姓名不可修改");
            }
            r.user.name = r.need("name");
            return new StubServer.Ok(true, "姓名已修改");
        });
        StubServer.route("POST", "user/editHeader", r -> {
            r.user.avatar = r.need("picPath");
            return new StubServer.Ok(true, "头像已修改");
        });
        StubServer.route("POST", "user/updateBirthday", r -> {
            String birthday = r.need("birthday");
            long at = Store.millis(birthday);
            if (at < 0 || at > System.currentTimeMillis()) {
                throw ApiError.bad("生日不正确");
            }
            r.user.birthDate = birthday.length() > 10 ? birthday.substring(0, 10) : birthday;
            return new StubServer.Ok(true, "生日已修改");
        });
        StubServer.route("POST", "user/updateAddress", r -> {
            String province = r.needBody("provinceCode");
            String city = r.bodyStr("cityCode");
            String area = r.bodyStr("areaCode");
            requireRegionPath(r.store, province, city, area);
            r.user.provinceCode = province;
            r.user.cityCode = city;
            r.user.areaCode = area;
            return new StubServer.Ok(true, "地区已修改");
        });
        StubServer.route("POST", "user/updatePlatformUser", r -> {
            String nick = r.bodyStr("nickName");
            if (nick != null) {
                r.user.nickName = nick;
            }
            String birth = r.bodyStr("birthDate");
            if (birth != null) {
                r.user.birthDate = birth;
            }
            Integer sex = r.bodyInt("sex");
            if (sex != null) {
                r.user.sex = sex;
            }
            return new StubServer.Ok(true, "资料已保存");
        });
        StubServer.route("POST", "user/editPassword", r -> {
            if (!r.user.password.equals(r.bodyStr("oldPassword"))) {
                throw ApiError.bad("原密码错误");
            }
            String password = r.needBody("newPassword");
            AuthApi.requireStrong(password);
            r.user.password = password;
            return new StubServer.Ok(true, "密码修改成功");
        });
        StubServer.route("POST", "user/phoneUpdatePassword", r -> {
            String password = r.needBody("newPassword");
            r.store.checkCode("modifyPwd", needMobile(r), r.bodyStr("code"), false);
            AuthApi.requireStrong(password);
            r.store.checkCode("modifyPwd", needMobile(r), r.bodyStr("code"), true);
            r.user.password = password;
            r.store.endSessions(r.me(), null, "密码已修改，请重新登录");
            return new StubServer.Ok(true, "密码修改成功");
        });
        StubServer.route("POST", "user/modifyPasswordSendCode", r -> {
            r.store.sendCode("modifyPwd", needMobile(r));
            return new StubServer.Ok(true, "验证码已发送");
        });
        StubServer.route("POST", "user/verifyModifyPasswordSendCode", r -> {
            r.store.checkCode("modifyPwd", needMobile(r), r.param("code"), false);
            return true;
        });
        StubServer.route("POST", "user/validOldMobilesendCode", r -> {
            r.store.sendCode("oldMobile", needMobile(r));
            return new StubServer.Ok(true, "验证码已发送");
        });
        StubServer.route("POST", "user/validOldMobile", r -> {
            r.store.checkCode("oldMobile", needMobile(r), r.param("code"), false);
            return true;
        });
        StubServer.route("POST", "user/changePhone", r -> {
            String mobile = r.need("mobile");
            requireNewPhone(r, mobile);
            r.store.sendCode("newMobile", mobile);
            return new StubServer.Ok(true, "验证码已发送");
        });
        StubServer.route("POST", "user/editPhone", UserApi::editPhone);
        StubServer.route("POST", "user/IDCardCertificate", r -> {
            String idCard = r.need("idCard").toUpperCase();
            String name = r.need("name");
            if (!validIdCard(idCard)) {
                throw ApiError.bad("身份证号码不正确");
            }
            for (Model.User other : r.store.users) {
                if (other != r.user && !other.closed && idCard.equals(other.idCard)) {
                    throw ApiError.bad("该证件已被其他账号认证");
                }
            }
            r.user.idCard = idCard;
            r.user.idCardType = r.intParam("idCardType", 0);
            r.user.name = name;
            r.user.authentication = "1";
            return new StubServer.Ok(true, "实名认证成功");
        });
        StubServer.route("GET", "user/getSysRegionTree", r -> regionTree(r.store.regions));
        StubServer.route("GET", "user/getMyFamily", UserApi::myFamily);
        StubServer.route("POST", "user/resetPassword", UserApi::resetPassword);
        StubServer.route("GET", "user/getOnlineDevice", r -> {
            Set<String> platforms = new LinkedHashSet<>();
            for (Model.Session s : r.store.sessions.values()) {
                if (s.userId.equals(r.me())) {
                    platforms.add(s.platform);
                }
            }
            JsonArray detail = new JsonArray();
            for (String platform : platforms) {
                detail.add(Json.obj("platform", platform, "status", "Online"));
            }
            return Json.obj("toAccount", r.me(), "status", "Online", "detail", detail);
        });
        StubServer.route("POST", "user/kickDevice", r -> {
            String platform = r.needBody("terminalMark");
            if (platform.equalsIgnoreCase(r.session.platform)) {
                throw ApiError.bad("不能下线当前设备");
            }
            r.store.endSessions(r.me(), platform, "您的账号已在本机退出该设备的登录");
            return new StubServer.Ok(true, "已退出");
        });
        StubServer.route("GET", "user/findUserAccount", r -> {
            String key = r.need("key");
            JsonArray found = new JsonArray();
            for (Model.User u : r.store.users) {
                if (!u.closed && (key.equals(u.mobile) || key.equals(u.account))) {
                    found.add(accountJson(r.store, u));
                }
            }
            return found;
        });
        StubServer.route("GET", "user/getUserOrganizeInfo", r -> organizeInfo(r, r.store.needUser(r.need("userId"))));
        StubServer.route("POST", "user/searchGroupTypeUser", UserApi::searchGroupTypeUser);
        StubServer.route("GET", "user/getCallAuth", r -> {
            Model.User other = r.store.needUser(r.need("id"));
            boolean auth = other.mobile != null && r.store.shareSchool(r.me(), other.id);
            return Json.obj("isAuth", auth, "phone", auth ? other.mobile : null);
        });

        StubServer.route("GET", "user/checkExistPhone", r -> Json.obj("existPhone", r.user.mobile != null));
        StubServer.route("POST", "user/logoutUserForSendMsgCode", r -> {
            r.store.sendCode("close", ownMobile(r, r.need("phone")));
            return new StubServer.Ok(true, "验证码已发送");
        });
        StubServer.route("POST", "user/exitSchoolApplicationAssets", UserApi::schoolAssets);
        StubServer.route("POST", "user/logoutCheckCode", r -> {
            String phone = ownMobile(r, r.need("phone"));
            if (!r.store.codeMatches("close", phone, r.param("smsCode"))) {
                return new StubServer.Ok(false, "验证码错误或已过期");
            }
            r.store.checkCode("close", phone, r.param("smsCode"), true);
            closeAccount(r);
            return new StubServer.Ok(true, "账号已注销");
        });
        StubServer.route("POST", "user/logoutCheckIdCard", r -> {
            if (r.user.idCard == null || !r.user.idCard.equalsIgnoreCase(r.bodyStr("idCard"))) {
                throw ApiError.bad("证件号码不正确");
            }
            closeAccount(r);
            return new StubServer.Ok(true, "账号已注销");
        });
    }

    // ------------------------------------------------------------------ the user's own data

    /** GetUserInfoBean: the user, the school of the session and the user's roles there. */
    static JsonObject userInfo(Store store, Model.User user, String schoolId) {
        JsonObject info = Json.obj("user", userJson(store, user, schoolId));
        Model.School school = schoolId == null ? null : store.school(schoolId);
        if (school != null) {
            info.add("schoolInfo", Json.obj("schoolId", school.id, "schoolName", school.name,
                    "organizeId", school.organizeId, "organizeName", school.organizeName,
                    "tenantId", school.tenantId, "schoolLogo", school.logo, "orgType", school.orgType));
            List<Model.ParentLink> children = store.childrenOf(user.id, schoolId);
            if (!children.isEmpty()) {
                List<String> childIds = new ArrayList<>();
                for (Model.ParentLink link : children) {
                    childIds.add(link.studentId);
                }
                info.add("parent", Json.obj("parentId", user.id, "username", user.name, "childIds", childIds));
            }
            Model.Student self = store.studentOfUser(user.id, schoolId);
            if (self != null) {
                Model.Grade grade = store.gradeOfClass(self.classId);
                info.add("student", Json.obj("studentId", self.id, "username", self.name, "classId", self.classId,
                        "className", store.clazz(self.classId).name, "gradeName", grade.name,
                        "sectionName", store.sectionName(schoolId, grade.sectionCode)));
            }
            Model.Staff member = store.staffOf(user.id, schoolId);
            if (member != null && member.teacher) {
                info.add("teacher", Json.obj("teacherId", user.id, "username", user.name,
                        "classIds", store.classesOf(user.id, schoolId)));
            }
        }
        info.add("identities", Json.tree(store.identities(user.id, schoolId)));
        return info;
    }

    /** UserInfo as the app stores it. */
    static JsonObject userJson(Store store, Model.User user, String schoolId) {
        Model.School school = schoolId == null ? null : store.school(schoolId);
        JsonObject json = liveInfo(store, user);
        json.addProperty("businessId", user.id);
        json.addProperty("idCardName", user.idCard == null ? null : "居民身份证");
        json.addProperty("mainOrganizeId", school == null ? "0" : school.organizeId);
        json.addProperty("mainSchoolId", school == null ? "0" : school.id);
        return json;
    }

    /** UserinfoLiveBean: the profile as it is now. */
    static JsonObject liveInfo(Store store, Model.User user) {
        String province = store.regionName(user.provinceCode);
        String city = store.regionName(user.cityCode);
        String area = store.regionName(user.areaCode);
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{province, city, area}) {
            if (part != null && !address.toString().endsWith(part)) {
                address.append(part);
            }
        }
        return Json.obj("username", user.name, "nickName", user.nickName, "mobile", user.mobile,
                "authentication", user.authentication, "avatar", user.avatar,
                "address", address.length() == 0 ? null : address.toString(),
                "province", province, "city", city, "area", area, "idCard", user.idCard,
                "birthDate", user.birthDate, "wechatIsBinding", user.wechatUnionid != null ? "1" : "0",
                "wechatNickname", user.wechatNickname, "wechatUnionid", user.wechatUnionid, "sex", user.sex);
    }

    private static String needMobile(Req r) {
        if (r.user.mobile == null) {
            throw ApiError.bad("账号未绑定手机号");
        }
        return r.user.mobile;
    }

    private static String ownMobile(Req r, String phone) {
        if (!phone.equals(r.user.mobile)) {
            throw ApiError.bad("手机号与账号不一致");
        }
        return phone;
    }

    private static void requireNewPhone(Req r, String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.bad("手机号格式不正确");
        }
        Model.User owner = r.store.userByMobile(mobile);
        if (owner == r.user) {
            throw ApiError.bad("新手机号与原手机号相同");
        }
        if (owner != null) {
            throw new ApiError(5004, "该手机号已被其他账号绑定");
        }
    }

    /**
     * A new phone: the code sent to the old phone (when there is one) and the one sent to the new
     * phone. A stale old-phone code fails with data {code, phone} so the app goes back a step.
     */
    private static Object editPhone(Req r) {
        String mobile = r.need("mobile");
        requireNewPhone(r, mobile);
        String old = r.user.mobile;
        if (old != null && !r.store.codeMatches("oldMobile", old, r.param("oldCode"))) {
            throw new ApiError(200, ApiError.SMS_CODE_INVALID, "原手机号验证已失效，请重新验证",
                    Json.obj("code", ApiError.SMS_CODE_INVALID, "phone", old));
        }
        r.store.checkCode("newMobile", mobile, r.param("code"), true);
        if (old != null) {
            r.store.checkCode("oldMobile", old, r.param("oldCode"), true);
        }
        r.user.mobile = mobile;
        return new StubServer.Ok(Json.obj("code", 200, "phone", mobile), "手机号已更换");
    }

    private static void requireRegionPath(Store store, String province, String city, String area) {
        Model.Region p = store.region(province);
        Model.Region c = city == null ? null : store.region(city);
        Model.Region a = area == null ? null : store.region(area);
        boolean ok = p != null && (city == null || (c != null && p.children.contains(c)))
                && (area == null || (a != null && c != null && c.children.contains(a)));
        if (!ok) {
            throw ApiError.bad("地区不正确");
        }
    }

    private static JsonArray regionTree(List<Model.Region> regions) {
        JsonArray out = new JsonArray();
        for (Model.Region region : regions) {
            JsonObject node = Json.obj("regionCode", region.code, "regionName", region.name);
            if (!region.children.isEmpty()) {
                node.add("children", regionTree(region.children));
            }
            out.add(node);
        }
        return out;
    }

    /** ID card number: 17 digits and a check character (GB 11643). */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == id.charAt(17);
    }

    private static Object myFamily(Req r) {
        JsonArray family = new JsonArray();
        String today = Store.now().substring(0, 10);
        for (Model.ParentLink link : r.store.childrenOf(r.me(), null)) {
            Model.Student child = r.store.student(link.studentId);
            Model.Grade grade = r.store.gradeOfClass(child.classId);
            Model.User account = child.userId == null ? null : r.store.user(child.userId);
            // MyFamilyRes has only non-null fields: "" where there is nothing
            family.add(Json.obj("studentUserBusinessId", ImApi.orEmpty(child.userId), "studentBusinessId", child.id,
                    "avatar", ImApi.orEmpty(account == null ? null : account.avatar), "classBusinessId", child.classId,
                    "className", r.store.clazz(child.classId).name, "gradeBusinessId", grade.id,
                    "idCard", ImApi.orEmpty(child.idCard), "parentCode", ImApi.orEmpty(link.relation), "schoolYear", grade.year,
                    "username", child.name,
                    "resetNumber", account != null && !today.equals(r.store.resetDays.get(account.id))));
        }
        return family;
    }

    /** A parent resets a child's password (once a day) to "Aa" + the last six of the child's ID number. */
    private static Object resetPassword(Req r) {
        String childUserId = r.need("id");
        Model.ParentLink link = null;
        for (Model.ParentLink l : r.store.childrenOf(r.me(), null)) {
            if (childUserId.equals(r.store.student(l.studentId).userId)) {
                link = l;
            }
        }
        if (link == null) {
            throw ApiError.forbidden("只能重置自己孩子的密码");
        }
        String today = Store.now().substring(0, 10);
        if (today.equals(r.store.resetDays.get(childUserId))) {
            throw ApiError.bad("今日重置密码次数已达上限");
        }
        Model.User child = r.store.needUser(childUserId);
        String id = child.idCard != null ? child.idCard : child.id;
        child.password = "Aa" + id.substring(Math.max(0, id.length() - 6));
        r.store.resetDays.put(childUserId, today);
        r.store.endSessions(childUserId, null, "密码已被家长重置，请重新登录");
        return new StubServer.Ok(true, "密码已重置为Aa加证件号后六位");
    }

    private static JsonObject accountJson(Store store, Model.User u) {
        return Json.obj("userBusinessId", u.id, "nickName", u.nickName, "username", u.name,
                "mobile", u.mobile, "email", u.email, "avatar", u.avatar,
                "idCard", u.idCard == null ? null : u.idCard.substring(0, 3) + "***********" + u.idCard.substring(14),
                "authentication", "1".equals(u.authentication) ? 1 : 0, "sex", u.sex,
                "provinceCode", u.provinceCode, "cityCode", u.cityCode, "areaCode", u.areaCode,
                "province", store.regionName(u.provinceCode), "city", store.regionName(u.cityCode),
                "area", store.regionName(u.areaCode), "birthDate", u.birthDate, "idCardType", u.idCardType);
    }

    /** What the viewer may see of another user: profile, and the identities in the schools they share. */
    private static Object organizeInfo(Req r, Model.User other) {
        Store store = r.store;
        boolean friend = store.friendship(r.me(), other.id) != null;
        boolean colleague = store.shareSchool(r.me(), other.id);
        JsonArray schoolList = new JsonArray();
        List<String> deptNames = new ArrayList<>();
        Set<String> classIds = new LinkedHashSet<>();
        for (String schoolId : store.schoolsOf(other.id)) {
            if (store.identities(r.me(), schoolId).isEmpty() && !r.me().equals(other.id)) {
                continue;
            }
            Model.School school = store.school(schoolId);
            JsonArray parentIdentity = new JsonArray();
            for (Model.ParentLink link : store.childrenOf(other.id, schoolId)) {
                Model.Student child = store.student(link.studentId);
                JsonObject row = classRow(store, child.classId);
                row.addProperty("studentName", child.name);
                row.addProperty("relation", link.relation);
                parentIdentity.add(row);
                classIds.add(child.classId);
            }
            JsonArray studentIdentity = new JsonArray();
            Model.Student self = store.studentOfUser(other.id, schoolId);
            if (self != null) {
                studentIdentity.add(classRow(store, self.classId));
                classIds.add(self.classId);
            }
            JsonArray teacherIdentity = new JsonArray();
            Model.Staff member = store.staffOf(other.id, schoolId);
            if (member != null) {
                for (Model.Teaching t : member.teaching) {
                    JsonObject row = classRow(store, t.classId);
                    row.addProperty("subjectName", store.subjectName(t.subjectCode));
                    teacherIdentity.add(row);
                    classIds.add(t.classId);
                }
                for (String deptId : member.deptIds) {
                    deptNames.add(store.dept(deptId).name);
                }
            }
            schoolList.add(Json.obj("schoolId", schoolId, "schoolName", school.name,
                    "parentIdentity", parentIdentity, "studentIdentity", studentIdentity,
                    "teacherIdentity", teacherIdentity));
        }
        List<String> myClasses = new ArrayList<>();
        for (String schoolId : store.schoolsOf(r.me())) {
            myClasses.addAll(store.classesOf(r.me(), schoolId));
        }
        JsonArray shared = new JsonArray();
        for (String classId : classIds) {
            if (myClasses.contains(classId)) {
                JsonObject row = classRow(store, classId);
                shared.add(Json.obj("sectionName", row.get("sectionName"), "gradeName",
                        store.gradeOfClass(classId).name, "className", row.get("className")));
            }
        }
        return Json.obj("userId", other.id, "userBusinessId", other.id, "username", other.name,
                "nickName", other.nickName, "avatar", other.avatar,
                "mobile", friend || colleague || r.me().equals(other.id) ? other.mobile : null,
                "province", store.regionName(other.provinceCode), "city", store.regionName(other.cityCode),
                "area", store.regionName(other.areaCode), "isFriend", friend,
                "schoolList", schoolList, "deptList", deptNames, "friendClassList", shared);
    }

    private static JsonObject classRow(Store store, String classId) {
        Model.Grade grade = store.gradeOfClass(classId);
        return Json.obj("sectionName", store.sectionName(grade.schoolId, grade.sectionCode),
                "schoolYear", String.valueOf(grade.year), "className", store.clazz(classId).name);
    }

    /**
     * People of the current school a user may put in a new group: by keyword (name, nickname or
     * phone); a class group (0) only the class's teachers and students, a home-school group (1) its
     * teachers and parents, a lesson-preparation group (2) teachers, an ordinary group (3) anyone.
     */
    private static Object searchGroupTypeUser(Req r) {
        Store store = r.store;
        String keyword = r.bodyStr("keyword");
        Integer type = r.bodyInt("groupType");
        int groupType = type == null ? 3 : type;
        String classId = r.bodyStr("classId");
        String schoolId = r.schoolId();
        List<String> pool = new ArrayList<>();
        if (schoolId != null) {
            if ((groupType == 0 || groupType == 1) && classId != null) {
                pool = store.membersOfClass(classId, true, groupType == 0, groupType == 1);
            } else {
                for (Model.User u : store.users) {
                    List<Integer> ids = store.identities(u.id, schoolId);
                    if (!ids.isEmpty() && (groupType != 2 || ids.contains(Store.TEACHER))) {
                        pool.add(u.id);
                    }
                }
            }
        }
        JsonArray found = new JsonArray();
        for (String userId : pool) {
            Model.User u = store.user(userId);
            if (u == null || userId.equals(r.me()) || !matches(u, keyword)) {
                continue;
            }
            List<String> where = new ArrayList<>();
            Model.Staff member = store.staffOf(userId, schoolId);
            if (member != null) {
                for (String deptId : member.deptIds) {
                    where.add(store.dept(deptId).name);
                }
            }
            for (String cid : store.classesOf(userId, schoolId)) {
                where.add(store.gradeOfClass(cid).name + store.clazz(cid).name);
            }
            found.add(Json.obj("userBusinessId", u.id, "username", u.name, "nickName", u.nickName,
                    "mobile", u.mobile, "avatar", u.avatar, "deptClassList", where));
        }
        return found;
    }

    static boolean matches(Model.User u, String keyword) {
        if (keyword == null) {
            return true;
        }
        return contains(u.name, keyword) || contains(u.nickName, keyword) || contains(u.mobile, keyword);
    }

    static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    /**
     * Before closing an account: checked by SMS code (type 0) or ID number (type 1); lists what the
     * user still holds in the school's applications (groups owned, schedules created).
     */
    private static Object schoolAssets(Req r) {
        JsonObject body = r.body();
        int type = Req.integer(body, "type") == null ? 0 : Req.integer(body, "type");
        if (type == 0) {
            r.store.checkCode("close", ownMobile(r, r.needBody("phone")), Req.str(body, "smsCode"), false);
        } else if (r.user.idCard == null || !r.user.idCard.equalsIgnoreCase(Req.str(body, "idCard"))) {
            throw ApiError.bad("证件号码不正确");
        }
        JsonArray assets = new JsonArray();
        List<String> groupNames = new ArrayList<>();
        for (Model.Group g : r.store.groups) {
            if (g.disbandStatus == 0 && r.me().equals(g.ownerId)) {
                groupNames.add("群聊：" + g.name);
            }
        }
        List<String> scheduleTitles = new ArrayList<>();
        for (Model.Schedule s : r.store.schedules) {
            if (r.me().equals(s.creatorId) && !s.cancelled && s.parentId == null) {
                scheduleTitles.add("日程：" + s.title);
            }
        }
        if (!groupNames.isEmpty()) {
            assets.add(Json.obj("applicationName", "群聊", "applicationOrigin", "消息", "assetDescList", groupNames));
        }
        if (!scheduleTitles.isEmpty()) {
            assets.add(Json.obj("applicationName", "日程", "applicationOrigin", "工作台", "assetDescList", scheduleTitles));
        }
        JsonElement list = Json.arr(List.of(Json.obj("userId", r.me(), "userName", r.user.name,
                "applicationAssetsList", assets)));
        return list;
    }

    private static void closeAccount(Req r) {
        r.user.closed = true;
        r.store.endSessions(r.me(), null, "账号已注销");
        r.store.friends.removeIf(f -> f.a.equals(r.me()) || f.b.equals(r.me()));
    }
}
