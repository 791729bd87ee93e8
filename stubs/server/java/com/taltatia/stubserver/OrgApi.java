// Stand-in for the app's backend (not available): organisations and schools (org/*, school/*):
// the user's schools and identities, joining a school and its review, grades, classes, departments,
// sections, semesters and subjects.
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrgApi {

    private OrgApi() {
    }

    static void register() {
        StubServer.route("GET", "org/getOrgInfo", OrgApi::orgInfo);
        StubServer.route("GET", "org/listAllOrganization", OrgApi::listAllOrganization);
        StubServer.route("GET", "org/getMySchoolList", OrgApi::mySchools);
        StubServer.route("GET", "org/getMyOrgIdentity", OrgApi::myOrgIdentity);
        StubServer.route("POST", "org/setOrgLogo", r -> {
            Model.School school = here(r);
            requireAdmin(r, school.id);
            school.logo = r.need("url");
            return new StubServer.Ok(true, "组织头像已修改");
        });
        StubServer.route("GET", "org/searchOrg", r -> {
            String name = r.param("name");
            JsonArray found = new JsonArray();
            for (Model.School school : r.store.schools) {
                if (school.orgType == 0 && (name == null || school.name.contains(name))) {
                    found.add(orgListRow(r, school));
                }
            }
            return found;
        });
        StubServer.route("GET", "org/isJoinedOrg", r -> {
            Model.School school = schoolOf(r, r.param("schoolId"), r.param("tenantId"));
            int type = r.intParam("type", 2);
            if (r.store.identities(r.me(), school.id).contains(type)) {
                return true;
            }
            return pendingApplication(r.store, r.me(), school.id, type) != null;
        });
        StubServer.route("GET", "org/checkBindAgain", r -> {
            String childId = r.need("childId");
            for (Model.ParentLink link : r.store.childrenOf(r.me(), null)) {
                if (childId.equals(r.store.student(link.studentId).userId)) {
                    return true;
                }
            }
            return false;
        });
        StubServer.route("POST", "org/applyJoinOrg", OrgApi::applyJoinOrg);
        StubServer.route("GET", "org/getJoinSchoolDetail", r -> joinDetail(r.store, application(r.store, r.need("id"))));
        StubServer.route("POST", "org/checkResult", OrgApi::checkResult);
        StubServer.route("GET", "org/getAuditStudentInfo", r -> auditInfo(r.store, audit(r.store, r.need("identityCheckStudentId"))));
        StubServer.route("POST", "org/auditStudent", OrgApi::auditStudent);
        StubServer.route("GET", "org/getIsOpenInfoSystem", r -> r.schoolId() != null && here(r).infoSystemOpen);
        StubServer.route("GET", "org/findUserOrganizationSchool", r -> r.store.shareSchool(r.me(), r.need("userId")));
        StubServer.route("GET", "org/getParentChildrenBean", OrgApi::parentChildren);
        StubServer.route("GET", "org/getSchoolColor", r -> {
            Model.School school = r.schoolId() == null ? null : here(r);
            if (school == null) {
                return new JsonObject();
            }
            Model.User admin = r.store.user(school.adminUserId);
            return Json.obj("mainTone", school.mainTone, "navigationLogoUrl", school.navigationLogoUrl,
                    "adminUsername", admin == null ? null : admin.name);
        });

        StubServer.route("GET", "school/getGradeList", r -> {
            Model.School school = schoolOf(r, r.param("schoolId"), r.param("tenantId"));
            JsonArray out = new JsonArray();
            for (Model.Grade g : r.store.grades) {
                if (g.schoolId.equals(school.id)) {
                    out.add(Json.obj("businessId", g.id, "gradeBusinessId", g.id, "gradeCode", g.code,
                            "gradeName", g.name, "sectionCode", g.sectionCode,
                            "sectionName", r.store.sectionName(school.id, g.sectionCode), "gradeNum", g.num));
                }
            }
            return out;
        });
        StubServer.route("GET", "school/getClassList", r -> {
            Model.School school = schoolOf(r, r.param("schoolId"), r.param("tenantId"));
            Model.Grade grade = r.store.grade(r.need("gradeId"));
            if (grade == null || !grade.schoolId.equals(school.id)) {
                throw ApiError.notFound("年级不存在");
            }
            JsonArray out = new JsonArray();
            for (Model.Clazz c : r.store.classesOfGrade(grade.id)) {
                out.add(Json.obj("classBusinessId", c.id,
                        "classData", Json.obj("businessId", c.id, "tenantId", school.tenantId,
                                "schoolBusinessId", school.id, "gradeBusinessId", grade.id, "className", c.name),
                        "studentCount", r.store.studentsOfClass(c.id).size(),
                        "teacherCount", r.store.membersOfClass(c.id, true, false, false).size()));
            }
            return out;
        });
        StubServer.route("GET", "school/getChildClassInfo", r -> {
            Model.School school = schoolOf(r, r.param("schoolId"), r.param("tenantId"));
            String idCard = r.need("id").toUpperCase();
            String name = r.need("name");
            for (Model.Student s : r.store.students) {
                if (idCard.equalsIgnoreCase(s.idCard) && name.equals(s.name) && school.id.equals(r.store.schoolOfClass(s.classId))) {
                    Model.Grade g = r.store.gradeOfClass(s.classId);
                    return Json.obj("classBusinessId", s.classId, "className", r.store.clazz(s.classId).name,
                            "gradeBusinessId", g.id, "gradeNum", g.num, "gradeYear", g.year,
                            "sectionCode", g.sectionCode, "sectionName", r.store.sectionName(school.id, g.sectionCode),
                            "studentBusinessId", s.id, "studentUserBusinessId", s.userId);
                }
            }
            return null;
        });
        StubServer.route("GET", "school/getClassByUserId", r -> classesByGrade(r, myClasses(r)));
        StubServer.route("GET", "school/getClassForUserId", r -> {
            List<String> mine = myClasses(r);
            return Json.obj("gradeNum", gradeCount(r.store, mine), "classList", classRows(r.store, mine));
        });
        StubServer.route("GET", "school/getClassByUser", r -> {
            int groupType = r.intParam("groupType", 0);
            String schoolId = here(r).id;
            Set<String> allowed = new LinkedHashSet<>();
            Model.Staff member = r.store.staffOf(r.me(), schoolId);
            if (member != null && member.teacher) {
                allowed.addAll(r.store.classesOf(r.me(), schoolId));
            }
            Model.Student self = r.store.studentOfUser(r.me(), schoolId);
            if (groupType == 0 && self != null) {
                allowed.add(self.classId);
            }
            if (groupType == 1) {
                for (Model.ParentLink link : r.store.childrenOf(r.me(), schoolId)) {
                    allowed.add(r.store.student(link.studentId).classId);
                }
            }
            JsonArray out = new JsonArray();
            for (String classId : allowed) {
                Model.Grade g = r.store.gradeOfClass(classId);
                out.add(Json.obj("classId", classId, "sectionName", r.store.sectionName(schoolId, g.sectionCode),
                        "gradeName", g.name, "className", r.store.clazz(classId).name));
            }
            return out;
        });
        StubServer.route("GET", "school/getStudentAndTeacherList", OrgApi::studentsAndTeachers);
        StubServer.route("GET", "school/getDeptAndUser", r -> {
            Model.School school = here(r);
            JsonArray out = new JsonArray();
            for (Model.Dept d : childDepts(r.store, school.id, null)) {
                out.add(deptTree(r.store, school, d));
            }
            return out;
        });
        StubServer.route("GET", "school/getDeptAndUserForparentId", OrgApi::deptLevel);
        StubServer.route("GET", "school/getDeptForOneself", r -> {
            // One entry per department of the user: that department, then its parents up to the top.
            JsonArray mine = new JsonArray();
            Model.Staff member = r.schoolId() == null ? null : r.store.staffOf(r.me(), r.schoolId());
            if (member != null) {
                for (String deptId : member.deptIds) {
                    JsonArray chain = new JsonArray();
                    for (Model.Dept d = r.store.dept(deptId); d != null; d = d.parentId == null ? null : r.store.dept(d.parentId)) {
                        chain.add(Json.obj("deptId", d.id, "deptName", d.name));
                    }
                    mine.add(Json.obj("deptDTOList", chain));
                }
            }
            return mine;
        });
        StubServer.route("GET", "school/getSchoolSections", r -> {
            JsonArray out = new JsonArray();
            for (Model.Section s : r.store.sections) {
                if (s.schoolId.equals(here(r).id)) {
                    out.add(Json.obj("sectionCode", s.code, "sectionName", s.name));
                }
            }
            return out;
        });
        StubServer.route("GET", "school/getSemesterTime", r -> {
            Model.Section section = r.store.section(here(r).id, r.need("sectionCode"));
            if (section == null) {
                throw ApiError.notFound("学段不存在");
            }
            return Json.obj("semesterStartTime", section.semesterStart, "semesterEndTime", section.semesterEnd);
        });
        StubServer.route("GET", "school/getSchoolSubjects", OrgApi::schoolSubjects);
        StubServer.route("GET", "school/getTeacherSubjects", r -> {
            Model.Staff member = r.store.staffOf(r.me(), here(r).id);
            Set<String> gradeIds = new LinkedHashSet<>();
            Set<Integer> sectionCodes = new LinkedHashSet<>();
            Set<String> subjectCodes = new LinkedHashSet<>();
            if (member != null) {
                for (Model.Teaching t : member.teaching) {
                    Model.Grade g = r.store.gradeOfClass(t.classId);
                    gradeIds.add(g.code);
                    sectionCodes.add(Integer.parseInt(g.sectionCode));
                    subjectCodes.add(t.subjectCode);
                }
            }
            return Json.obj("gradeIds", gradeIds, "sectionCodes", sectionCodes, "subjectCodes", subjectCodes);
        });
    }

    // ------------------------------------------------------------------ helpers

    /** The school of the session; refused for a user who belongs to none. */
    static Model.School here(Req r) {
        if (r.schoolId() == null) {
            throw new ApiError(4005, "您还未加入任何组织");
        }
        return r.store.needSchool(r.schoolId());
    }

    private static Model.School schoolOf(Req r, String schoolId, String tenantId) {
        for (Model.School s : r.store.schools) {
            if ((schoolId != null && s.id.equals(schoolId)) || (schoolId == null && s.tenantId.equals(tenantId))) {
                return s;
            }
        }
        throw ApiError.notFound("学校不存在");
    }

    private static void requireAdmin(Req r, String schoolId) {
        if (!r.store.identities(r.me(), schoolId).contains(Store.ADMIN)) {
            throw ApiError.forbidden("只有组织管理员可以操作");
        }
    }

    private static JsonObject orgInfo(Req r) {
        Model.School school = r.schoolId() == null ? null : r.store.school(r.schoolId());
        boolean admin = school != null && r.store.identities(r.me(), school.id).contains(Store.ADMIN);
        return Json.obj("businessId", r.me(), "username", r.user.name, "mobile", r.user.mobile,
                "orgType", school == null ? 0 : school.orgType, "childOrgType", school == null ? 0 : school.category,
                "currentOrgId", school == null ? "0" : school.organizeId,
                "currentChildOrgId", school == null ? "0" : school.id, "isAdmin", admin ? 1 : 0);
    }

    /** The user's organisations, each with its schools, agencies or bureau units. */
    private static JsonObject listAllOrganization(Req r) {
        Map<String, JsonObject> byOrg = new LinkedHashMap<>();
        for (String schoolId : r.store.schoolsOf(r.me())) {
            Model.School s = r.store.school(schoolId);
            JsonObject org = byOrg.computeIfAbsent(s.organizeId, id -> Json.obj("id", id, "organizeName", s.organizeName,
                    "organizeType", s.orgType, "schoolInfoList", new JsonArray(), "agencyInfoList", new JsonArray(),
                    "eduInfoList", new JsonArray()));
            if (s.orgType == 0) {
                org.getAsJsonArray("schoolInfoList").add(Json.obj("schoolBusinessId", s.id, "schoolName", s.name,
                        "tenantId", s.tenantId, "schoolLogo", s.logo, "schoolIntroduction", s.introduction, "auditStatus", 1));
            } else if (s.orgType == 2) {
                org.getAsJsonArray("agencyInfoList").add(Json.obj("schoolBusinessId", s.id, "agencyName", s.name,
                        "tenantId", s.tenantId, "agencyLogo", s.logo, "agencyDesc", s.introduction, "auditStatus", 1,
                        "status", 1, "userBusinessId", r.me()));
            } else {
                org.getAsJsonArray("eduInfoList").add(Json.obj("schoolBusinessId", s.id, "eduName", s.name,
                        "tenantId", s.tenantId, "category", s.category, "status", 1, "userBusinessId", r.me()));
            }
        }
        return Json.obj("userBusinessId", r.me(), "organizeInfoList", Json.arr(byOrg.values()));
    }

    /** Schools the user belongs to (auditStatus 1) and those still under review or refused (0, 2). */
    private static JsonArray mySchools(Req r) {
        JsonArray out = new JsonArray();
        Set<String> listed = new LinkedHashSet<>();
        for (String schoolId : r.store.schoolsOf(r.me())) {
            out.add(schoolRow(r.store, r.store.school(schoolId), 1, r.store.identities(r.me(), schoolId)));
            listed.add(schoolId);
        }
        for (Model.JoinApplication a : r.store.joinApplications) {
            if (a.userId.equals(r.me()) && a.auditStatus != 1 && listed.add(a.schoolId)) {
                out.add(schoolRow(r.store, r.store.school(a.schoolId), a.auditStatus, List.of(a.userType)));
            }
        }
        return out;
    }

    private static JsonObject schoolRow(Store store, Model.School s, int auditStatus, List<Integer> identities) {
        Model.User creator = store.user(s.adminUserId);
        return Json.obj("schoolBusinessId", s.id, "schoolName", s.name, "schoolLogo", s.logo, "tenantId", s.tenantId,
                "organizeType", s.orgType, "category", s.category, "auditStatus", auditStatus, "status", 1,
                "creatorName", creator == null ? null : creator.name, "url", s.navigationLogoUrl,
                "userIdentity", identities);
    }

    private static JsonObject myOrgIdentity(Req r) {
        Store store = r.store;
        Model.School school = schoolOf(r, r.param("schoolId"), r.param("tenantId"));
        String me = r.me();
        JsonArray depts = new JsonArray();
        JsonArray teacherInfo = new JsonArray();
        Model.Staff member = store.staffOf(me, school.id);
        if (member != null) {
            for (String deptId : member.deptIds) {
                depts.add(Json.obj("deptId", deptId, "deptName", store.dept(deptId).name));
            }
            Map<String, List<String>> subjectsByClass = new LinkedHashMap<>();
            for (String classId : member.headClassIds) {
                subjectsByClass.put(classId, new ArrayList<>());
            }
            for (Model.Teaching t : member.teaching) {
                subjectsByClass.computeIfAbsent(t.classId, k -> new ArrayList<>()).add(store.subjectName(t.subjectCode));
            }
            for (Map.Entry<String, List<String>> e : subjectsByClass.entrySet()) {
                JsonArray subjects = new JsonArray();
                for (String name : e.getValue()) {
                    subjects.add(Json.obj("subject", name));
                }
                JsonObject row = classRow(store, e.getKey());
                row.addProperty("isHeadTeacher", member.headClassIds.contains(e.getKey()));
                row.add("subjectInfoList", subjects);
                teacherInfo.add(row);
            }
        }
        List<String> studentInfo = new ArrayList<>();
        Model.Student self = store.studentOfUser(me, school.id);
        if (self != null) {
            JsonObject row = classRow(store, self.classId);
            studentInfo.add(row.get("sectionName").getAsString() + "-" + row.get("schoolYear").getAsString()
                    + "级" + row.get("className").getAsString());
        }
        JsonArray parentInfo = new JsonArray();
        for (Model.ParentLink link : store.childrenOf(me, school.id)) {
            Model.Student child = store.student(link.studentId);
            JsonObject row = classRow(store, child.classId);
            row.addProperty("username", child.name);
            row.addProperty("parentCode", link.relation);
            parentInfo.add(row);
        }
        return Json.obj("userName", r.user.name, "userPhone", r.user.mobile, "creatorId", school.adminUserId,
                "isAdmin", member != null && member.admin ? 1 : 0, "deptList", depts, "teacherInfo", teacherInfo,
                "studentInfo", studentInfo, "parentInfo", parentInfo);
    }

    private static JsonObject classRow(Store store, String classId) {
        Model.Grade g = store.gradeOfClass(classId);
        return Json.obj("sectionName", store.sectionName(g.schoolId, g.sectionCode),
                "schoolYear", String.valueOf(g.year), "className", store.clazz(classId).name);
    }

    private static JsonObject orgListRow(Req r, Model.School school) {
        JsonArray sections = new JsonArray();
        for (Model.Section s : r.store.sections) {
            if (s.schoolId.equals(school.id)) {
                sections.add(Json.obj("code", s.code, "codeName", s.name));
            }
        }
        List<Integer> identities = r.store.identities(r.me(), school.id);
        JsonArray identityList = new JsonArray();
        for (Integer identity : identities) {
            identityList.add(Json.obj("userType", identity));
        }
        return Json.obj("schoolId", school.id, "tenantId", school.tenantId, "schoolName", school.name,
                "schoolLogo", school.logo, "educationTypeList", sections, "identityList", identityList,
                "userIdentity", identities);
    }

    private static Model.JoinApplication pendingApplication(Store store, String userId, String schoolId, int type) {
        for (Model.JoinApplication a : store.joinApplications) {
            if (a.userId.equals(userId) && a.schoolId.equals(schoolId) && a.userType == type && a.auditStatus == 0) {
                return a;
            }
        }
        return null;
    }

    private static Object applyJoinOrg(Req r) {
        Store store = r.store;
        JsonObject body = r.body();
        Model.School school = schoolOf(r, Req.str(body, "schoolId"), Req.str(body, "tenantId"));
        Integer type = Req.integer(body, "userType");
        if (type == null || type < 0 || type > 2) {
            throw ApiError.bad("申请身份不正确");
        }
        if (store.identities(r.me(), school.id).contains(type) && type != Store.PARENT) {
            throw ApiError.bad("已加入该组织，不可重复加入");
        }
        if (pendingApplication(store, r.me(), school.id, type) != null) {
            throw ApiError.bad("已提交过申请，请等待审核");
        }
        Model.JoinApplication a = new Model.JoinApplication();
        a.id = store.newId("ja");
        a.userId = r.me();
        a.schoolId = school.id;
        a.userType = type;
        a.realName = Req.str(body, "username");
        a.reason = Req.str(body, "reason");
        a.createTime = Store.now();
        if (type == Store.STUDENT) {
            a.classId = Req.str(body, "classId");
            Model.Grade g = a.classId == null ? null : store.gradeOfClass(a.classId);
            if (g == null || !g.schoolId.equals(school.id)) {
                throw ApiError.bad("请选择班级");
            }
            a.gradeId = g.id;
            a.sectionCode = g.sectionCode;
        } else if (type == Store.PARENT) {
            for (JsonObject child : objects(body, "childList")) {
                // the app sends the student's user id (studentUserBusinessId of school/getChildClassInfo)
                String childId = Req.str(child, "childId");
                Model.Student s = childId == null ? null : store.studentOfUser(childId, school.id);
                if (s == null) {
                    throw ApiError.bad("学生信息有误");
                }
                Model.JoinChild jc = new Model.JoinChild();
                jc.studentId = s.id;
                jc.relation = Req.str(child, "relationType");
                a.children.add(jc);
            }
            if (a.children.isEmpty()) {
                throw ApiError.bad("请填写学生信息");
            }
        }
        store.joinApplications.add(a);
        ImSync.joinRequest(store, a);
        return new StubServer.Ok(a.id, "申请已提交");
    }

    private static List<JsonObject> objects(JsonObject body, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            body.getAsJsonArray(name).forEach(e -> {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            });
        }
        return out;
    }

    private static Model.JoinApplication application(Store store, String id) {
        for (Model.JoinApplication a : store.joinApplications) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw ApiError.notFound("申请不存在");
    }

    private static JsonObject joinDetail(Store store, Model.JoinApplication a) {
        Model.User user = store.user(a.userId);
        Model.School school = store.school(a.schoolId);
        JsonArray children = new JsonArray();
        for (Model.JoinChild c : a.children) {
            Model.Student s = store.student(c.studentId);
            Model.Grade g = store.gradeOfClass(s.classId);
            children.add(Json.obj("childId", s.id, "childName", s.name, "childIdCard", s.idCard,
                    "relationType", c.relation, "sectionName", store.sectionName(g.schoolId, g.sectionCode),
                    "gradeName", g.name, "className", store.clazz(s.classId).name));
        }
        Model.Grade g = a.classId == null ? null : store.gradeOfClass(a.classId);
        return Json.obj("checkId", a.id, "userId", a.userId, "username", a.realName,
                "avatar", user == null ? null : user.avatar, "schoolId", a.schoolId, "tenantId", school.tenantId,
                "sectionName", g == null ? null : store.sectionName(g.schoolId, g.sectionCode),
                "gradeName", g == null ? null : g.name, "className", a.classId == null ? null : store.clazz(a.classId).name,
                "classId", a.classId, "reason", a.reason, "auditStatus", a.auditStatus,
                "authentication", user != null && "1".equals(user.authentication) ? 1 : 0,
                "userType", a.userType, "childList", children);
    }

    /** Approves (1) or refuses (2) a join request; the school's admin decides, or a head teacher for their class. */
    private static Object checkResult(Req r) {
        Store store = r.store;
        Model.JoinApplication a = application(store, r.needBody("checkId"));
        boolean admin = store.identities(r.me(), a.schoolId).contains(Store.ADMIN);
        Model.Staff member = store.staffOf(r.me(), a.schoolId);
        boolean headTeacher = member != null && a.classId != null && member.headClassIds.contains(a.classId);
        if (!admin && !headTeacher) {
            throw ApiError.forbidden("没有审核该申请的权限");
        }
        if (a.auditStatus != 0) {
            throw ApiError.bad("该申请已处理");
        }
        Integer status = r.bodyInt("auditStatus");
        if (status == null || (status != 1 && status != 2)) {
            throw ApiError.bad("审核结果不正确");
        }
        a.auditStatus = status;
        if (status == 1) {
            Model.User user = store.needUser(a.userId);
            if (a.realName != null && !"1".equals(user.authentication)) {
                user.name = a.realName;
            }
            if (a.userType == Store.TEACHER) {
                Model.Staff s = store.staffOf(a.userId, a.schoolId);
                if (s == null) {
                    s = new Model.Staff();
                    s.userId = a.userId;
                    s.schoolId = a.schoolId;
                    store.staff.add(s);
                }
                s.teacher = true;
            } else if (a.userType == Store.STUDENT) {
                Model.Student s = new Model.Student();
                s.id = store.newId("s");
                s.userId = a.userId;
                s.classId = a.classId;
                s.name = user.name;
                s.idCard = user.idCard;
                s.sex = user.sex;
                store.students.add(s);
            } else {
                for (Model.JoinChild c : a.children) {
                    Model.ParentLink link = new Model.ParentLink();
                    link.userId = a.userId;
                    link.studentId = c.studentId;
                    link.relation = c.relation;
                    store.parents.add(link);
                }
            }
            if (user.mainSchoolId == null) {
                user.mainSchoolId = a.schoolId;
            }
        }
        return new StubServer.Ok(true, status == 1 ? "已同意" : "已拒绝");
    }

    private static Model.StudentAudit audit(Store store, String id) {
        for (Model.StudentAudit a : store.studentAudits) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw ApiError.notFound("审核信息不存在");
    }

    private static JsonObject auditInfo(Store store, Model.StudentAudit a) {
        Model.User parent = store.user(a.parentUserId);
        Model.Grade g = store.gradeOfClass(a.classId);
        JsonArray parents = new JsonArray();
        if (parent != null) {
            parents.add(Json.obj("kinship", relationTypeName(a.relation), "parentName", parent.name, "phone", parent.mobile));
        }
        return Json.obj("auditStatus", a.auditStatus, "cardType", a.cardType, "classId", a.classId,
                "className", store.clazz(a.classId).name, "gradeId", g.id, "gradeName", g.name,
                "idCard", a.idCard, "parentList", parents, "sex", "2".equals(a.sex) ? "女" : "男", "studentName", a.studentName);
    }

    /** The class's head teacher (or the admin) accepts (1) or rejects (2) a student a parent registered. */
    private static Object auditStudent(Req r) {
        Store store = r.store;
        Model.StudentAudit a = audit(store, r.needBody("identityCheckStudentId"));
        String schoolId = store.schoolOfClass(a.classId);
        Model.Staff member = store.staffOf(r.me(), schoolId);
        boolean allowed = store.identities(r.me(), schoolId).contains(Store.ADMIN)
                || (member != null && member.headClassIds.contains(a.classId));
        if (!allowed) {
            throw ApiError.forbidden("只有班主任可以审核");
        }
        if (a.auditStatus != 0) {
            throw ApiError.bad("该学生已审核");
        }
        Integer status = r.bodyInt("auditStatus");
        if (status == null || (status != 1 && status != 2)) {
            throw ApiError.bad("审核结果不正确");
        }
        a.auditStatus = status;
        if (status == 1) {
            Model.Student s = new Model.Student();
            s.id = store.newId("s");
            s.classId = a.classId;
            s.name = a.studentName;
            s.idCard = a.idCard;
            s.sex = "2".equals(a.sex) ? 2 : 1;
            Model.User user = new Model.User();
            user.id = store.newId("u");
            user.name = a.studentName;
            user.sex = s.sex;
            user.idCard = a.idCard;
            user.mainSchoolId = schoolId;
            user.createTime = Store.now();
            store.users.add(user);
            s.userId = user.id;
            store.students.add(s);
            ImSync.account(store, user);
            Model.ParentLink link = new Model.ParentLink();
            link.userId = a.parentUserId;
            link.studentId = s.id;
            link.relation = a.relation;
            store.parents.add(link);
        }
        return new StubServer.Ok(true, status == 1 ? "已通过" : "已驳回");
    }

    /** A parent and those children who are in the group's class (all children for a group without one). */
    private static Object parentChildren(Req r) {
        Store store = r.store;
        Model.User parent = store.needUser(r.need("parentId"));
        String groupId = r.param("groupId");
        Model.Group group = groupId == null ? null : store.groupByIm(groupId);
        JsonArray children = new JsonArray();
        for (Model.ParentLink link : store.childrenOf(parent.id, null)) {
            Model.Student child = store.student(link.studentId);
            if (group != null && group.classId != null && !group.classId.equals(child.classId)) {
                continue;
            }
            Model.User account = child.userId == null ? null : store.user(child.userId);
            children.add(Json.obj("userId", child.userId != null ? child.userId : child.id,
                    "avatar", account == null ? null : account.avatar, "relation", relationTypeName(link.relation), "username", child.name));
        }
        return Json.obj("userInfo", Json.obj("userId", parent.id, "username", parent.name, "avatar", parent.avatar),
                "studentList", children);
    }

    /** The classes shown in the contacts: all of the school's for its admin, else the user's own. */
    private static List<String> myClasses(Req r) {
        Model.School school = here(r);
        if (r.store.identities(r.me(), school.id).contains(Store.ADMIN)) {
            List<String> all = new ArrayList<>();
            for (Model.Grade g : r.store.grades) {
                if (g.schoolId.equals(school.id)) {
                    for (Model.Clazz c : r.store.classesOfGrade(g.id)) {
                        all.add(c.id);
                    }
                }
            }
            return all;
        }
        return r.store.classesOf(r.me(), school.id);
    }

    private static int gradeCount(Store store, List<String> classIds) {
        Set<String> grades = new LinkedHashSet<>();
        for (String id : classIds) {
            grades.add(store.clazz(id).gradeId);
        }
        return grades.size();
    }

    private static JsonArray classRows(Store store, List<String> classIds) {
        JsonArray out = new JsonArray();
        for (String id : classIds) {
            Model.Clazz c = store.clazz(id);
            Model.Grade g = store.grade(c.gradeId);
            out.add(Json.obj("classId", c.id, "className", c.name, "gradeName", g.name, "classNum", c.num,
                    "sectionName", store.sectionName(g.schoolId, g.sectionCode)));
        }
        return out;
    }

    private static JsonObject classesByGrade(Req r, List<String> classIds) {
        Store store = r.store;
        Map<String, List<String>> byGrade = new LinkedHashMap<>();
        for (Model.Grade g : store.grades) {
            for (String id : classIds) {
                if (store.clazz(id).gradeId.equals(g.id)) {
                    byGrade.computeIfAbsent(g.id, k -> new ArrayList<>()).add(id);
                }
            }
        }
        JsonArray grades = new JsonArray();
        for (Map.Entry<String, List<String>> e : byGrade.entrySet()) {
            Model.Grade g = store.grade(e.getKey());
            grades.add(Json.obj("gradeId", g.id, "gradeName", g.name, "gradeNum", g.num,
                    "sectionName", store.sectionName(g.schoolId, g.sectionCode), "classList", classRows(store, e.getValue())));
        }
        return Json.obj("gradeNum", byGrade.size(), "classList", classRows(store, classIds), "gradeList", grades);
    }

    private static Object studentsAndTeachers(Req r) {
        Store store = r.store;
        String classId = r.need("classId");
        String schoolId = store.schoolOfClass(classId);
        if (schoolId == null) {
            throw ApiError.notFound("班级不存在");
        }
        if (store.identities(r.me(), schoolId).isEmpty()) {
            throw ApiError.forbidden("不是该校成员");
        }
        JsonArray teachers = new JsonArray();
        for (String teacherId : store.membersOfClass(classId, true, false, false)) {
            Model.User t = store.user(teacherId);
            Model.Staff member = store.staffOf(teacherId, schoolId);
            JsonArray subjects = new JsonArray();
            for (Model.Teaching teaching : member.teaching) {
                if (teaching.classId.equals(classId)) {
                    subjects.add(Json.obj("subjectName", store.subjectName(teaching.subjectCode)));
                }
            }
            teachers.add(Json.obj("userBusinessId", t.id, "userBaseDto", Json.obj("avatar", t.avatar, "username", t.name),
                    "isHeadTeacher", member.headClassIds.contains(classId), "subjectReta", subjects));
        }
        JsonArray students = new JsonArray();
        for (Model.Student s : store.studentsOfClass(classId)) {
            Model.User account = s.userId == null ? null : store.user(s.userId);
            JsonArray parentRows = new JsonArray();
            for (Model.ParentLink link : store.parentsOf(s.id)) {
                Model.User p = store.user(link.userId);
                parentRows.add(Json.obj("parentUserBusinessId", p.id, "username", p.name, "avatar", p.avatar,
                        "parentCodeName", relationName(link.relation)));
            }
            students.add(Json.obj("userBusinessId", account == null ? null : account.id,
                    "userBaseDto", Json.obj("avatar", account == null ? null : account.avatar, "username", s.name),
                    "parentList", parentRows));
        }
        return Json.obj("teacherSubjectRespDTOList", teachers, "studentSubjectParentRespDTOList", students);
    }

    static String relationName(String code) {
        if ("1001".equals(code)) {
            return "父亲";
        }
        if ("1002".equals(code)) {
            return "母亲";
        }
        return "家长";
    }

    /** The app's own name of a relation code (1001 父子, 1002 母子, 1003 其他), which its screens show as sent. */
    static String relationTypeName(String code) {
        if ("1001".equals(code)) {
            return "父子";
        }
        if ("1002".equals(code)) {
            return "母子";
        }
        if ("1003".equals(code)) {
            return "其他";
        }
        return "未知";
    }

    private static List<Model.Dept> childDepts(Store store, String schoolId, String parentId) {
        List<Model.Dept> out = new ArrayList<>();
        for (Model.Dept d : store.departments) {
            boolean sameParent = parentId == null ? d.parentId == null : parentId.equals(d.parentId);
            if (d.schoolId.equals(schoolId) && sameParent) {
                out.add(d);
            }
        }
        out.sort((a, b) -> Integer.compare(a.order, b.order));
        return out;
    }

    private static List<Model.Staff> deptMembers(Store store, Model.Dept dept) {
        List<Model.Staff> out = new ArrayList<>();
        for (Model.Staff s : store.staffIn(dept.schoolId)) {
            if (s.deptIds.contains(dept.id)) {
                out.add(s);
            }
        }
        return out;
    }

    private static Set<String> allMembers(Store store, Model.Dept dept) {
        Set<String> out = new LinkedHashSet<>();
        for (Model.Staff s : deptMembers(store, dept)) {
            out.add(s.userId);
        }
        for (Model.Dept child : childDepts(store, dept.schoolId, dept.id)) {
            out.addAll(allMembers(store, child));
        }
        return out;
    }

    private static JsonObject deptTree(Store store, Model.School school, Model.Dept dept) {
        JsonArray children = new JsonArray();
        for (Model.Dept child : childDepts(store, school.id, dept.id)) {
            children.add(deptTree(store, school, child));
        }
        JsonArray employees = new JsonArray();
        JsonArray teachers = new JsonArray();
        for (Model.Staff s : deptMembers(store, dept)) {
            Model.User u = store.user(s.userId);
            employees.add(Json.obj("employeeUserBusinessId", u.id, "employeeBusinessId", employeeId(s)));
            teachers.add(Json.obj("teacherBusinessId", u.id, "userBusinessId", u.id, "employeeBusinessId", employeeId(s),
                    "username", u.name, "avatar", u.avatar, "photo", u.avatar, "mobile", u.mobile));
        }
        return Json.obj("deptBusinessId", dept.id, "deptName", dept.name, "parentBusinessId", dept.parentId,
                "tenantId", school.tenantId, "schoolBusinessId", school.id, "order", dept.order,
                "deptAllCount", allMembers(store, dept).size(), "deptInnerCount", employees.size(),
                "childDeptList", children, "employeeBusinessIdList", employees, "teacherUserInfoList", teachers);
    }

    private static String employeeId(Model.Staff s) {
        return "emp-" + s.schoolId + "-" + s.userId;
    }

    /** One level of the department tree: the sub-departments of deptId (top level without one) and its people. */
    private static Object deptLevel(Req r) {
        Store store = r.store;
        Model.School school = here(r);
        // The app opens the top of the tree as department "0".
        String deptId = "0".equals(r.param("deptId")) ? null : r.param("deptId");
        Model.Dept dept = deptId == null ? null : store.dept(deptId);
        if (deptId != null && (dept == null || !dept.schoolId.equals(school.id))) {
            throw ApiError.notFound("部门不存在");
        }
        JsonArray children = new JsonArray();
        for (Model.Dept child : childDepts(store, school.id, deptId)) {
            children.add(Json.obj("deptBusinessId", child.id, "deptName", child.name, "deptParentBusinessId", deptId,
                    "order", child.order, "schoolBusinessId", school.id, "tenantId", school.tenantId,
                    "deptEmployeeCount", allMembers(store, child).size()));
        }
        JsonArray people = new JsonArray();
        if (dept != null) {
            for (Model.Staff s : deptMembers(store, dept)) {
                Model.User u = store.user(s.userId);
                List<String> names = new ArrayList<>();
                for (String id : s.deptIds) {
                    names.add(store.dept(id).name);
                }
                people.add(Json.obj("employeeUserBusinessId", u.id, "employeeBusinessId", employeeId(s),
                        "username", u.name, "avatar", u.avatar, "mobile", u.mobile,
                        "deptNameStr", String.join("、", names), "director", s.director ? 1 : 0));
            }
        }
        return Json.obj("childDeptRespDTOList", children, "employeeByDeptIdRespDTOList", people);
    }

    /** Sections, their grades and each grade's subjects, for the lesson-preparation group. */
    private static Object schoolSubjects(Req r) {
        Store store = r.store;
        Model.School school = here(r);
        JsonArray out = new JsonArray();
        for (Model.Section section : store.sections) {
            if (!section.schoolId.equals(school.id)) {
                continue;
            }
            JsonArray grades = new JsonArray();
            for (Model.Grade g : store.grades) {
                if (!g.schoolId.equals(school.id) || !g.sectionCode.equals(section.code)) {
                    continue;
                }
                JsonArray subjects = new JsonArray();
                for (Model.Subject s : store.subjects) {
                    if (s.sectionCode.equals(section.code) && s.gradeCodes.contains(g.code)) {
                        subjects.add(Json.obj("subjectCode", s.code, "subjectName", s.name));
                    }
                }
                grades.add(Json.obj("gradeId", g.id, "gradeCode", g.code, "gradeName", g.name, "subjectList", subjects));
            }
            out.add(Json.obj("sectionCode", Integer.parseInt(section.code), "sectionName", section.name, "gradeList", grades));
        }
        return out;
    }
}
