// Stand-in for the app's backend (not available): the records of its store. Each class is one kind
// of record of the seed file (stubserver/seed.json) or one the server creates while it runs; Gson
// fills them from the seed, the handlers change them.
package com.taltatia.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Model {

    private Model() {
    }

    /** Settings of the stand-in itself. */
    static class Config {
        long tokenSeconds = 7 * 24 * 3600;
        long smsCodeSeconds = 300;
        /** Wrong passwords in a row after which a password login needs a captcha (5009). */
        int captchaAfterFailures = 3;
        String obsAccessKeyId = "";
        String obsSecret = "";
    }

    /** One organisation unit a user can switch to: a school campus, an education bureau or an agency. */
    static class School {
        String id;
        String tenantId;
        String name;
        String logo;
        String introduction;
        String organizeId;
        String organizeName;
        /** 0 school, 1 education bureau, 2 training agency. */
        int orgType;
        String mainTone;
        String navigationLogoUrl;
        String adminUserId;
        boolean infoSystemOpen;
        int category;
    }

    static class Section {
        String schoolId;
        String code;
        String name;
        String semesterStart;
        String semesterEnd;
    }

    static class Grade {
        String id;
        String schoolId;
        String code;
        String name;
        String sectionCode;
        int num;
        /** Year the grade started school (2020 gives "2020级"). */
        int year;
    }

    static class Clazz {
        String id;
        String gradeId;
        String name;
        int num;
    }

    static class Subject {
        String code;
        String name;
        String sectionCode;
        List<String> gradeCodes = new ArrayList<>();
    }

    static class Dept {
        String id;
        String schoolId;
        String parentId;
        String name;
        int order;
    }

    static class User {
        String id;
        String account;
        String password;
        String mobile;
        String email;
        /** Real name (the app's "username"). */
        String name;
        String nickName;
        String avatar;
        Integer sex;
        String birthDate;
        String provinceCode;
        String cityCode;
        String areaCode;
        String idCard;
        int idCardType;
        /** "1" verified, "0" not verified, "2" under review. */
        String authentication = "0";
        String wechatUnionid;
        String wechatNickname;
        String mainSchoolId;
        boolean closed;
        String createTime;
    }

    /** A user working at a school: teacher, administrator or other staff. */
    static class Staff {
        String userId;
        String schoolId;
        boolean teacher;
        boolean admin;
        boolean director;
        List<String> deptIds = new ArrayList<>();
        List<String> headClassIds = new ArrayList<>();
        List<Teaching> teaching = new ArrayList<>();
    }

    static class Teaching {
        String classId;
        String subjectCode;
    }

    static class Student {
        String id;
        String userId;
        String classId;
        String name;
        String idCard;
        Integer sex;
    }

    static class ParentLink {
        String userId;
        String studentId;
        /** 1001 father, 1002 mother, 1003 other. */
        String relation;
    }

    static class Friend {
        String a;
        String b;
        /** What a calls b and what b calls a. */
        String remarkOfA;
        String remarkOfB;
    }

    static class FriendApply {
        String id;
        String fromId;
        String toId;
        String content;
        String remark;
        /** 0 waiting, 1 agreed, 2 refused, 3 ended. */
        int status;
        String createTime;
    }

    static class AppCategory {
        String id;
        String schoolId;
        String name;
        int sort;
    }

    static class App {
        String id;
        String schoolId;
        String categoryId;
        String name;
        String springAppName;
        String imageLink;
        String mobileLink;
        String pcLink;
        /** 1 = stopped by the school (the app then tells the user it is disabled), 0 = in use. */
        int appStatus = 0;
        int isVisible = 1;
        /** Identity codes that may use the app (0 student, 1 parent, 2 teacher, 3 admin, 4 staff); empty = all. */
        List<Integer> identities = new ArrayList<>();
    }

    /** The apps a user pinned to the workspace, per school, in order. */
    static class CommonApps {
        String userId;
        String schoolId;
        List<String> appIds = new ArrayList<>();
    }

    static class Notice {
        String id;
        String schoolId;
        String title;
        String content;
        String createUserId;
        String createTime;
    }

    static class Banner {
        String id;
        String schoolId;
        String cover;
        String fileUrl;
        int module;
        int orderNumber;
        int isDelete;
        int viewNum;
        String createUserId;
        String createTime;
    }

    /** A school-moments article. */
    static class Article {
        String id;
        String schoolId;
        int module;
        String typeId;
        String articleType;
        String title;
        String subTitle;
        String content;
        String officialName;
        String officialPhoto;
        List<String> coverUrlList = new ArrayList<>();
        String createUserId;
        String createTime;
        int visitorNumber;
        int forwardNumber;
        List<String> likedBy = new ArrayList<>();
    }

    static class Version {
        int type;
        String versionId;
        String appVersion;
        String desc;
        boolean force;
        String fileName;
        String fileLink;
    }

    /** A help-hall question (common problem) or one a user asked. */
    static class Question {
        String id;
        String title;
        String content;
        String createUserId;
        String createTime;
        boolean common = true;
        int praise;
        int dislike;
    }

    static class Region {
        String code;
        String name;
        List<Region> children = new ArrayList<>();
    }

    static class SensitiveWord {
        String id;
        String schoolId;
        String name;
    }

    /** An IM group as the backend keeps it. */
    static class Group {
        String id;
        String imGroupId;
        String name;
        String faceUrl;
        String ownerId;
        String schoolId;
        String organizeId;
        String classId;
        /** 0 class group, 1 home-school group, 2 lesson-preparation group, 3 ordinary group. */
        int groupType;
        int isAutomaticCreate = 1;
        int forbidWordsStatus;
        int addMemberRule;
        int disbandStatus;
        String sectionCode;
        List<String> gradeCodes = new ArrayList<>();
        List<String> subjectCodes = new ArrayList<>();
        List<String> memberIds = new ArrayList<>();
        List<String> adminIds = new ArrayList<>();
        /** The seed's muted members: user id -> muted until (epoch seconds), put into the IM on load. */
        Map<String, Long> mutedUntil = new LinkedHashMap<>();
        List<Long> revokedSeqs = new ArrayList<>();
        String createTime;
    }

    static class GroupNotice {
        String id;
        String imGroupId;
        String content;
        String createUserId;
        String createTime;
        boolean draft;
        List<String> readBy = new ArrayList<>();
    }

    static class Schedule {
        String id;
        /** For one changed occurrence of a repeating schedule: the schedule it came from. */
        String parentId;
        String parentStartTime;
        String creatorId;
        String title;
        String startTime;
        String endTime;
        int isAllDay;
        int isRecurrence;
        String recurrenceType;
        String rangeType;
        String rangeEndDate;
        String location;
        String extraFile;
        /** 0 created in the app, 1 from a school system. */
        int source;
        boolean cancelled;
        List<Participant> participants = new ArrayList<>();
        List<Integer> remindList = new ArrayList<>();
        /** Start times of occurrences deleted or replaced by a changed copy. */
        List<String> excludedStarts = new ArrayList<>();
    }

    static class Participant {
        String userId;
        /** As the app numbers it: 0 tentative, 1 accepted, 2 refused, 3 not answered. */
        int responseStatus;
    }

    static class ScheduleConfig {
        String userId;
        String firstDay = "1";
        int showLunarCalendar = 1;
        int defaultSpan = 60;
        int allDayRemindTime = -540; // the app's code for 9:00 on the day
        int partDayRemindTime = 15;
        int remindOtherRefuse = 1;
        int showRefuseCalendar = 1;
        int remindRefuseCalendar = 1;
    }

    /** A request to join a school (teacher, student or parent). */
    static class JoinApplication {
        String id;
        String userId;
        String schoolId;
        /** 0 student, 1 parent, 2 teacher. */
        int userType;
        String realName;
        String reason;
        String sectionCode;
        String gradeId;
        String classId;
        List<JoinChild> children = new ArrayList<>();
        /** 0 waiting, 1 approved, 2 rejected. */
        int auditStatus;
        String createTime;
    }

    static class JoinChild {
        String studentId;
        String relation;
    }

    /** A student a parent registered, waiting for the head teacher's check. */
    static class StudentAudit {
        String id;
        String parentUserId;
        String classId;
        String studentName;
        String idCard;
        String cardType;
        String sex;
        /** 1001 father, 1002 mother, 1003 other. */
        String relation;
        /** 0 waiting, 1 approved, 2 rejected. */
        int auditStatus;
    }

    static class Ban {
        String id;
        String userId;
        String imGroupId;
        /** 0 by the system (the whole group or account), 1 one member in one group. */
        int banType;
        /** null = permanent. */
        String banExpirationTime;
        String operateDescribe;
        String createUserId;
        String createTime;
    }

    static class GroupWarn {
        String imGroupId;
        String content;
        String createTime;
    }

    /** A file the server hands out (version packages, attachments, uploads). */
    static class StoredFile {
        String name;
        String contentType = "text/plain; charset=utf-8";
        String content;
        /** An upload's bytes, in place of content. */
        byte[] bytes;
    }

    // ------------------------------------------------------------------ runtime-only records

    static class Session {
        String token;
        String userId;
        String schoolId;
        String platform;
        long expiresAt;
    }

    static class SmsCode {
        String code;
        long expiresAt;
    }

    static class QrLogin {
        String key;
        String browserId;
        String deviceId;
        String digest;
        String userId;
        /** 0 waiting for a scan, 1 scanned, 2 confirmed. */
        int state;
    }
}
