// Stand-in for the app's backend (not available): the in-memory store. It starts as the seed file
// stubserver/seed.json (class path; "${base}" in it becomes the server's base URL) and holds what
// the calls change, plus the sessions, SMS codes and other state that exists only while it runs.
package com.taltatia.stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Store {

    static final String SEED = "stubserver/seed.json";
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    // Identity codes as the app reads them (biz.Regular).
    static final int STUDENT = 0;
    static final int PARENT = 1;
    static final int TEACHER = 2;
    static final int ADMIN = 3;
    static final int STAFF = 4;

    transient String base;

    Model.Config config = new Model.Config();
    List<Model.School> schools = new ArrayList<>();
    List<Model.Section> sections = new ArrayList<>();
    List<Model.Grade> grades = new ArrayList<>();
    List<Model.Clazz> classes = new ArrayList<>();
    List<Model.Subject> subjects = new ArrayList<>();
    List<Model.Dept> departments = new ArrayList<>();
    List<Model.User> users = new ArrayList<>();
    List<Model.Staff> staff = new ArrayList<>();
    List<Model.Student> students = new ArrayList<>();
    List<Model.ParentLink> parents = new ArrayList<>();
    List<Model.Friend> friends = new ArrayList<>();
    List<Model.FriendApply> friendApplies = new ArrayList<>();
    List<Model.AppCategory> appCategories = new ArrayList<>();
    List<Model.App> apps = new ArrayList<>();
    List<Model.CommonApps> commonApps = new ArrayList<>();
    List<Model.Notice> notices = new ArrayList<>();
    List<Model.Banner> banners = new ArrayList<>();
    List<Model.Article> articles = new ArrayList<>();
    List<Model.Version> versions = new ArrayList<>();
    List<Model.Question> questions = new ArrayList<>();
    List<Model.Region> regions = new ArrayList<>();
    List<Model.SensitiveWord> sensitiveWords = new ArrayList<>();
    List<Model.Group> groups = new ArrayList<>();
    List<Model.GroupNotice> groupNotices = new ArrayList<>();
    List<Model.Schedule> schedules = new ArrayList<>();
    List<Model.ScheduleConfig> scheduleConfigs = new ArrayList<>();
    List<Model.JoinApplication> joinApplications = new ArrayList<>();
    List<Model.StudentAudit> studentAudits = new ArrayList<>();
    List<Model.Ban> bans = new ArrayList<>();
    List<Model.GroupWarn> groupWarns = new ArrayList<>();
    List<Model.StoredFile> files = new ArrayList<>();

    // ------------------------------------------------------------------ only while running
    transient Map<String, Model.Session> sessions = new LinkedHashMap<>();
    /** Tokens of sessions ended by another device or by closing the account -> why. */
    transient Map<String, String> endedSessions = new LinkedHashMap<>();
    /** "purpose:phone" -> the code sent. */
    transient Map<String, Model.SmsCode> smsCodes = new LinkedHashMap<>();
    /** phone -> last code sent to it (what the phone's owner would read). */
    transient Map<String, String> outbox = new LinkedHashMap<>();
    /** user id -> wrong passwords in a row. */
    transient Map<String, Integer> passwordFailures = new LinkedHashMap<>();
    transient Map<String, Model.QrLogin> qrLogins = new LinkedHashMap<>();
    /** WeChat authorization code -> the unionid it stands for. */
    transient Map<String, String> wechatCodes = new LinkedHashMap<>();
    /** user id -> the device model its pushes go to. */
    transient Map<String, String> pushDevices = new LinkedHashMap<>();
    /** Student user id -> the day a parent last reset its password. */
    transient Map<String, String> resetDays = new LinkedHashMap<>();
    transient boolean logCodes;
    private transient long sequence = 1000;
    private final transient SecureRandom random = new SecureRandom();

    private Store() {
    }

    static Store load(String base) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException(SEED + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String text = out.toString(StandardCharsets.UTF_8).replace("${base}", base);
            Store store = StubServer.GSON.fromJson(text, Store.class);
            store.base = base;
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    // ------------------------------------------------------------------ ids, time

    String newId(String prefix) {
        return prefix + "-" + (++sequence);
    }

    String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /** Millis of "yyyy-MM-dd HH:mm:ss" (or just "yyyy-MM-dd"); -1 when it is no such time. */
    static long millis(String time) {
        if (time == null) {
            return -1;
        }
        try {
            String text = time.trim();
            return new SimpleDateFormat(text.length() <= 10 ? "yyyy-MM-dd" : TIME).parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ sessions and codes

    /** Fills req.session and req.user from the Authorization header; throws 401/403 when required. */
    void authenticate(Req req, boolean required) {
        String header = req.header("Authorization");
        String token = header == null ? null : header.trim();
        if (token != null && token.indexOf(' ') > 0) {
            token = token.substring(token.indexOf(' ') + 1).trim();
        }
        Model.Session session = token == null ? null : sessions.get(token);
        if (session != null && session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            session = null;
        }
        Model.User user = session == null ? null : user(session.userId);
        if (user == null || user.closed) {
            if (!required) {
                return;
            }
            String ended = token == null ? null : endedSessions.get(token);
            if (ended != null) {
                throw new ApiError(403, 403, ended, null);
            }
            throw new ApiError(401, 401, "登录已过期，请重新登录", null);
        }
        req.session = session;
        req.user = user;
    }

    Model.Session openSession(Model.User user, String platform) {
        Model.Session session = new Model.Session();
        session.token = randomHex(16);
        session.userId = user.id;
        session.platform = platform == null ? "android" : platform;
        List<String> mine = schoolsOf(user.id);
        session.schoolId = mine.contains(user.mainSchoolId) ? user.mainSchoolId : (mine.isEmpty() ? null : mine.get(0));
        session.expiresAt = System.currentTimeMillis() + config.tokenSeconds * 1000L;
        sessions.put(session.token, session);
        return session;
    }

    /** The answer of a token endpoint (OauthTokenBean / TokenBean). */
    JsonObject tokenJson(Model.Session session) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", session.token);
        token.addProperty("token_type", "bearer");
        token.addProperty("refresh_token", randomHex(16));
        token.addProperty("scope", "app");
        token.addProperty("expires_in", (session.expiresAt - System.currentTimeMillis()) / 1000L);
        token.addProperty("code", 200);
        return token;
    }

    /** Ends the user's sessions on one platform, or on all of them (null), when the IM forces the user offline too. */
    void endSessions(String userId, String platform, String why) {
        sessions.values().removeIf(s -> {
            boolean hit = s.userId.equals(userId) && (platform == null || platform.equalsIgnoreCase(s.platform));
            if (hit) {
                endedSessions.put(s.token, why);
            }
            return hit;
        });
        if (platform == null) {
            ImSync.kick(userId);
        }
    }

    /** "Sends" a 6-digit code to the phone: it is kept for checking and put in the outbox. */
    void sendCode(String purpose, String phone) {
        Model.SmsCode code = new Model.SmsCode();
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.expiresAt = System.currentTimeMillis() + config.smsCodeSeconds * 1000L;
        smsCodes.put(purpose + ":" + phone, code);
        outbox.put(phone, code.code);
        if (logCodes) {
            System.out.println("[stub sms] " + phone + " (" + purpose + "): " + code.code);
        }
    }

    /** Checks a code sent for this purpose; consume = it cannot be used again. */
    void checkCode(String purpose, String phone, String code, boolean consume) {
        Model.SmsCode sent = phone == null ? null : smsCodes.get(purpose + ":" + phone);
        if (sent == null || sent.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(ApiError.SMS_CODE_INVALID, "验证码已过期，请重新获取");
        }
        if (code == null || !sent.code.equals(code.trim())) {
            throw new ApiError(ApiError.SMS_CODE_INVALID, "验证码错误");
        }
        if (consume) {
            smsCodes.remove(purpose + ":" + phone);
        }
    }

    boolean codeMatches(String purpose, String phone, String code) {
        try {
            checkCode(purpose, phone, code, false);
            return true;
        } catch (ApiError e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ lookups

    Model.User user(String id) {
        for (Model.User u : users) {
            if (u.id.equals(id) && !u.closed) {
                return u;
            }
        }
        return null;
    }

    Model.User needUser(String id) {
        Model.User user = user(id);
        if (user == null) {
            throw ApiError.notFound("用户不存在");
        }
        return user;
    }

    /** The user who logs in with this account name, mobile or e-mail (account and e-mail in any case: the login screen sends the account in capitals). */
    Model.User userByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (Model.User u : users) {
            if (!u.closed && (login.equalsIgnoreCase(u.account) || login.equals(u.mobile) || login.equalsIgnoreCase(String.valueOf(u.email)))) {
                return u;
            }
        }
        return null;
    }

    Model.User userByMobile(String mobile) {
        for (Model.User u : users) {
            if (!u.closed && mobile != null && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    Model.School school(String id) {
        for (Model.School s : schools) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    Model.School needSchool(String id) {
        Model.School school = school(id);
        if (school == null) {
            throw ApiError.notFound("学校不存在");
        }
        return school;
    }

    Model.Grade grade(String id) {
        for (Model.Grade g : grades) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    Model.Clazz clazz(String id) {
        for (Model.Clazz c : classes) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    Model.Grade gradeOfClass(String classId) {
        Model.Clazz clazz = clazz(classId);
        return clazz == null ? null : grade(clazz.gradeId);
    }

    String schoolOfClass(String classId) {
        Model.Grade grade = gradeOfClass(classId);
        return grade == null ? null : grade.schoolId;
    }

    Model.Section section(String schoolId, String code) {
        for (Model.Section s : sections) {
            if (s.schoolId.equals(schoolId) && s.code.equals(code)) {
                return s;
            }
        }
        return null;
    }

    String sectionName(String schoolId, String code) {
        Model.Section section = section(schoolId, code);
        return section == null ? null : section.name;
    }

    List<Model.Clazz> classesOfGrade(String gradeId) {
        List<Model.Clazz> out = new ArrayList<>();
        for (Model.Clazz c : classes) {
            if (c.gradeId.equals(gradeId)) {
                out.add(c);
            }
        }
        return out;
    }

    Model.Dept dept(String id) {
        for (Model.Dept d : departments) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    Model.Staff staffOf(String userId, String schoolId) {
        for (Model.Staff s : staff) {
            if (s.userId.equals(userId) && s.schoolId.equals(schoolId) && user(userId) != null) {
                return s;
            }
        }
        return null;
    }

    List<Model.Staff> staffIn(String schoolId) {
        List<Model.Staff> out = new ArrayList<>();
        for (Model.Staff s : staff) {
            if (s.schoolId.equals(schoolId) && user(s.userId) != null) {
                out.add(s);
            }
        }
        return out;
    }

    Model.Student student(String id) {
        for (Model.Student s : students) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    Model.Student studentOfUser(String userId, String schoolId) {
        for (Model.Student s : students) {
            if (userId.equals(s.userId) && (schoolId == null || schoolId.equals(schoolOfClass(s.classId)))) {
                return s;
            }
        }
        return null;
    }

    List<Model.Student> studentsOfClass(String classId) {
        List<Model.Student> out = new ArrayList<>();
        for (Model.Student s : students) {
            if (classId.equals(s.classId)) {
                out.add(s);
            }
        }
        return out;
    }

    /** The parent links of a parent, in this school only when schoolId is given. */
    List<Model.ParentLink> childrenOf(String parentUserId, String schoolId) {
        List<Model.ParentLink> out = new ArrayList<>();
        for (Model.ParentLink link : parents) {
            Model.Student child = student(link.studentId);
            if (link.userId.equals(parentUserId) && child != null
                    && (schoolId == null || schoolId.equals(schoolOfClass(child.classId)))) {
                out.add(link);
            }
        }
        return out;
    }

    List<Model.ParentLink> parentsOf(String studentId) {
        List<Model.ParentLink> out = new ArrayList<>();
        for (Model.ParentLink link : parents) {
            if (link.studentId.equals(studentId) && user(link.userId) != null) {
                out.add(link);
            }
        }
        return out;
    }

    /** The identities a user has in a school (0 student, 1 parent, 2 teacher, 3 admin, 4 staff). */
    List<Integer> identities(String userId, String schoolId) {
        Set<Integer> out = new LinkedHashSet<>();
        if (schoolId == null) {
            return new ArrayList<>();
        }
        if (studentOfUser(userId, schoolId) != null) {
            out.add(STUDENT);
        }
        if (!childrenOf(userId, schoolId).isEmpty()) {
            out.add(PARENT);
        }
        Model.Staff member = staffOf(userId, schoolId);
        if (member != null) {
            if (member.teacher) {
                out.add(TEACHER);
            }
            if (member.admin) {
                out.add(ADMIN);
            }
            if (!member.teacher && !member.admin) {
                out.add(STAFF);
            }
        }
        return new ArrayList<>(out);
    }

    /** The schools (and other organisation units) the user belongs to, in seed order. */
    List<String> schoolsOf(String userId) {
        List<String> out = new ArrayList<>();
        for (Model.School school : schools) {
            if (!identities(userId, school.id).isEmpty()) {
                out.add(school.id);
            }
        }
        return out;
    }

    boolean shareSchool(String userA, String userB) {
        for (String schoolId : schoolsOf(userA)) {
            if (!identities(userB, schoolId).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The classes a user is tied to in a school: taught, led, attended, or a child's. */
    List<String> classesOf(String userId, String schoolId) {
        Set<String> out = new LinkedHashSet<>();
        Model.Staff member = staffOf(userId, schoolId);
        if (member != null) {
            out.addAll(member.headClassIds);
            for (Model.Teaching t : member.teaching) {
                out.add(t.classId);
            }
        }
        Model.Student self = studentOfUser(userId, schoolId);
        if (self != null) {
            out.add(self.classId);
        }
        for (Model.ParentLink link : childrenOf(userId, schoolId)) {
            out.add(student(link.studentId).classId);
        }
        return new ArrayList<>(out);
    }

    /** The users of a class: its teachers, its students and (withParents) their parents. */
    List<String> membersOfClass(String classId, boolean withTeachers, boolean withStudents, boolean withParents) {
        Set<String> out = new LinkedHashSet<>();
        String schoolId = schoolOfClass(classId);
        if (withTeachers) {
            for (Model.Staff member : staffIn(schoolId)) {
                if (classesOf(member.userId, schoolId).contains(classId) && member.teacher) {
                    out.add(member.userId);
                }
            }
        }
        for (Model.Student s : studentsOfClass(classId)) {
            if (withStudents && s.userId != null && user(s.userId) != null) {
                out.add(s.userId);
            }
            if (withParents) {
                for (Model.ParentLink link : parentsOf(s.id)) {
                    out.add(link.userId);
                }
            }
        }
        return new ArrayList<>(out);
    }

    String subjectName(String code) {
        for (Model.Subject s : subjects) {
            if (s.code.equals(code)) {
                return s.name;
            }
        }
        return code;
    }

    Model.Friend friendship(String a, String b) {
        for (Model.Friend f : friends) {
            if ((f.a.equals(a) && f.b.equals(b)) || (f.a.equals(b) && f.b.equals(a))) {
                return f;
            }
        }
        return null;
    }

    Model.Group groupByIm(String imGroupId) {
        for (Model.Group g : groups) {
            if (g.imGroupId.equals(imGroupId) && g.disbandStatus == 0) {
                return g;
            }
        }
        return null;
    }

    Model.Group needGroup(String imGroupId) {
        Model.Group group = imGroupId == null ? null : groupByIm(imGroupId);
        if (group == null) {
            throw ApiError.notFound("群聊不存在或已解散");
        }
        return group;
    }

    Model.Region region(String code) {
        return region(regions, code);
    }

    private static Model.Region region(List<Model.Region> list, String code) {
        for (Model.Region r : list) {
            if (Objects.equals(r.code, code)) {
                return r;
            }
            Model.Region inner = region(r.children, code);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    String regionName(String code) {
        Model.Region region = code == null ? null : region(code);
        return region == null ? null : region.name;
    }

    Model.StoredFile file(String name) {
        for (Model.StoredFile f : files) {
            if (f.name.equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** Display name: nickname, else real name, else account. */
    static String displayName(Model.User user) {
        if (user == null) {
            return null;
        }
        if (user.nickName != null && !user.nickName.isEmpty()) {
            return user.nickName;
        }
        return user.name != null ? user.name : user.account;
    }
}
