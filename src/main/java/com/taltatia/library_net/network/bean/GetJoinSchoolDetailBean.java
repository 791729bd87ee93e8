/*
 * Carries one join request as plain strings and ints, plus a list of ChildListBean entries nested
 * in the same file. No method validates or derives anything: every setter stores its argument as
 * given, and every getter returns the stored reference. A list handed out by getChildList is
 * therefore the same object this bean holds, and changes made to it show here. The int fields read
 * 0 until set, which cannot be told apart from a stored 0. The nested class repeats the section,
 * grade and class name fields for each child, separately from the requester's own.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A request to join a school, as the school's administrator reviews it.
 */
public class GetJoinSchoolDetailBean implements Serializable {

    /**
     * checkId and userId are independent strings; nothing here ties one to the other or rejects
     * null.
     */
    private String checkId;
    private String userId;
    private String username;
    private String avatar;
    private String schoolId;
    private String tenantId;
    private String sectionName;
    private String gradeName;
    private String className;
    private String classId;
    private String reason;
    /**
     * auditStatus, authentication and userType are raw ints with no constants defined in this
     * class, so any int, including negatives, is accepted and the meaning of each value is decided
     * outside this class.
     */
    private int auditStatus;
    private int authentication;
    private int userType;
    /**
     * Null until setChildList runs; an empty list and a missing one are distinct states that
     * callers must both handle.
     */
    private List<ChildListBean> childList;

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits by the caller change this bean's
     * contents.
     */
    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    /**
     * Each entry has its own section, grade and class names, which may differ from the requester's
     * fields of the same names above.
     */
    public static class ChildListBean implements Serializable {

        private String childId;
        private String childName;
        /**
         * childIdCard is held as text, so leading zeros or letters in it are kept exactly as set.
         */
        private String childIdCard;
        private String relationType;
        private String sectionName;
        private String gradeName;
        private String className;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getChildIdCard() {
            return childIdCard;
        }

        public void setChildIdCard(String childIdCard) {
            this.childIdCard = childIdCard;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
